/*
 * Shows a one-column scrolling list of text pairs read from a raw text resource, under a titled
 * toolbar, with three buttons that open fixed social profile pages. onCreate reads the resource
 * line by line, turns each line into a Data pair, then hands the finished list to HealthAdapter.
 * Loading runs synchronously on the main thread, so the list is complete before the adapter first
 * sees it.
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
import com.symevel.symevel.adapters.HealthAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class Health : AppCompatActivity() {
    lateinit var toolbar: Toolbar
    lateinit var facebook: ImageButton
    lateinit var twitter: ImageButton
    lateinit var linkedin: ImageButton

    private lateinit var healthRecycler: RecyclerView
    private lateinit var healthAdpapter: HealthAdapter
    private lateinit var itemDataArrayList: ArrayList<Data>
    private lateinit var inputStream: InputStream
    private lateinit var bufferedReader: BufferedReader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.Health)
        setSupportActionBar(toolbar)

        healthRecycler = findViewById(R.id.healthRecycler)

        itemDataArrayList = arrayListOf()
        inputStream = resources.openRawResource(R.raw.health)
        bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

        // Holds the current line; the loop assigns it through also, so one readLine call serves
        // both the end-of-input null check and the parsing.
        var line: String?
        try {
            // Each line holds two comma-separated values
            while (bufferedReader.readLine().also { line = it } != null) {
                // split keeps every field, so "Fever,Rest" gives [Fever, Rest] and "a,b,c" gives
                // three tokens of which only the first two are used; a line needs at least one
                // comma for tokens[1] to exist.
                val tokens = line!!.split(",")
                val itemData = Data(tokens[0], tokens[1])

                itemDataArrayList.add(itemData)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Closing the reader also closes the wrapped InputStreamReader and raw stream, and
            // runs whether reading finished or failed.
            bufferedReader.close()
        }
        healthAdpapter = HealthAdapter(itemDataArrayList)
        // A vertical, non-reversed grid with a span count of one lays items out as a single
        // top-to-bottom column.
        val manager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        healthRecycler.layoutManager = manager
        healthRecycler.adapter = healthAdpapter

        facebook = findViewById(R.id.facebook)
        // Each button fires a VIEW intent for its URL, letting the system choose which installed
        // app handles it.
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
