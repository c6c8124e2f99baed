/*
 * Binds each Data entry to a row of R.layout.datalayout with its runnyankoleLang and englishLang
 * text, marks a fixed set of entries as headings, and speaks a row's runnyankoleLang text when its
 * button is tapped. A single TextToSpeech held in tts is created on the first bind and shared by
 * all rows.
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
 * Passing a TextToSpeech to the constructor means onBindViewHolder does not create one. dataList
 * must have at least 109 entries because the heading checks read index 108.
 */
class HealthAdapter(private val dataList:List<Data>,var tts:TextToSpeech? = null):RecyclerView.Adapter<HealthAdapter.CountryDataViewHolder>() {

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
        holder.button!!.isEnabled = true
        // Section heading rows: bold text, no sound button
        if (data==dataList[0]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD

        }else if(data==dataList[74]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else if(data==dataList[83]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[97]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[108]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else{
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.typeface = Typeface.DEFAULT
        }
        // The engine is built with the context of the view of the first row that gets bound.
        tts =tts ?: TextToSpeech(holder.itemView.context,TextToSpeech.OnInitListener {
            if (it != TextToSpeech.ERROR){
                // This runs only if engine init did not report ERROR, and the Symevel text is
                // then spoken with Locale.UK.
                tts!!.language= Locale.UK
            }
        })
        holder.button.setOnClickListener {
            holder.button!!.isEnabled = false

            // QUEUE_FLUSH drops anything still queued or speaking, so a new tap cuts off the
            // previous row's speech; the text is read from the TextView at the moment of the tap.
            tts!!.speak(holder.runyankolelang.text,TextToSpeech.QUEUE_FLUSH,null,"")
        }

    }
    override fun getItemCount(): Int {
        return dataList.size
    }
}
