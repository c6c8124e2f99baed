/*
 * Fills a single-column list from a bundled raw text file, where each line becomes one Data pair,
 * and places social link buttons below a titled toolbar. Parsing finishes inside onCreate before
 * IntroductionAdapter is built, so the adapter gets a fully populated list. The reader is closed
 * in every case, and an IOException only prints its stack trace, leaving whatever lines were
 * already parsed in the list.
 */
package com.symevel.symevel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.symevel.symevel.adapters.Data
import com.symevel.symevel.adapters.IntroductionAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class Introduction : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var facebook: ImageButton
    lateinit var twitter: ImageButton
    lateinit var linkedin: ImageButton

    private lateinit var introAdpapter: IntroductionAdapter
    private lateinit var introRecycler: RecyclerView
    private lateinit var itemDataArrayList: ArrayList<Data>
    private lateinit var inputStream: InputStream
    private lateinit var bufferedReader: BufferedReader
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.Introduction)
        setSupportActionBar(toolbar)

        introRecycler = findViewById(R.id.introductionRecycler)

        itemDataArrayList = arrayListOf()
        inputStream = resources.openRawResource(R.raw.introduction)
        bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

        // Assigned inside the loop condition via also, so each readLine result is both tested for
        // null and then parsed.
        var line: String?
        try {
            // Each line holds two comma-separated values
            while (bufferedReader.readLine().also { line = it } != null) {
                // Only the first two comma-separated fields are kept: "Cells,Basic unit" yields
                // one item, while a third field is dropped and a line with no comma has no
                // tokens[1].
                val tokens = line!!.split(",")
                val itemData = Data(tokens[0], tokens[1])

                itemDataArrayList.add(itemData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs after success or an IOException, closing the reader along with the underlying
            // resource stream it wraps.
            bufferedReader.close()
        }
        introAdpapter = IntroductionAdapter(itemDataArrayList)
        // Span count one with vertical orientation and no reversal behaves like a plain top-down
        // list.
        val manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        introRecycler.layoutManager = manager
        introRecycler.adapter = introAdpapter

        facebook = findViewById(R.id.facebook)
        // Clicking opens the profile URL with ACTION_VIEW, leaving the choice of browser or app to
        // the system.
        facebook.setOnClickListener {
            val facebookIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://m.facebook.com/ExampleStudio"))
            startActivity(facebookIntent)
        }
        twitter = findViewById(R.id.twitter)
        twitter.setOnClickListener {
            val twitterIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.twitter.com/ExampleDev"))
            startActivity(twitterIntent)
        }
        linkedin = findViewById(R.id.linkedin)
        linkedin.setOnClickListener {
            val linkedinIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.linkedin.com/mwlite/company/examplestudio"))
            startActivity(linkedinIntent)
        }
    }
}
