/*
 * Binds a list of text pairs into RecyclerView rows, each with a button that speaks the first text
 * aloud. Rows whose entry equals the entry at index 0, 30, 47, 79 or 87 become bold headings
 * without a button. The caller can pass in a TextToSpeech engine; if it passes none,
 * onBindViewHolder creates one.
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

class AnimalAdapter(private val dataList: List<Data>, var tts:TextToSpeech? = null ) :
    RecyclerView.Adapter<AnimalAdapter.CountryDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryDataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.datalayout, parent, false)
        return CountryDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.runyankolelang.text = data.runnyankoleLang
        holder.englishlang.text = data.englishLang

        // Holders are recycled, so a button left disabled by an earlier tap is enabled again here.
        holder.button!!.isEnabled=true



        // Entries are compared by data-class equality, not by position, so a repeated pair of
        // texts elsewhere is also drawn as a heading. Rows that are not headings run through all
        // five checks, so the list needs at least 88 entries.
        if (data == dataList[0]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[30]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[47]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[79]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[87]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else{
            // Both visibility and typeface are reset, so a recycled heading holder does not keep
            // its bold text or hidden button.
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.typeface = Typeface.DEFAULT

        }

        // The engine is made at the first bind and kept, so every tap speaks through that one.
        tts = tts ?:
            TextToSpeech(holder.itemView.context){
                    // The language is set only when the engine reports that it started.
                    status -> if (status!= TextToSpeech.ERROR){
                tts!!.language = Locale.getDefault()
            }
            }

        holder.button.setOnClickListener {
            // The button stays disabled until the row is bound again. QUEUE_FLUSH cuts off any
            // speech already playing.
            holder.button!!.isEnabled=false
            tts!!.speak(holder.runyankolelang.text, TextToSpeech.QUEUE_FLUSH, null,"")

        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class CountryDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val runyankolelang: TextView = itemView.findViewById(R.id.runyakole)
        val englishlang: TextView = itemView.findViewById(R.id.english)
        val button: Button? = itemView.findViewById(R.id.btnsound)

    }


}
