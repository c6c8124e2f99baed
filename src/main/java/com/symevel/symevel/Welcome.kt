/*
 * Shows a splash screen: a zoom animation starts on one image, Glide loads a drawable into a
 * second image, and two delayed tasks are posted on one Handler. At three seconds the title
 * appears, and at four seconds the main screen opens and this screen closes. The same Handler is
 * cleared in onDestroy, so both delayed tasks must be posted through it.
 */
package com.symevel.symevel

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

class Welcome : AppCompatActivity() {
    private lateinit var animation: Animation
    private lateinit var imageView: ImageView
    private lateinit var imageView1: ImageView
    private lateinit var titlehead: TextView
    private lateinit var handler: Handler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        animation = AnimationUtils.loadAnimation(applicationContext,R.anim.animzoom)
        imageView = findViewById(R.id.imageanim)
        imageView.startAnimation(animation)
        imageView1 = findViewById(R.id.imageviewanim)
        titlehead = findViewById(R.id.titlehead)

        Glide.with(this)
            .load(R.drawable.hunter2)
            .into(imageView1)
        try {
            // The no-argument Handler uses the calling thread's Looper, and onCreate runs on the
            // main thread, so both tasks may touch views.
            handler = Handler()
            handler.postDelayed(  {
                titlehead.visibility = View.VISIBLE                                 //shows the title after 3 seconds
            },3000)
            handler.postDelayed(  {
                startActivity(Intent(applicationContext,MainActivity::class.java))
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish()
            },4000)
        }
        catch (e: Exception){
            e.printStackTrace()

        }
    }

    /** Leaving the splash before four seconds drops the title and the main screen still posted. */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
