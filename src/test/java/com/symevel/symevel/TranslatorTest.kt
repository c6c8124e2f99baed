/*
 * Checks the translate screen, which is reached from the main screen's options menu rather than a
 * topic button. A typed English phrase is matched whatever its letter case, and a phrase with no
 * entry is echoed back. The speak button's enabled state follows the translate and speak taps.
 */
package com.symevel.symevel

import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {

    /**
     * The screen is built from the intent the menu item started, so it opens as it would from the
     * menu.
     */
    private fun open(): Translator {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(main).clickMenuItem(R.id.translateNote)
        return Robolectric.buildActivity(Translator::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun Translator.input() = findViewById<EditText>(R.id.inputlanguage)
    private fun Translator.output() = findViewById<EditText>(R.id.translatedText)
    private fun Translator.speak() = findViewById<Button>(R.id.tranSpeakword)

    private fun Translator.translate(english: String) {
        input().setText(english)
        findViewById<Button>(R.id.tranStart).performClick()
    }

    @Test
    fun translatesAPhraseAndSpeaksIt() {
        val screen = open()
        assertEquals("Translate", screen.supportActionBar!!.title)
        // Thank you gives Webare; the speak button then speaks that output and disables itself.
        screen.translate("Thank you")
        assertEquals("Webare", screen.output().text.toString())

        screen.speak().performClick()
        assertEquals("Webare", shadowOf(screen.tts).lastSpokenText)
        assertFalse(screen.speak().isEnabled)
        assertSocialLinks(
            screen, "https://m.facebook.com/ExamplePage", "https://www.twitter.com/ExampleUser",
            "https://www.linkedin.com/mwlite/company/examplecompany"
        )
    }

    @Test
    fun matchesInAnyLetterCase() {
        val screen = open()
        // Upper-case input still finds its entry.
        screen.translate("THANK YOU VERY MUCH")
        assertEquals("Webare munonga", screen.output().text.toString())
    }

    @Test
    fun aPhraseNotHeldIsShownAsTypedWithNoError() {
        val screen = open()
        screen.translate("Thank you")
        screen.translate("Good evening my friend")
        assertNull(screen.input().error)
        // An unmatched phrase replaces the earlier output with the typed text after a leading
        // space, and sets no error.
        assertEquals(" Good evening my friend", screen.output().text.toString())
    }

    @Test
    fun speakIsDisabledUntilATranslateHasFinished() {
        val screen = open()
        // Speak starts disabled and turns on only once a translation has run.
        assertFalse(screen.speak().isEnabled)
        screen.translate("Water")
        assertTrue(screen.speak().isEnabled)
    }
}
