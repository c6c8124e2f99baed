package com.symevel.symevel;

/**
 * Wrapper class for anim, array, color, dimen, drawable, font, id, layout, menu, mipmap, raw,
 * string, style, and xml resources. This class provides fast access to static integers that
 * represent resource ids.
 */
public final class R {
  private R() {}

  /** Animation resource ids. */
  public static final class anim {
    public static final int animcard = 2130771980;

    public static final int animzoom = 2130771981;

    public static final int fab_close = 2130771998;

    public static final int fab_open = 2130771999;

    public static final int fade_in = 2130772000;

    public static final int fade_out = 2130772001;

    public static final int marquee = 2130772007;

    public static final int rotate_anticlockwise = 2130772011;

    public static final int rotate_clockwise = 2130772012;

    public static final int slide_down = 2130772013;

    public static final int slide_up = 2130772014;

    private anim() {}
  }

  /** Array resource ids. */
  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 2130903040;

    public static final int com_google_android_gms_fonts_certs_dev = 2130903041;

    public static final int com_google_android_gms_fonts_certs_prod = 2130903042;

    public static final int preloaded_fonts = 2130903043;

    private array() {}
  }

  public static final class color {
    public static final int animal = 2131099677;

    public static final int backsecondary = 2131099682;

    public static final int backtoolbar = 2131099683;

    public static final int backtoolbardark = 2131099684;

    public static final int black = 2131099685;

    public static final int cardcolor = 2131099694;

    public static final int cardcolortitle = 2131099695;

    public static final int food = 2131099744;

    public static final int foresecondary = 2131099747;

    public static final int foretoolbar = 2131099748;

    public static final int greeting = 2131099749;

    public static final int health = 2131099750;

    public static final int introduction = 2131099753;

    public static final int number = 2131100242;

    public static final int proverb = 2131100251;

    public static final int subtitle = 2131100258;

    public static final int timer = 2131100265;

    public static final int tranlsateText = 2131100268;

    public static final int welcome = 2131100269;

    public static final int white = 2131100270;

    private color() {}
  }

  public static final class dimen {
    public static final int fab_Size = 2131165328;

    public static final int fab_customsize = 2131165329;

    public static final int fab_margin = 2131165330;

    public static final int socialmedia = 2131165798;

    public static final int socialmediaspacing = 2131165799;

    public static final int subtitlesize = 2131165800;

    public static final int titlesize = 2131165801;

    private dimen() {}
  }

  public static final class drawable {
    public static final int hisabati = 2131230848;

    public static final int hunter = 2131230849;

    public static final int hunter2 = 2131230850;

    public static final int ic_animals = 2131230851;

    public static final int ic_baseline_add_24 = 2131230852;

    public static final int ic_baseline_apps_24 = 2131230853;

    public static final int ic_baseline_menu_24 = 2131230854;

    public static final int ic_baseline_refresh_24 = 2131230855;

    public static final int ic_baseline_volume_up_24 = 2131230856;

    public static final int ic_facebook = 2131230858;

    public static final int ic_food = 2131230859;

    public static final int ic_gope = 2131230860;

    public static final int ic_greeting = 2131230861;

    public static final int ic_health = 2131230862;

    public static final int ic_hunterback = 2131230863;

    public static final int ic_introduction = 2131230864;

    public static final int ic_linkedin = 2131230866;

    public static final int ic_number = 2131230874;

    public static final int ic_proverbs = 2131230875;

    public static final int ic_time = 2131230876;

    public static final int ic_translate = 2131230877;

    public static final int ic_twitter = 2131230878;

    public static final int language = 2131230879;

    public static final int languagetrans = 2131230880;

    public static final int moreapps = 2131230899;

    public static final int tourafrica = 2131230953;

    public static final int ugandalanguages = 2131230954;

    private drawable() {}
  }

  public static final class font {
    public static final int aclonica = 2131296256;

    public static final int archivo_black = 2131296257;

    private font() {}
  }

  public static final class id {
    public static final int Hisabati = 2131361797;

    public static final int TourAfrica = 2131361807;

    public static final int Ugandalanguages = 2131361808;

    public static final int abovelay = 2131361809;

    public static final int animalRecycler = 2131361872;

    public static final int bottomlay = 2131361891;

    public static final int btnsound = 2131361896;

    public static final int carddata = 2131361901;

    public static final int dayRecycler = 2131361938;

    public static final int english = 2131361976;

    public static final int facebook = 2131361982;

    public static final int floating = 2131361995;

    public static final int floatingGreeting = 2131361996;

    public static final int floatingHealth = 2131361997;

    public static final int floatingIntroduction = 2131361998;

    public static final int floatingMenu = 2131361999;

    public static final int floatingNumber = 2131362000;

    public static final int floatingProverbs = 2131362001;

    public static final int floatingTime = 2131362002;

    public static final int floatinganimals = 2131362003;

    public static final int floatingfood = 2131362004;

    public static final int foodRecycler = 2131362005;

    public static final int greetingRecycler = 2131362016;

    public static final int healthRecycler = 2131362022;

    public static final int imageanim = 2131362034;

    public static final int imageviewanim = 2131362035;

    public static final int inputlanguage = 2131362040;

    public static final int introductionRecycler = 2131362041;

    public static final int linearLayout = 2131362056;

    public static final int linkedin = 2131362057;

    public static final int more_apps = 2131362092;

    public static final int numberRecycler = 2131362136;

    public static final int proverbsRecycler = 2131362160;

    public static final int runyakole = 2131362171;

    public static final int symevel = 2131362172;

    public static final int textView = 2131362255;

    public static final int titlehead = 2131362269;

    public static final int titlelanguages = 2131362270;

    public static final int toolbar = 2131362272;

    public static final int tranSpeakword = 2131362276;

    public static final int tranStart = 2131362277;

    public static final int tranclear = 2131362278;

    public static final int translateNote = 2131362286;

    public static final int translatedText = 2131362287;

    public static final int translations = 2131362288;

    public static final int transpeak = 2131362289;

    public static final int twitter = 2131362291;

    public static final int webview1 = 2131362306;

    private id() {}
  }

  public static final class layout {
    public static final int activity_animals = 2131558428;

    public static final int activity_daysand_time = 2131558429;

    public static final int activity_food = 2131558430;

    public static final int activity_greeting = 2131558431;

    public static final int activity_health = 2131558432;

    public static final int activity_introduction = 2131558433;

    public static final int activity_main = 2131558434;

    public static final int activity_number = 2131558435;

    public static final int activity_proverbs = 2131558436;

    public static final int activity_translator = 2131558437;

    public static final int activity_welcome = 2131558438;

    public static final int datalayout = 2131558440;

    public static final int moreapps = 2131558474;

    private layout() {}
  }

  public static final class menu {
    public static final int mainmenu = 2131689472;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131755008;

    private mipmap() {}
  }

  public static final class raw {
    public static final int animal = 2131886080;

    public static final int csvjson = 2131886081;

    public static final int food = 2131886082;

    public static final int greetings = 2131886083;

    public static final int health = 2131886084;

    public static final int introduction = 2131886085;

    public static final int number = 2131886086;

    public static final int proverbs = 2131886087;

    public static final int time = 2131886088;

    private raw() {}
  }

  public static final class string {
    public static final int Animals = 2131951616;

    public static final int Days = 2131951617;

    public static final int Food = 2131951618;

    public static final int Greetings = 2131951619;

    public static final int Health = 2131951620;

    public static final int Introduction = 2131951621;

    public static final int Number = 2131951622;

    public static final int Proverbs = 2131951623;

    public static final int app_name = 2131951652;

    public static final int clear = 2131951663;

    public static final int download_now = 2131951665;

    public static final int email = 2131951666;

    public static final int english = 2131951667;

    public static final int enter_number = 2131951668;

    public static final int more_apps = 2131951708;

    public static final int search = 2131951770;

    public static final int share = 2131951772;

    public static final int speak = 2131951773;

    public static final int todo = 2131951775;

    public static final int translate = 2131951776;

    private string() {}
  }

  public static final class style {
    public static final int BaseThemeAppCompat = 2132017422;

    public static final int OverflowButtonStyle = 2132017445;

    public static final int Theme_Symevel = 2132017738;

    public static final int Theme_Symevel_AppBarOverlay = 2132017739;

    public static final int Theme_Symevel_NoActionBar = 2132017740;

    public static final int Theme_Symevel_PopupOverlay = 2132017741;

    public static final int subtitle = 2132018208;

    public static final int title = 2132018209;

    private style() {}
  }

  public static final class xml {
    public static final int data_extraction_rules = 2132148224;

    private xml() {}
  }
}
