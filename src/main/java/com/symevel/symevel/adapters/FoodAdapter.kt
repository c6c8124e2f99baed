/*
 * Shows text pairs in RecyclerView rows with a speak button for the first text. Entries equal to
 * those at index 0, 18 and 27 are headings: bold, with no button. If no TextToSpeech engine is
 * given, one is created the first time a row is bound.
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

class FoodAdapter(private val dataList: List<Data>, var tts:TextToSpeech? = null) :
    RecyclerView.Adapter<FoodAdapter.CountryDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodAdapter.CountryDataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.datalayout, parent, false)
        return FoodAdapter.CountryDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: FoodAdapter.CountryDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.runyankolelang.text = data.runnyankoleLang
        holder.englishlang.text = data.englishLang

        // Taps disable the button, so each bind enables it again for the recycled holder.
        holder.button!!.isEnabled=true



        // Equality is by value, so duplicates of a heading pair are also headings. A row that is
        // not a heading checks index 27, so at least 28 entries are needed.
        if (data == dataList[0]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[18]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[27]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else{
            // Clears any heading styling left on a recycled holder.
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.typeface = Typeface.DEFAULT

        }

        // The engine is made at the first bind and kept, and taps use it.
        tts = tts ?:
            TextToSpeech(holder.itemView.context){
                    status -> if (status!= TextToSpeech.ERROR){
                // Unlike the other adapters, this one sets UK English instead of the device
                // locale, and only after a successful start.
                tts!!.language = Locale.UK
            }
            }

        holder.button.setOnClickListener {
            // The button stays disabled until rebinding. QUEUE_FLUSH stops earlier speech before
            // this row's text is spoken.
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
