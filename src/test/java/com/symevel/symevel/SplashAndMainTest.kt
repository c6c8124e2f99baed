/*
 * Checks the launch path of the app: the splash screen's timed title and hand-off to the main
 * screen, and its Glide-loaded picture. It also covers the main screen's title, local web page,
 * floating topic menu, options menu items and social buttons. Each test builds its own activity
 * with Robolectric. Time moves only when idleFor runs the main looper on, so delays posted by the
 * splash run exactly when the tests step the clock. Started activities are read back from the
 * shadow's next started intent instead of being launched.
 */
package com.symevel.symevel

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashAndMainTest {

    /**
     * The eight topic buttons shown by the floating menu; their clickable flag is how these tests
     * tell whether the menu is open.
     */
    private val topicButtons = listOf(
        R.id.floatingTime, R.id.floatinganimals, R.id.floatingfood, R.id.floatingGreeting,
        R.id.floatingHealth, R.id.floatingNumber, R.id.floatingIntroduction, R.id.floatingProverbs
    )

    @Test
    fun splashShowsTitleAtThreeSecondsAndOpensMainAtFour() {
        // Only create() is run, so the splash's posted delays start here, and the clock steps
        // below are measured from this point.
        val welcome = Robolectric.buildActivity(Welcome::class.java).create().get()
        val title = welcome.findViewById<View>(R.id.titlehead)
        assertNotNull(welcome.findViewById<View>(R.id.imageanim).animation)

        assertEquals(View.INVISIBLE, title.visibility)

        // At 3000 ms the title shows but nothing has started yet; the extra 1000 ms, 4000 ms in
        // all, brings the start of MainActivity and the splash finishing.
        idleFor(3000)
        assertEquals(View.VISIBLE, title.visibility)
        assertNull(shadowOf(welcome).nextStartedActivity)
        assertFalse(welcome.isFinishing)

        idleFor(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun splashLoadsItsPictureWithGlide() {
        val welcome = Robolectric.buildActivity(Welcome::class.java).setup().get()
        val picture = welcome.findViewById<ImageView>(R.id.imageviewanim)
        // Glide decodes off the main thread, so the loop sleeps in real time and then idles the
        // looper to deliver the result, giving up after 10 s of wall clock.
        val deadline = System.currentTimeMillis() + 10_000
        while (picture.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idleFor(10)
        }
        assertNotNull(picture.drawable)
    }

    @Test
    fun mainScreenShowsTheAppNameAndTheLocalPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Symevel", main.supportActionBar!!.title)
        val webView = main.findViewById<WebView>(R.id.webview1)
        // Reading the asset as well checks that the file itself exists and holds HTML, not only
        // that the address was requested.
        assertEquals("file:///android_asset/index.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(main.assets.open("index.html").bufferedReader().readText().contains("<html"))
    }

    @Test
    fun menuButtonOpensAndClosesTheTopicButtons() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<FloatingActionButton>(R.id.floatingMenu)

        // Opening the menu makes every topic button clickable and swaps the icon to the add
        // drawable; the second click reverses both.
        menu.performClick()
        assertTrue(topicButtons.all { main.findViewById<View>(it).isClickable })
        assertEquals(R.drawable.ic_baseline_add_24, shadowOf(menu.drawable).createdFromResId)

        menu.performClick()
        assertTrue(topicButtons.none { main.findViewById<View>(it).isClickable })
        assertEquals(R.drawable.ic_baseline_menu_24, shadowOf(menu.drawable).createdFromResId)
    }

    @Test
    fun returningFromATopicScreenClosesAnOpenMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.floatingMenu).performClick()
        main.findViewById<View>(R.id.floatingTime).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DaysandTime::class.java.name, started.component!!.className)

        // A cancelled result with no data is enough to close the menu, so the test does not depend
        // on what the topic screen returns.
        shadowOf(main).receiveResult(started, Activity.RESULT_CANCELED, null)
        assertTrue(topicButtons.none { main.findViewById<View>(it).isClickable })
        assertFalse(main.isOpen)
    }

    @Test
    fun translateMenuItemOpensTheTranslator() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The true result shows the activity handled the menu item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.translateNote))
        assertEquals(Translator::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun moreAppsDialogOpensEachStorePage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(shadowOf(main).clickMenuItem(R.id.more_apps))
        // The dialog is taken as the latest one shown, so it must be the one this menu item just
        // opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        mapOf(
            R.id.TourAfrica to "com.example.tourafrica",
            R.id.Ugandalanguages to "com.example.ugandalanguages",
            R.id.Hisabati to "com.example.hisabati"
        ).forEach { (id, app) ->
            dialog.findViewById<View>(id)!!.performClick()
            // Each button's intent is read in turn; a button that started nothing would leave this
            // null and fail the next line.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            // The expected address is the store's details page for that package id.
            assertEquals("https://play.google.com/store/apps/details?id=$app", intent.dataString)
        }
    }

    @Test
    fun mainScreenSocialLinks() {
        assertSocialLinks(
            Robolectric.buildActivity(MainActivity::class.java).setup().get(),
            "https://m.facebook.com/ExampleStudio",
            "https://www.twitter.com/ExampleStudio",
            "https://www.linkedin.com/mwlite/company/examplestudio"
        )
    }
}
