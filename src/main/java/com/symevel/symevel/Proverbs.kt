/*
 * Shows a single-column scrolling list of proverbs read from the raw resource R.raw.proverbs,
 * along with three buttons that open social media pages. onCreate parses the whole file into a
 * list of Data, one item per line, and only then hands that list to ProverbsAdapter.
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
import com.symevel.symevel.adapters.ProverbsAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class Proverbs : AppCompatActivity() {
    lateinit var facebook: ImageButton
    lateinit var twitter: ImageButton
    lateinit var linkedin: ImageButton
    lateinit var toolbar: Toolbar
    private lateinit var inputStream: InputStream
    private lateinit var bufferedReader: BufferedReader
    private lateinit var itemDataArrayList: ArrayList<Data>
    private lateinit var proverbAdpapter: ProverbsAdapter
    private lateinit var proverbRecycler: RecyclerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proverbs)
        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.Proverbs)
        setSupportActionBar(toolbar)

        proverbRecycler = findViewById(R.id.proverbsRecycler)
        itemDataArrayList = ArrayList()
        // The file is read as UTF-8 on the main thread, so every line is parsed before the list is
        // shown.
        inputStream = resources.openRawResource(R.raw.proverbs)
        bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))

        try {
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Only the first two comma-separated fields are kept: "a,b,c" gives Data("a",
                // "b"). A line with no comma has no values[1] and throws
                // IndexOutOfBoundsException, which the IOException handler below does not catch.
                val values=line!!.split(",")
                itemDataArrayList.add(Data(values[0],values[1]))

            }

        }catch (e: IOException){
            // On a read error, the lines parsed so far stay in the list and are still displayed.
            e.printStackTrace()
        }finally {
            // Closing the reader also closes the wrapped raw resource stream, whether reading
            // succeeded or failed.
            bufferedReader.close()
        }
        proverbAdpapter = ProverbsAdapter(itemDataArrayList)
        // A vertical grid with one span lays the proverbs out as a plain one-column list.
        proverbRecycler.layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        proverbRecycler.adapter = proverbAdpapter

        facebook = findViewById(R.id.facebook)
        // Each social button fires an ACTION_VIEW intent, so the system picks an app that handles
        // the URL.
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

}
