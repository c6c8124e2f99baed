/*
 * Builds a one-column list screen from the raw resource time. onCreate reads it as UTF-8 text and
 * turns every line, the first included, into a Data item from its first two comma-separated
 * fields. The list is handed to a DateAdapter on the RecyclerView. The toolbar title is set, and
 * three image buttons each open a fixed web page through a view intent.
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
import com.symevel.symevel.adapters.DateAdapter

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class DaysandTime : AppCompatActivity() {

    private lateinit var dateAdpapter: DateAdapter
    private lateinit var itemDataArrayList: ArrayList<Data>
    private lateinit var dayRecycler: RecyclerView
    private lateinit var bufferedReader: BufferedReader
    private lateinit var inputStream: InputStream
    lateinit var facebook: ImageButton
    lateinit var twitter: ImageButton
    lateinit var linkedin: ImageButton
    lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daysand_time)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.Days)
        setSupportActionBar(toolbar)

        dayRecycler = findViewById(R.id.dayRecycler)

        itemDataArrayList = ArrayList()
        // No line is skipped before the loop, so a resource of three lines yields three items.
        inputStream = resources.openRawResource(R.raw.time)
        bufferedReader = BufferedReader(
            InputStreamReader(
                inputStream,
                StandardCharsets.UTF_8
            )
        )
        var line: String? = null


        try {

            // The also block stores each line before the null check, and a null from readLine
            // marks the end of the stream and stops the loop.
            while (bufferedReader.readLine().also { line = it } != null) {

                //split by comma
                val tokens = line!!.split(",")
                //read the data
                val first = tokens[0]
                // Only the first two fields are kept, so a line with three comma-separated values
                // keeps its first two.
                val second = tokens[1]

                itemDataArrayList.add(Data(first, second))
            }

        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on both normal end and IOException, and closing the buffered reader releases
            // the wrapped resource stream too.
            bufferedReader.close()
        }

        dateAdpapter = DateAdapter(itemDataArrayList)

        // One span in vertical orientation, not reversed, gives a single top-to-bottom column.
        val layoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)

        dayRecycler.layoutManager = layoutManager
        dayRecycler.adapter = dateAdpapter

        facebook = findViewById(R.id.facebook)
        // Each click starts an ACTION_VIEW intent carrying the page address, and the system picks
        // which app displays it.
        facebook.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://m.facebook.com/examplepage"))
            )
        }

        twitter = findViewById(R.id.twitter)
        twitter.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.twitter.com/examplehandle"))
            )
        }

        linkedin = findViewById(R.id.linkedin)
        linkedin.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.linkedin.com/mwlite/company/examplecompany"))
            )
        }

    }
}
