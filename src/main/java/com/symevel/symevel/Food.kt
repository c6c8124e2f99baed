/*
 * Shows a one-column scrolling list built from the bundled raw food resource. onCreate reads the
 * whole resource line by line before anything is displayed, turns each line into a Data entry, and
 * hands the finished list to FoodAdapter. It then wires three header buttons to open social
 * profile pages.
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
import com.symevel.symevel.adapters.FoodAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class Food : AppCompatActivity() {
    private lateinit var inputStream: InputStream
    private lateinit var bufferedReader: BufferedReader
    private lateinit var foodRecycler: RecyclerView
    lateinit var facebook:ImageButton
    lateinit var twitter:ImageButton
    lateinit var linkedin:ImageButton
    lateinit var toolbar: Toolbar
    private lateinit var  foodAdpapter:FoodAdapter
    private lateinit var itemDataArrayList:ArrayList<Data>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_food)

        toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.Food)

        setSupportActionBar(toolbar)
        foodRecycler = findViewById(R.id.foodRecycler)
        itemDataArrayList = ArrayList()

        inputStream = resources.openRawResource(R.raw.food)
        bufferedReader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        try{
            var readline:String?
            while((bufferedReader.readLine().also { readline = it })!=null){
                // Only the first two comma-separated fields are used, so a line "a,b,c" becomes
                // Data("a","b") and the third field is dropped.
                val token=readline!!.split(",")
                itemDataArrayList.add(Data(token[0],token[1]))
            }
        }
        catch (e:IOException){
            e.printStackTrace()
        }
        finally {
            // Closing the outer reader also closes the wrapped InputStreamReader and the raw
            // resource stream beneath it.
            bufferedReader.close()
        }

        foodAdpapter= FoodAdapter(itemDataArrayList)
        // A span count of 1 with vertical orientation lays the entries out as a plain
        // single-column list.
        foodRecycler.layoutManager=GridLayoutManager(this,1,GridLayoutManager.VERTICAL,false)
        foodRecycler.adapter=foodAdpapter

        //------------------ social references---------------------------------
        facebook=findViewById(R.id.facebook)
        facebook.setOnClickListener {
            // ACTION_VIEW with an https URI lets the system choose a browser or a matching app to
            // show the page.
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://m.facebook.com/example-page")))
        }
        twitter=findViewById(R.id.twitter)
        twitter.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.twitter.com/ExampleDev")))
        }
        linkedin=findViewById(R.id.linkedin)
        linkedin.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.linkedin.com/mwlite/company/example-company")))
        }
    }
}
