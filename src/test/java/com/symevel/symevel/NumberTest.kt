/*
 * Drives the number screen through Robolectric. Each screen test opens it from the main menu with
 * openTopic, then uses the translate helper to type into the input field and tap the translate
 * button. It then reads the words field, the speech engine's last spoken text and the buttons'
 * enabled state. The last two tests call convert directly, with no screen, to pin the words for
 * single values and for each thousand-sized slice up to the largest accepted value. The screen
 * tests need translate to run before speak or clear are tapped, since they check what those
 * buttons do to a filled field.
 */
package com.symevel.symevel

import android.widget.Button
import android.widget.EditText
import com.symevel.symevel.Number.RunyakoleNumberToWords.convert
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class NumberTest {

    private fun open() = openTopic(R.id.floatingNumber, Number::class.java)

    private fun Number.input() = findViewById<EditText>(R.id.inputlanguage)
    private fun Number.words() = findViewById<EditText>(R.id.translatedText)
    private fun Number.tap(id: Int) = findViewById<Button>(id).performClick()

    /**
     * Sets the field first and then taps the translate button, so each test's words come from the
     * tap on the newly typed value.
     */
    private fun Number.translate(number: String) {
        input().setText(number)
        tap(R.id.tranStart)
    }

    @Test
    fun numberList() {
        val screen = open()
        TopicScreensTest.assertList(screen, R.string.Number, R.id.numberRecycler, R.raw.number, 0, listOf(0, 17))
        assertSocialLinks(
            screen, "https://m.facebook.com/ExampleDevPage", "https://www.twitter.com/ExampleDev",
            "https://www.linkedin.com/mwlite/company/exampledev"
        )
    }

    @Test
    fun translateShowsTheWordsAndSpeakSaysThem() {
        val screen = open()
        screen.translate("1234567")
        // The words end with a trailing space, as every non-zero expected result in this file
        // does.
        val words = "Akakaikuru kamwe Emitwaaro abiri n'eshatu Enkumi ina Bitaano Nkaaga N' Mushanju "
        assertEquals(words, screen.words().text.toString())

        // Once the words are spoken, the speak button stays disabled until the input field is
        // clicked again.
        screen.tap(R.id.transpeak)
        assertEquals(words, shadowOf(screen.tts).lastSpokenText)
        val speak = screen.findViewById<Button>(R.id.transpeak)
        assertFalse(speak.isEnabled)
        screen.input().performClick()
        assertTrue(speak.isEnabled)
    }

    @Test
    fun aNumberAboveTheBoundIsRefused() {
        val screen = open()
        // 999,999,999,999,999 is accepted with no error, while one more is refused with an error
        // on the input field.
        screen.translate("999999999999999")
        assertNull(screen.input().error)
        screen.translate("1000000000000000")
        assertEquals("less than one quadrillion", screen.input().error.toString())
        // The refused value leaves the words field showing the last accepted number's conversion.
        assertEquals(convert(BigInteger("999999999999999")), screen.words().text.toString())
    }

    @Test
    fun emptyInputLeavesTheWordsAsTheyWere() {
        val screen = open()
        screen.translate("45")
        // An empty input neither clears nor replaces the words left by 45.
        screen.translate("")
        assertEquals("Ana N' Itaano ", screen.words().text.toString())
    }

    @Test
    fun clearEmptiesBothFields() {
        val screen = open()
        screen.translate("45")
        // Speak is tapped first so that it is disabled; clear must then enable it again and
        // disable itself.
        screen.tap(R.id.transpeak)
        screen.tap(R.id.tranclear)
        assertEquals("", screen.input().text.toString())
        assertEquals("", screen.words().text.toString())
        assertTrue(screen.findViewById<Button>(R.id.transpeak).isEnabled)
        assertFalse(screen.findViewById<Button>(R.id.tranclear).isEnabled)
    }

    private fun words(number: Long) = convert(BigInteger.valueOf(number))

    @Test
    fun convertSpellsNumbersBelowOneThousand() {
        // Zero is the only expected result with no trailing space.
        assertEquals("Zero", words(0))
        assertEquals("Mushanju ", words(7))
        assertEquals("Ikumi n'taano ", words(15))
        assertEquals("Ashatu ", words(30))
        assertEquals("Ana N' Itaano ", words(45))
        assertEquals("kikumi Ikumi n'taano ", words(115))
        assertEquals("Bibiri Ashatu ", words(230))
    }

    @Test
    fun convertSpellsEachSlice() {
        assertEquals("Enkumi ina ", words(4_000))
        assertEquals("Emitwaaro abiri n'eshatu ", words(230_000))
        assertEquals("Akakaikuru kamwe ", words(1_000_000))
        assertEquals("Obukaikuru Mushanju ", words(7_000_000))
        assertEquals("Obuhumbi bubiri ", words(2_000_000_000))
        assertEquals("Akatabarwa kamwe ", words(1_000_000_000_000))
        // The largest value the screen accepts, spelled slice by slice from the highest slice
        // down.
        assertEquals(
            "Obutabarwa Rwenda Kyenda N' Mwenda Obuhumbi Rwenda Kyenda N' Mwenda Obukaikuru Rwenda " +
                "Kyenda N' Mwenda Emitwaaro Kyenda n'mwenda Kenda Rwenda Kyenda N' Mwenda ",
            words(999_999_999_999_999)
        )
    }
}
