/*
 * Turns typed English into a Symevel phrase by scanning a two-column CSV raw resource on each
 * Translate tap, and can read the result aloud with TextToSpeech. The translate handler fills the
 * output field and then enables the speak button. Speaking disables that button again until the
 * next translation. The TextToSpeech engine is created in onCreate and is stopped and shut down in
 * onDestroy.
 */
package com.symevel.symevel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.symevel.symevel.adapters.Data
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Locale

/**
 * Looks up the typed English phrase in R.raw.csvjson, shows the matching Symevel entry, and can
 * speak the result.
 */
class Translator : AppCompatActivity() {
    /**
     * Nullable so that onDestroy can check it. It is assigned in onCreate before any click
     * listener can use it with !!.
     */
    var tts: TextToSpeech? = null

    private lateinit var editTextTranslate: EditText
    private lateinit var btnSpeak: Button
    private lateinit var textViewTranlate: EditText
    private lateinit var buttonTranslate: Button

    private lateinit var inputStream: InputStream
    private lateinit var bufferedReader: BufferedReader


    lateinit var toolbar: Toolbar
    lateinit var facebook: ImageButton
    lateinit var twitter: ImageButton
    lateinit var linkedin: ImageButton
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translator)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.translate)
        setSupportActionBar(toolbar)

        editTextTranslate = findViewById(R.id.inputlanguage)
        textViewTranlate = findViewById(R.id.translatedText)

        btnSpeak = findViewById(R.id.tranSpeakword)
        // Stays disabled until a translation has filled the output field.
        btnSpeak.isEnabled = false
        tts = TextToSpeech(applicationContext, object : TextToSpeech.OnInitListener {
            override fun onInit(status: Int) {
                // Only a successful engine start sets the UK English voice. Any exception from
                // setting it is caught and its message discarded.
                if (status != TextToSpeech.ERROR) {
                    try {
                        tts!!.language = Locale.UK
                    } catch (e: Exception) {
                        e.message.toString()
                    }
                }
            }
        })
        btnSpeak.setOnClickListener {
            btnSpeak.isEnabled = false
            // QUEUE_FLUSH drops any speech still queued before this text is spoken.
            tts!!.speak(textViewTranlate.text.toString(), TextToSpeech.QUEUE_FLUSH, null, "")
        }

        buttonTranslate = findViewById(R.id.tranStart)

        buttonTranslate.setOnClickListener {
            try {

                // The resource is reopened on every tap, so each lookup scans the file from its
                // first line.
                inputStream = resources.openRawResource(R.raw.csvjson)
                bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
                val translated = StringBuilder()
                val symevelStringBuilder = SpannableStringBuilder()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    // Column 0 holds Symevel and column 1 holds English, so each line needs at
                    // least one comma.
                    val values=line!!.split(",")
                    val entry = Data(values[0], values[1])
                    // Strip leading whitespace and collapse inner runs of spaces in the English entry
                   val leadingSpaces = Regex("^\\s+")
                    var normalize : String =  leadingSpaces.replace(entry.englishLang.trim(), "")
                   val spaceRuns = Regex("\\b\\s{2,}\\b")
                   // For example, "  good   morning " becomes "good morning" after trim and this
                   // replacement. The typed text itself is compared without any trimming.
                   normalize = spaceRuns.replace(normalize, " ")

                    // The comparison ignores case, so "Good Morning" matches "good morning". The
                    // break keeps only the first matching line.
                    if (normalize.equals(editTextTranslate.text.toString(), true)){
                            // Copies the entry one character at a time and rewrites the output at
                            // each step. The text left at the end is the whole entry.
                            for (obj in entry.runnyankoleLang.toCharArray()) {
                                symevelStringBuilder.append("$obj")
                                textViewTranlate.setText(symevelStringBuilder.toString())
                            }

                        break
                    }
                }

                // No line matched, so the typed text is shown as it is.
                if (TextUtils.isEmpty(symevelStringBuilder)) {
                    // A matching line whose Symevel column is empty also leaves the builder empty
                    // and ends up here. Because the builder is empty, the output starts with a
                    // space: typing "hello" shows " hello".
                    for (symevelLanguage in editTextTranslate.text) {
                        translated.append("$symevelLanguage")
                    }
                    textViewTranlate.setText("$symevelStringBuilder $translated")
                }
            } catch (e:Exception){
                e.printStackTrace()
                // Any failure, including a line with no comma, is shown as an error on the input
                // field instead of ending the activity.
                editTextTranslate.error=e.message.toString()

            } finally {
                bufferedReader.close()
            }
            // Runs after a success or a caught failure, so the speak button is enabled after every
            // tap.
            btnSpeak.isEnabled = true
        }

//       <-------------facebook----------->
        facebook = findViewById(R.id.facebook)
        // Each social button fires an ACTION_VIEW intent for its URL.
        facebook.setOnClickListener {
            val intentFacebook = Intent(Intent.ACTION_VIEW)
            intentFacebook.data = Uri.parse("https://m.facebook.com/ExamplePage")
            startActivity(intentFacebook)
        }
        // <--------twitter-------->

        twitter = findViewById(R.id.twitter)
        twitter.setOnClickListener {
            val intentTwitter = Intent(Intent.ACTION_VIEW)
            intentTwitter.data = Uri.parse("https://www.twitter.com/ExampleUser")
            startActivity(intentTwitter)
        }
        //<-------linkedin------------>
        linkedin = findViewById(R.id.linkedin)
        linkedin.setOnClickListener {
            val intentLinkedin = Intent(Intent.ACTION_VIEW)
            intentLinkedin.data = Uri.parse("https://www.linkedin.com/mwlite/company/examplecompany")
            startActivity(intentLinkedin)
        }

    }
    override fun onDestroy() {
        if (tts != null) {
            // stop ends any current speech and shutdown releases the engine. Both run before
            // super.onDestroy.
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()
    }
}
