/*
 * Fills each row of R.layout.datalayout from one Data entry, setting its runnyankoleLang and
 * englishLang text, and speaks the row's runnyankoleLang text when its button is tapped.
 * onBindViewHolder styles the heading rows and builds one TextToSpeech on the first bind, storing
 * it in tts. Every row's click listener then uses that shared engine.
 */
package com.symevel.symevel.adapters

import android.graphics.Typeface
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.symevel.symevel.R

import java.util.Locale

/**
 * Every bind reads dataList[21], so the list needs at least 22 entries or binding throws
 * IndexOutOfBoundsException.
 */
class GreetingAdapter(private val dataList:List<Data>,var tts:TextToSpeech? = null):RecyclerView.Adapter<GreetingAdapter.CountryDataViewHolder>() {

   class CountryDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
       val runyankolelang: TextView = itemView.findViewById(R.id.runyakole)
       val englishlang: TextView =itemView.findViewById(R.id.english)
       val button:Button? = itemView.findViewById(R.id.btnsound)
   }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.datalayout,parent,false)
        return  CountryDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.runyankolelang.text=data.runnyankoleLang
        holder.englishlang.text=data.englishLang
        // Views are recycled, so a button disabled by an earlier tap is turned back on when its
        // view is bound again; the !! requires the layout to contain btnsound.
        holder.button!!.isEnabled = true
        // Section heading rows: bold text, no sound button
        if (data==dataList[0]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD

        }else if(data==dataList[5]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else if(data==dataList[11]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[16]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[21]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else{
            // Both properties are reset here because a recycled view may still carry the heading
            // style of an earlier row.
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.typeface = Typeface.DEFAULT
        }
        // The engine is made at the first bind and kept, and the callbacks read the field when
        // they run.
        tts =tts ?: TextToSpeech(holder.itemView.context,TextToSpeech.OnInitListener {
            if (it != TextToSpeech.ERROR){
                tts!!.language= Locale.UK
            }
        })
        holder.button.setOnClickListener {
            holder.button!!.isEnabled = false

            tts!!.speak(holder.runyankolelang.text,TextToSpeech.QUEUE_FLUSH,null,"")
        }

    }
    override fun getItemCount(): Int {
       return dataList.size
    }
}
