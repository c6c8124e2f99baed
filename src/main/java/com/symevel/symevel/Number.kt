/*
 * Shows a screen that turns a typed whole number into words in one language, speaks those words
 * with the platform text-to-speech engine, and lists number entries read from a raw resource.
 * Input text is parsed as a BigInteger, checked against largestNumber, and passed to the nested
 * converter object. That object splits the value into fixed-width digit groups and joins words for
 * each group. The translate, speak and clear buttons share enable state. The activity creates one
 * TextToSpeech and, in onDestroy, shuts it down together with the one held by the list adapter.
 */
package com.symevel.symevel

import android.content.Intent
import android.icu.text.DecimalFormat
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symevel.symevel.adapters.Data
import com.symevel.symevel.adapters.NumberAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.util.Locale

class Number : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    /**
     * Inclusive upper bound for accepted input: fifteen nines, the largest value that fits the
     * fifteen-digit layout convert relies on. The handlers compare it as a BigInteger, so longer
     * input is rejected instead of overflowing a Long.
     */
    private var largestNumber: Long = 999999999999999


    private lateinit var numRecycler: RecyclerView

    private lateinit var editTextTranslate: EditText
    /**
     * Despite its EditText type, this field only receives converted words; the speak handler
     * copies its text back into the input when conversion fails.
     */
    private lateinit var textViewTranlate: EditText

    private lateinit var buttonTranslate: Button
    private lateinit var buttonTranspeak: Button
    private lateinit var buttonTranrefresh: Button
    /**
     * Created in onCreate; its language is set asynchronously once the engine reports a non-error
     * status, and it is stopped and shut down in onDestroy.
     */
    var tts: TextToSpeech? = null

    private lateinit var itemDataArrayList: ArrayList<Data>
    private lateinit var numAdpapter: NumberAdapter
    /**
     * Used only while the raw list is read in onCreate; closing bufferedReader in the finally
     * block closes this stream as well.
     */
    private lateinit var inputStream: InputStream
    private lateinit var bufferedReader: BufferedReader

    lateinit var facebook: ImageButton
    lateinit var twitter: ImageButton
    lateinit var linkedin: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.Number)
        setSupportActionBar(toolbar)

        numRecycler = findViewById(R.id.numberRecycler)
        editTextTranslate = findViewById(R.id.inputlanguage)
        // Tapping the input re-enables speak and clear after the speak or clear handler disabled
        // them. buttonTranspeak is assigned further down, which works because clicks can only
        // arrive after onCreate returns.
        editTextTranslate.setOnClickListener {
            buttonTranspeak.isEnabled = true
            buttonTranrefresh.isEnabled = true
        }
        textViewTranlate = findViewById(R.id.translatedText)
        buttonTranslate = findViewById(R.id.tranStart)
        buttonTranrefresh = findViewById(R.id.tranclear)
        // Clear empties both fields, disables itself and re-enables speak.
        buttonTranrefresh.setOnClickListener {
            buttonTranspeak.isEnabled = true
            buttonTranrefresh.isEnabled = false
            textViewTranlate.setText("")
            editTextTranslate.setText("")
        }
        buttonTranspeak = findViewById(R.id.transpeak)

        buttonTranslate.setOnClickListener {
            try {
                buttonTranspeak.isEnabled = true
                buttonTranrefresh.isEnabled = true
                // Empty or non-numeric text makes the BigInteger constructor throw
                // NumberFormatException, which the catch only prints, leaving the output
                // unchanged. Values above largestNumber set an error on the input instead of
                // converting.
                if (BigInteger(editTextTranslate.text.toString()) <= BigInteger(largestNumber.toString())) {
                     textViewTranlate.setText(
                        RunyakoleNumberToWords.convert(BigInteger(editTextTranslate.text.toString()))
                    )
                } else {
                    editTextTranslate.error = "less than one quadrillion"
                }
            } catch (e: Exception){
                e.printStackTrace()
            }
        }


        // Initialisation completes asynchronously; the language is set to Locale.UK only when the
        // status is not ERROR, and any exception from setting it is swallowed.
        tts = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                try {
                    tts!!.language = Locale.UK
                } catch (e: Exception) {
                    e.message.toString()
                }
            }
        })

        // Speak converts the input text again rather than reading the output field, writes the
        // words to the output and queues them with QUEUE_FLUSH, which drops any utterance still
        // playing. It then disables itself until the input is tapped, translated or cleared.
        buttonTranspeak.setOnClickListener {
            try {
                buttonTranspeak.isEnabled = false
                buttonTranrefresh.isEnabled = true
                if (BigInteger(editTextTranslate.text.toString()) <= BigInteger(largestNumber.toString())) {
                    val numberWords = RunyakoleNumberToWords.convert(BigInteger(editTextTranslate.text.toString()))
                    textViewTranlate.setText(
                        numberWords
                    )
                    tts!!.speak(numberWords, TextToSpeech.QUEUE_FLUSH, null, "")
                } else {
                    // Out-of-range input is replaced by whatever the output field holds, for
                    // example the words from the last successful conversion.
                    editTextTranslate.setText(textViewTranlate.text)
                }
            }
            catch (e: Exception){
                e.printStackTrace()
                // Parse failures end here, and the input is likewise overwritten with the current
                // output text.
                editTextTranslate.setText(textViewTranlate.text)
            }

        }



        // Load the number list (comma separated pairs) from the raw resource
        itemDataArrayList = ArrayList()
        inputStream = resources.openRawResource(R.raw.number)

        bufferedReader = BufferedReader(
            InputStreamReader(
                inputStream, StandardCharsets.UTF_8
            )
        )
        var line: String?
        try {
        // Each line is split at every comma; the first two tokens become one Data item and any
        // further tokens are ignored. Every line needs at least one comma, because tokens[1] is
        // read unconditionally and only IOException is caught.
        while (bufferedReader.readLine().also { line = it } != null) {
                val tokens = line!!.split(",")
                 itemDataArrayList.add(Data(tokens[0], tokens[1]))
            }
        }catch (e: IOException){
            e.printStackTrace()
        }finally {
            // Runs after both normal completion and an IOException, so the resource stream is
            // closed before the list reaches the adapter.
            bufferedReader.close()
        }

        numAdpapter = NumberAdapter(itemDataArrayList)
        // A span count of 1 with vertical orientation gives a single-column list.
        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        numRecycler.layoutManager = layoutManager
        numRecycler.adapter = numAdpapter

        facebook = findViewById(R.id.facebook)
        // Each of the three image buttons starts an ACTION_VIEW intent for a fixed web address,
        // letting the system choose the app that opens it.
        facebook.setOnClickListener {
            val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.facebook.com/ExampleDevPage"))
            startActivity(openLink)
        }
        twitter = findViewById(R.id.twitter)
        twitter.setOnClickListener {
            val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/ExampleDev"))
            startActivity(openLink)
        }
        linkedin = findViewById(R.id.linkedin)
        linkedin.setOnClickListener {
            val openLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/mwlite/company/exampledev"))
            startActivity(openLink)
        }
    }

    /**
     * The adapter's engine and this activity's engine are both stopped and shut down before
     * super.onDestroy. numAdpapter is lateinit, so this relies on onCreate having reached the
     * adapter assignment.
     */
    override fun onDestroy() {
        // Shutdown TTS when
        // activity is destroyed
        if (numAdpapter.tts != null) {
            numAdpapter.tts!!.stop()
            numAdpapter.tts!!.shutdown()
        }
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }
        super.onDestroy()
    }
    /**
     * Stateless converter: convert handles the whole value, and convertLessThanOneThousand handles
     * one group of up to three digits. hundredsNames and tensNames are indexed by a single digit.
     * Index 0 in every array is an empty string, so a zero digit adds no word.
     */
    object RunyakoleNumberToWords {

        private val hundredsNames = arrayOf(
            "",
            " kikumi ",
            " Bibiri ",
            " Bishatu ",
            " Bina ",
            " Bitaano ",
            " Rukaaga ",
            " Rushanju ",
            " Runaana ",
            " Rwenda "
        )

        private val tensNames = arrayOf(
            "",
            " Ikumi ",
            " Abiri ",
            " Ashatu ",
            " Ana ",
            " Ataano ",
            " Nkaaga ",
            " Nshanju ",
            " Kinaana ",
            " Kyenda "
        )

        /**
         * Indexed by values 0 to 19, so the teens have their own entries and are never built from
         * tensNames.
         */
        private val numNames = arrayOf(
            "",
            " Emwe ",
            " Ibiri ",
            " Ishatu ",
            " Ina ",
            " Itaano ",
            " Mukaaga ",
            " Mushanju ",
            " Munaana ",
            " Mwenda ",
            " Ikumi ",
            " Ikumi n'emwe ",
            " Ikumi n'ibiri ",
            " Ikumi n'ishatu ",
            " Ikumi n'ina ",
            " Ikumi n'taano ",
            " Ikumi n'mukaaga ",
            " Ikumi n'mushanju ",
            " Ikumi n'munana ",
            " Ikumi n'mwenda "
        )

        /**
         * Expects 0 to 999. When the last two digits are below 20, the word comes straight from
         * numNames; otherwise the tens word and units word are joined. The when matches the whole
         * number, so round tens with and without a hundreds digit are listed explicitly and get no
         * connective; every other value gets " N'" between tens and units. Example: 345 gives
         * tensNames[4] + " N'" + numNames[5], prefixed by hundredsNames[3]. 130 matches the second
         * branch and gives hundredsNames[1] + tensNames[3] + numNames[0].
         */
        private fun convertLessThanOneThousand(number: Int): String {
            val soFar = if (number % 100 < 20) {
                numNames[number % 100]
            } else {
                when (number) {
                    20, 30, 40, 50, 60, 70, 80, 90 -> tensNames[(number / 10) % 10] + numNames[number % 10]
                    120, 130, 140, 150, 160, 170, 180, 190, 220, 230, 240, 250, 260, 270, 280, 290, 320, 330, 340, 350, 360, 370, 380, 390, 420, 430, 440, 450, 460, 470, 480, 490, 520, 530, 540, 550, 560, 570, 580, 590, 620, 630, 640, 650, 660, 670, 680, 690, 720, 730, 740, 750, 760, 770, 780, 790, 820, 830, 840, 850, 860, 870, 880, 890, 920, 930, 940, 950, 960, 970, 980, 990 -> tensNames[(number / 10) % 10] + numNames[number % 10]
                    else -> tensNames[(number / 10) % 10] + " N'" + numNames[number % 10]
                }
            }
            // if there is 0 hundreds leave it else add hundredsNames and soFar combination.
            return if (number / 100 == 0) {
                soFar
            } else hundredsNames[number / 100] + soFar
        }

        /**
         * Precondition: number lies in 0 to largestNumber, which both click handlers check before
         * calling. Zero returns early because every table maps 0 to empty text, so the group path
         * would leave only whitespace that the final trim removes.
         */
        fun convert(number: BigInteger): String {
            // 0 to 999 999 999 999 999
            // So far only positive numbers
            if (number == BigInteger.ZERO) {
                return "Zero"
            }
            // Input within the bound is zero-padded to exactly fifteen digits, so the fixed
            // substring offsets line up. The slices are 3, 3, 3, 2, 1 and 3 digits wide. For
            // example, 1234567 becomes "000000001234567": trillions 0, billions 0, millions 1,
            // tenThousands 23, thousands 4, hundreds 567.
            val snumber = DecimalFormat("000000000000000").format(number)
            // pad with "0"
            val trillions = snumber.substring(0, 3).toInt()
            val billions = snumber.substring(3, 6).toInt()
            val millions = snumber.substring(6, 9).toInt()
            // The thousands field is split in two. tenThousands takes the two digits for
            // hundred-thousands and ten-thousands, and thousands takes the single thousands digit,
            // each with its own word table. For 450000 the padded string is "000000000450000",
            // giving tenThousands 45, thousands 0 and hundreds 0.
            val tenThousands = snumber.substring(9, 11).toInt()
            val thousands = snumber.substring(11, 12).toInt()
            val hundreds = snumber.substring(12, 15).toInt()

            // Counts 1 to 5 have fixed phrases. Larger counts use the plural prefix followed by
            // convertLessThanOneThousand. Billions and millions follow the same scheme.
            var groupWords: String = when (trillions) {
                // An empty trillions group yields a single space rather than an empty string; the
                // leading-whitespace trim at the end removes it either way.
                0 -> " "
                1 -> " Akatabarwa kamwe "
                2 -> " Obutabarwa bubiri "
                3 -> " Obutabarwa bushatu "
                4 -> " Obutabarwa buna "
                5 -> " Obutabarwa butaano "
                else -> " Obutabarwa " + convertLessThanOneThousand(trillions)
            }
            var result = groupWords

            groupWords = when (billions) {
                0 -> ""
                1 -> " Akahumbi kamwe "
                2 -> " Obuhumbi bubiri "
                3 -> " Obuhumbi bushatu "
                4 -> " Obuhumbi buna "
                5 -> " Obuhumbi butaano "
                else -> " Obuhumbi " + convertLessThanOneThousand(billions)
            }
            result = result + groupWords

            groupWords = when (millions) {
                0 -> ""
                1 -> " Akakaikuru  kamwe "
                2 -> " Obukaikuru bubiri "
                3 -> " Obukaikuru bushatu "
                4 -> " Obukaikuru buna "
                5 -> " Obukaikuru butaano "
                else -> " Obukaikuru " + convertLessThanOneThousand(millions)
            }
            result = result + groupWords

            // Every two-digit value from 0 to 99 has its own entry with its own connective,
            // instead of being composed from the arrays used by the other groups.
            groupWords = when (tenThousands) {
                0 -> ""
                1 -> "Omutwaro gumwe "
                2 -> "Emitwaaro ebiri "
                3 -> "Emitwaaro eshatu "
                4 -> "Emitwaaro ena "
                5 -> "Emitwaaro etaano "
                6 -> "Emitwaaro mukaaga "
                7 -> "Emitwaaro mushanju "
                8 -> "Emitwaaro munana "
                9 -> "Emitwaaro mwenda "
                10 -> "Emitwaaro ikumi "
                11 -> "Emitwaaro ikumi na gumwe "
                12 -> "Emitwaaro ikumi n'ebiri "
                13 -> "Emitwaaro ikumi n'eshatu "
                14 -> "Emitwaaro ikumi n'ina "
                15 -> "Emitwaaro ikumi n'itaano "
                16 -> "Emitwaaro ikumi n'mukaaga "
                17 -> "Emitwaaro ikumi n'mushanju "
                18 -> "Emitwaaro ikumi n'munana "
                19 -> "Emitwaaro ikumi n'mwenda "
                20 -> "Emitwaaro abiri "
                21 -> "Emitwaaro abiri na gumwe "
                22 -> "Emitwaaro abiri n'ebiri "
                23 -> "Emitwaaro abiri n'eshatu "
                24 -> "Emitwaaro abiri n'ina "
                25 -> "Emitwaaro abiri n'itaano "
                26 -> "Emitwaaro abiri n'mukaaga "
                27 -> "Emitwaaro abiri n'mushanju "
                28 -> "Emitwaaro abiri n'munana "
                29 -> "Emitwaaro abiri n'mwenda "
                30 -> "Emitwaaro ashaatu "
                31 -> "Emitwaaro ashaatu na gumwe "
                32 -> "Emitwaaro ashaatu n'ebiri "
                33 -> "Emitwaaro ashaatu n'eshatu "
                34 -> "Emitwaaro ashaatu n'ina "
                35 -> "Emitwaaro ashaatu n'itaano "
                36 -> "Emitwaaro ashaatu na mukaaga "
                37 -> "Emitwaaro ashaatu na mushanju "
                38 -> "Emitwaaro ashaatu na munana "
                39 -> "Emitwaaro ashaatu na mwenda "
                40 -> "Emitwaaro ana "
                41 -> "Emitwaaro ana na gumwe "
                42 -> "Emitwaaro ana n'ebiri "
                43 -> "Emitwaaro ana n'eshatu "
                44 -> "Emitwaaro ana n'ina "
                45 -> "Emitwaaro ana n'itaano "
                46 -> "Emitwaaro ana na mukaaga "
                47 -> "Emitwaaro ana na mushanju "
                48 -> "Emitwaaro ana na munana "
                49 -> "Emitwaaro ana na mwenda "
                50 -> "Emitwaaro ataano "
                51 -> "Emitwaaro ataano na gumwe "
                52 -> "Emitwaaro ataano n'ebiri "
                53 -> "Emitwaaro ataano n'eshatu "
                54 -> "Emitwaaro ataano n'ina "
                55 -> "Emitwaaro ataano n'itaano "
                56 -> "Emitwaaro ataano na mukaaga "
                57 -> "Emitwaaro ataano na mushanju "
                58 -> "Emitwaaro ataano na munana "
                59 -> "Emitwaaro ataano na mwenda "
                60 -> "Emitwaaro nkaaga "
                61 -> "Emitwaaro nkaaga na gumwe "
                62 -> "Emitwaaro nkaaga n'ebiri "
                63 -> "Emitwaaro nkaaga n'eshatu "
                64 -> "Emitwaaro nkaaga n'ina "
                65 -> "Emitwaaro nkaaga n'itano "
                66 -> "Emitwaaro nkaaga na mukaaga "
                67 -> "Emitwaaro nkaaga na mushanju "
                68 -> "Emitwaaro nkaaga na munana "
                69 -> "Emitwaaro nkaaga na mwenda "
                70 -> "Emitwaaro nshanju "
                71 -> "Emitwaaro nshanju na gumwe "
                72 -> "Emitwaaro nshanju n'ebiri "
                73 -> "Emitwaaro nshanju n'eshatu "
                74 -> "Emitwaaro nshanju n'ina "
                75 -> "Emitwaaro nshanju n'itano "
                76 -> "Emitwaaro nshanju na mukaaga "
                77 -> "Emitwaaro nshanju na mushanju "
                78 -> "Emitwaaro nshanju na munana "
                79 -> "Emitwaaro nshanju na mwenda "
                80 -> "Emitwaaro kinana "
                81 -> "Emitwaaro kinana na gumwe "
                82 -> "Emitwaaro kinana n'ebiri "
                83 -> "Emitwaaro kinana n'eshatu "
                84 -> "Emitwaaro kinana n'ina "
                85 -> "Emitwaaro kinana n'itano "
                86 -> "Emitwaaro kinana na mukaaga "
                87 -> "Emitwaaro kinana na mushanju "
                88 -> "Emitwaaro kinana na munana "
                89 -> "Emitwaaro kinana na mwenda "
                90 -> "Emitwaaro Kyenda "
                91 -> "Emitwaaro Kyenda na gumwe "
                92 -> "Emitwaaro Kyenda n'ebiri "
                93 -> "Emitwaaro Kyenda n'eshatu "
                94 -> "Emitwaaro Kyenda n'ina "
                95 -> "Emitwaaro Kyenda n'itano "
                96 -> "Emitwaaro Kyenda n'mukaaga "
                97 -> "Emitwaaro Kyenda n'mushanju "
                98 -> "Emitwaaro Kyenda n'munana "
                99 -> "Emitwaaro Kyenda n'mwenda "
                else -> convertLessThanOneThousand(tenThousands)
            }
            result = result + groupWords

            // thousands is one digit, so the entries 0 to 9 cover every case.
            groupWords = when (thousands) {
                0 -> ""
                1 -> "Rukumi "
                2 -> "Enkumi ibiri "
                3 -> "Enkumi ishatu "
                4 -> "Enkumi ina "
                5 -> "Enkumi itaano "
                6 -> "Kakaaga "
                7 -> "Kashanju "
                8 -> "Kanana "
                9 -> "Kenda "
                else -> convertLessThanOneThousand(thousands)
            }
            // The hundreds group is always converted; when it is zero, it contributes numNames[0],
            // an empty string.
            result = result + groupWords + convertLessThanOneThousand(hundreds)
            // remove extra spaces!
            result = result.replace("^\\s+".toRegex(), "").replace("\\b\\s{2,}\\b".toRegex(), " ")

            // The two replacements above strip leading whitespace and collapse runs of two or more
            // whitespace characters between word characters into one space; trailing spaces
            // remain. Example: 2000005 pads to "000000002000005" and builds " " + " Obukaikuru
            // bubiri " + " Itaano ", which becomes "Obukaikuru bubiri Itaano ".
            return result
        }
    }
}
