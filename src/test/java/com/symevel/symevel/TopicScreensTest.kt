/*
 * Opens each topic screen from the main menu and runs the shared list check on it, then checks its
 * social buttons. The list check, assertList in the companion, is also called from the number
 * screen's test. Its arguments set the rules for every list: the raw resource, how many header
 * lines to drop, and the zero-based row indexes that must show as headings. Expected social
 * addresses are shared constants where several screens use the same ones, and literals where a
 * screen's differ.
 */
package com.symevel.symevel

import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TopicScreensTest {

    @Test
    fun daysAndTime() {
        val screen = openTopic(R.id.floatingTime, DaysandTime::class.java)
        // Rows 0, 25, 33 and 46 of the raw file are headings; every other row must be a plain row
        // with a sound button.
        assertList(screen, R.string.Days, R.id.dayRecycler, R.raw.time, 0, listOf(0, 25, 33, 46))
        assertSocialLinks(screen, FACEBOOK, TWITTER, LINKEDIN)
    }

    @Test
    fun animalsSkipTheHeaderLine() {
        val screen = openTopic(R.id.floatinganimals, Animals::class.java)
        // The animal file starts with one header line, so header is 1 and row indexes count from
        // the first line after it.
        assertList(screen, R.string.Animals, R.id.animalRecycler, R.raw.animal, 1, listOf(0, 30, 47, 79, 87))
        assertSocialLinks(screen, FACEBOOK, TWITTER, LINKEDIN)
    }

    @Test
    fun food() {
        val screen = openTopic(R.id.floatingfood, Food::class.java)
        assertList(screen, R.string.Food, R.id.foodRecycler, R.raw.food, 0, listOf(0, 18, 27))
        assertSocialLinks(screen, FACEBOOK_DASHED, "https://www.twitter.com/ExampleDev", LINKEDIN_DASHED)
    }

    @Test
    fun greetings() {
        val screen = openTopic(R.id.floatingGreeting, Greeting::class.java)
        assertList(screen, R.string.Greetings, R.id.greetingRecycler, R.raw.greetings, 0, listOf(0, 5, 11, 16, 21))
        assertSocialLinks(screen, FACEBOOK_DASHED, "https://www.twitter.com/ExampleDev", LINKEDIN_DASHED)
    }

    @Test
    fun health() {
        val screen = openTopic(R.id.floatingHealth, Health::class.java)
        assertList(screen, R.string.Health, R.id.healthRecycler, R.raw.health, 0, listOf(0, 74, 83, 97, 108))
        // The array is spread into assertSocialLinks' vararg with the * operator.
        assertSocialLinks(screen, *STUDIO)
    }

    @Test
    fun introduction() {
        val screen = openTopic(R.id.floatingIntroduction, Introduction::class.java)
        assertList(
            screen, R.string.Introduction, R.id.introductionRecycler, R.raw.introduction, 0,
            listOf(0, 11, 17, 23, 56, 88, 99)
        )
        assertSocialLinks(screen, *STUDIO)
    }

    @Test
    fun proverbs() {
        val screen = openTopic(R.id.floatingProverbs, Proverbs::class.java)
        assertList(
            screen, R.string.Proverbs, R.id.proverbsRecycler, R.raw.proverbs, 0,
            listOf(0, 10, 21, 30, 34, 43, 58, 61, 63, 68)
        )
        assertSocialLinks(
            screen, "https://m.facebook.com/ExamplePage", "https://www.twitter.com/ExampleUser",
            "https://www.linkedin.com/mwlite/company/examplecompany"
        )
    }

    /**
     * Expected addresses shared by several tests in this class; the dashed ones serve the food and
     * greeting screens.
     */
    companion object {
        const val FACEBOOK = "https://m.facebook.com/examplepage"
        const val TWITTER = "https://www.twitter.com/examplehandle"
        const val LINKEDIN = "https://www.linkedin.com/mwlite/company/examplecompany"
        const val FACEBOOK_DASHED = "https://m.facebook.com/example-page"
        const val LINKEDIN_DASHED = "https://www.linkedin.com/mwlite/company/example-company"
        val STUDIO = arrayOf(
            "https://m.facebook.com/ExampleStudio", "https://www.twitter.com/ExampleDev",
            "https://www.linkedin.com/mwlite/company/examplestudio"
        )

        /**
         * Checks the screen's title, that its list holds every row of its raw file after the
         * skipped header lines, that the heading rows (and only they) are bold with no sound
         * button, all bound through one recycled holder, that binding again makes no new speech
         * engine, and that a plain row's sound button speaks its Symevel text and stays disabled
         * until the row is bound again.
         */
        fun assertList(
            screen: AppCompatActivity, title: Int, listId: Int, raw: Int, header: Int, headings: List<Int>
        ) {
            assertEquals(screen.getString(title), screen.supportActionBar!!.title)
            // Only the text before the first comma is compared, so a line a,b gives the row text
            // a.
            val rows = screen.resources.openRawResource(raw).bufferedReader().readLines().drop(header)
                .map { it.split(",")[0] }
            val list = screen.findViewById<RecyclerView>(listId)
            // The cast drops the adapter's own holder type, so createViewHolder and bindViewHolder
            // can be called on any of the screens' adapters.
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            assertEquals(rows.size, adapter.itemCount)

            // One holder of view type 0 is bound to every row in turn. A plain row bound after a
            // heading must therefore undo the bold style and the hidden button, or the checks
            // below fail.
            val holder = adapter.createViewHolder(list, 0)
            val symevel = holder.itemView.findViewById<TextView>(R.id.runyakole)
            val sound = holder.itemView.findViewById<Button>(R.id.btnsound)
            rows.forEachIndexed { i, text ->
                adapter.bindViewHolder(holder, i)
                assertEquals(text, symevel.text.toString())
                // The row index in the message names the failing row.
                assertEquals("row $i", i in headings, symevel.typeface.style == Typeface.BOLD)
                assertEquals("row $i", if (i in headings) View.GONE else View.VISIBLE, sound.visibility)
            }

            // Taking the last engine before binding again lets assertSame prove that the bind made
            // no new one.
            val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
            adapter.bindViewHolder(holder, 1)
            assertSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance())
            // Row 1 is a plain row in every list passed here, since no headings list includes 1,
            // so it has a sound button to tap.
            sound.performClick()
            assertEquals(rows[1], shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
            // The button stays disabled after speaking; only a fresh bind enables it again.
            assertFalse(sound.isEnabled)
            adapter.bindViewHolder(holder, 1)
            assertTrue(sound.isEnabled)
        }
    }
}
