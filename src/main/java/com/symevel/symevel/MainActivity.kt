/*
 * Runs the app's home screen, which has a toolbar, a WebView showing a bundled HTML page, a
 * floating menu button that expands eight topic buttons, and three social link buttons. The isOpen
 * flag is the shared state. The menu button's listener flips it while animating the eight buttons
 * and turning their clicks on or off. onActivityResult clears it when a topic screen started with
 * request code 1 returns. The options menu either opens Translator or builds a dialog of links to
 * other apps. Every lateinit view and animation is assigned in onCreate, so nothing else may touch
 * them before it runs.
 */
package com.symevel.symevel

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

class MainActivity : AppCompatActivity() {



    lateinit var toolbar : Toolbar
    lateinit var webView : WebView

    private lateinit var fab_plus : FloatingActionButton
    private lateinit var Fab_Open : Animation
    private lateinit var Fab_Close : Animation
    private lateinit var FabRClockwise : Animation
    private lateinit var FabRAntiClockwise : Animation
    private lateinit var Fade_anim_in : Animation
    private lateinit var Fade_anim_out : Animation
    /**
     * True while the eight topic buttons are expanded and clickable; it starts false, so the first
     * tap on fab_plus expands the menu.
     */
    var isOpen = false
    /**
     * Following the ids bound in onCreate, fab1 to fab8 are the time, animals, food, greeting,
     * health, number, introduction and proverbs buttons.
     */
    lateinit var fab1: FloatingActionButton
    lateinit var fab2 : FloatingActionButton
    lateinit var fab3 : FloatingActionButton
    lateinit var fab4 : FloatingActionButton
    lateinit var fab5 : FloatingActionButton
    lateinit var fab6 :FloatingActionButton
    lateinit var fab7 : FloatingActionButton
    lateinit var fab8 : FloatingActionButton
    lateinit var facebook : ImageButton
    lateinit var twitter : ImageButton
    lateinit var linkedin : ImageButton
    /**
     * These three are looked up inside the dialog layout on each call to techyaleoApps, so they
     * always refer to the buttons of the most recently built dialog.
     */
    lateinit var tourAfrica : ImageButton
    lateinit var ugandalanguages : ImageButton
    lateinit var hisabati : ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        toolbar = findViewById(R.id.toolbar)
         toolbar.setTitle(R.string.app_name)
        setSupportActionBar(toolbar)


       webView = findViewById(R.id.webview1)
        val webSettings = webView.settings //Initialize WebSettings

        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and only fetches from
        // the network when nothing is cached; the start page itself comes from the app's assets.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK; //Set WebView to use cache
        // JavaScript is enabled for the bundled page, and its scripts may also open windows
        // without a user gesture.
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webView.loadUrl("file:///android_asset/index.html")

        fab_plus = findViewById(R.id.floatingMenu)
        fab1 = findViewById(R.id.floatingTime)
        fab2 = findViewById(R.id.floatinganimals)
        fab3 = findViewById(R.id.floatingfood)
        fab4 = findViewById(R.id.floatingGreeting)
        fab5 = findViewById(R.id.floatingHealth)
        fab6 = findViewById(R.id.floatingNumber)
        fab7 = findViewById(R.id.floatingIntroduction)
        fab8 = findViewById(R.id.floatingProverbs)

