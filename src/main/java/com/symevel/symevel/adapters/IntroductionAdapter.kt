/*
 * Turns each Data entry into a row of R.layout.datalayout showing runnyankoleLang and englishLang,
 * with seven fixed entries styled as bold headings that have no button. Every other row has a
 * button that speaks its runnyankoleLang text through the TextToSpeech kept in tts. The first bind
 * creates that engine unless one was passed in.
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
 * The heading checks read index 99 on every bind, so dataList needs at least 100 entries.
 */
class IntroductionAdapter(private val dataList:List<Data>, var tts:TextToSpeech? = null):RecyclerView.Adapter<IntroductionAdapter.CountryDataViewHolder>() {

    class CountryDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val runyankolelang: TextView = itemView.findViewById(R.id.runyakole)
        val englishlang: TextView =itemView.findViewById(R.id.english)
        val button:Button? = itemView.findViewById(R.id.btnsound)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryDataViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.datalayout,parent,false)
        return  CountryDataViewHolder(view)
    }

    /**
     * RecyclerView calls this for each visible position and reuses holders, so every property set
     * below must be set on all paths.
     */
    override fun onBindViewHolder(holder: CountryDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.runyankolelang.text=data.runnyankoleLang
        holder.englishlang.text=data.englishLang
        holder.button!!.isEnabled = true
        // Section heading rows: bold text, no sound button
        if (data==dataList[0]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD

        }else if(data==dataList[11]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else if(data==dataList[17]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[23]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[56]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else if(data==dataList[88]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if(data==dataList[99]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else{
        // Restoring VISIBLE and DEFAULT undoes any heading style left on a recycled view.
        holder.button.visibility = View.VISIBLE
        holder.runyankolelang.typeface = Typeface.DEFAULT
        }
        // The first bind builds the TextToSpeech and stores it in tts, and the init listener sets
        // the language on it when init finishes.
        tts =tts ?: TextToSpeech(holder.itemView.context,TextToSpeech.OnInitListener {
            if (it != TextToSpeech.ERROR){
                tts!!.language= Locale.UK
            }
        })
        // Each bind replaces the old listener with a new one, so a tap always uses the holder's
        // current text; after a tap the button stays disabled until the view is bound again.
        holder.button.setOnClickListener {
            holder.button.isEnabled = false

            tts!!.speak(holder.runyankolelang.text,TextToSpeech.QUEUE_FLUSH,null,"")
        }

    }
    override fun getItemCount(): Int {
        return dataList.size
    }
}