        // Each animation is loaded once and reused on every toggle; the same Animation instance is
        // started on all eight buttons together.
        Fab_Close = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)
        Fab_Open = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        FabRAntiClockwise = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_anticlockwise)
        FabRClockwise = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_clockwise)

        Fade_anim_in = AnimationUtils.loadAnimation(applicationContext, R.anim.fade_in)
        Fade_anim_out =
            AnimationUtils.loadAnimation(applicationContext, R.anim.fade_out)

        fab_plus.setOnClickListener {

            // Collapsing plays the close animation and spins the icon anticlockwise back to the
            // menu glyph. It then makes all eight buttons unclickable so the collapsed buttons
            // ignore taps, and clears the flag.
            if (isOpen) {
                fab1.startAnimation(Fab_Close)
                fab2.startAnimation(Fab_Close)
                fab3.startAnimation(Fab_Close)
                fab4.startAnimation(Fab_Close)
                fab5.startAnimation(Fab_Close)
                fab6.startAnimation(Fab_Close)
                fab7.startAnimation(Fab_Close)
                fab8.startAnimation(Fab_Close)

                fab_plus.setImageResource(R.drawable.ic_baseline_menu_24)
                fab_plus.startAnimation(FabRAntiClockwise)

                fab1.isClickable = false
                fab2.isClickable = false
                fab3.isClickable = false
                fab4.isClickable = false
                fab5.isClickable = false
                fab6.isClickable = false
                fab7.isClickable = false
                fab8.isClickable = false
                isOpen = false
                fab_plus.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            } else {
                // Expanding mirrors the collapse branch: open animation, the add icon with a
                // clockwise spin, buttons clickable, flag set.
                fab1.startAnimation(Fab_Open)
                fab2.startAnimation(Fab_Open)
                fab3.startAnimation(Fab_Open)
                fab4.startAnimation(Fab_Open)
                fab5.startAnimation(Fab_Open)
                fab6.startAnimation(Fab_Open)
                fab7.startAnimation(Fab_Open)
                fab8.startAnimation(Fab_Open)

                fab_plus.setImageResource(R.drawable.ic_baseline_add_24)
                fab_plus.startAnimation(FabRClockwise)

                fab1.isClickable = true
                fab2.isClickable = true
                fab3.isClickable = true
                fab4.isClickable = true
                fab5.isClickable = true
                fab6.isClickable = true
                fab7.isClickable = true
                fab8.isClickable = true
                isOpen = true

            }
        }

        // Every topic button starts its screen with request code 1. onActivityResult checks for
        // that code to collapse the menu when the user comes back.
        fab1.setOnClickListener {
            var intent = Intent(this, DaysandTime::class.java)
            startActivityForResult(intent,1)
        }

        fab2.setOnClickListener {
            var intent = Intent(this, Animals::class.java)
            startActivityForResult(intent,1)
        }

        fab3.setOnClickListener {
            var intent = Intent(this, Food::class.java)
            startActivityForResult(intent,1)
        }

        fab4.setOnClickListener {
            var intent = Intent(this, Greeting::class.java)
            startActivityForResult(intent,1)
        }

        fab5.setOnClickListener {
            var intent = Intent(this, Health::class.java)
            startActivityForResult(intent,1)
        }

        fab6.setOnClickListener {
            var intent = Intent(this, Number::class.java)
            startActivityForResult(intent,1)
        }

        fab7.setOnClickListener {
            var intent = Intent(this, Introduction::class.java)
            startActivityForResult(intent,1)
        }

        fab8.setOnClickListener {
            var intent = Intent(this, Proverbs::class.java)
            startActivityForResult(intent,1)
        }

        facebook = findViewById(R.id.facebook)

        // Each social button sends a web address to whichever installed app handles ACTION_VIEW
        // for it.
        facebook.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://m.facebook.com/ExampleStudio"))
            startActivity(browserIntent)
        }

        twitter = findViewById(R.id.twitter)

        twitter.setOnClickListener{
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.twitter.com/ExampleStudio"))
            startActivity(browserIntent)
        }

        linkedin = findViewById(R.id.linkedin)

        linkedin.setOnClickListener{
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.linkedin.com/mwlite/company/examplestudio"))
            startActivity(browserIntent)
        }
    }

    /**
     * Inflates mainmenu into the toolbar; returning true lets the menu be displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.mainmenu, menu)
        return true
    }

    /**
     * Returns true for the two items handled here so the selection is consumed; any other item id
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle item selection
    return when (item.itemId) {
        R.id.translateNote ->{
            val intent = Intent(this, Translator::class.java)
            startActivity(intent)
            true
        }
        R.id.more_apps->{
            techyaleoApps()
            true
        }
        else -> {
            // If we got here, the user's action was not recognized.
            // Invoke the superclass to handle it.
            super.onOptionsItemSelected(item)
        }

    }
}

    /**
     * Collapses the floating menu after any screen started with request code 1 returns, whatever
     * its resultCode or data. Example: the user opens the menu, taps the food button and presses
     * back. requestCode is 1 and isOpen is true, so the buttons close and isOpen becomes false. If
     * the menu is already closed, nothing happens. Unlike the toggle's collapse branch, this path
     * does not touch fab_plus's background colour.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1){
            if (isOpen) {
                fab1.startAnimation(Fab_Close)
                fab2.startAnimation(Fab_Close)
                fab3.startAnimation(Fab_Close)
                fab4.startAnimation(Fab_Close)
                fab5.startAnimation(Fab_Close)
                fab6.startAnimation(Fab_Close)
                fab7.startAnimation(Fab_Close)
                fab8.startAnimation(Fab_Close)

                fab_plus.setImageResource(R.drawable.ic_baseline_menu_24)
                fab_plus.startAnimation(FabRAntiClockwise)

                fab1.isClickable = false
                fab2.isClickable = false
                fab3.isClickable = false
                fab4.isClickable = false
                fab5.isClickable = false
                fab6.isClickable = false
                fab7.isClickable = false
                fab8.isClickable = false
                isOpen = false
            }
        }
    }

    /**
     * Builds and shows a dialog with three buttons, each opening an app's store listing through
     * ACTION_VIEW. Each call inflates a fresh moreapps layout and rebinds the three fields to its
     * buttons.
     */
    private fun techyaleoApps(){
        // On Lollipop (API 21) and later the dialog uses the BaseThemeAppCompat style; older
        // versions fall back to the default dialog theme.
        val builder: AlertDialog.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder(this, R.style.BaseThemeAppCompat)
        } else {
            AlertDialog.Builder(this)
        }

        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.moreapps, null)


        tourAfrica = dialogLayout.findViewById(R.id.TourAfrica)
        ugandalanguages = dialogLayout.findViewById(R.id.Ugandalanguages)
        hisabati = dialogLayout.findViewById(R.id.Hisabati)

        with(builder){
            setView(dialogLayout)
            // The dialog is cancelable, so back or an outside tap dismisses it; tapping a link
            // button does not dismiss it.
            setCancelable(true)
        }

         tourAfrica.setOnClickListener {
             val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.tourafrica"))
             startActivity(browserIntent)
        }

        ugandalanguages.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.ugandalanguages"))
            startActivity(browserIntent)
        }

        hisabati.setOnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.hisabati"))
            startActivity(browserIntent)
        }

        val alertDialog: AlertDialog = builder.create()
        // The no-title feature is requested after create() but before show(), because a window
        // feature must be requested before the dialog's content is installed.
        alertDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }


}
