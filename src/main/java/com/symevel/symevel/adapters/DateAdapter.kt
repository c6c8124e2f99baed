/*
 * Fills RecyclerView rows from a list of text pairs and lets a tap on a row's button speak its
 * first text. Entries equal to those at index 0, 25, 33 and 46 are drawn as bold headings with the
 * button removed. The speech engine may come from the constructor; if it does not, it is created
 * during binding.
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

class DateAdapter(private val dataList: List<Data>, var tts:TextToSpeech? = null) :
    RecyclerView.Adapter<DateAdapter.CountryDataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateAdapter.CountryDataViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.datalayout, parent, false)
        return DateAdapter.CountryDataViewHolder(view)
    }

    override fun onBindViewHolder(holder: DateAdapter.CountryDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.runyankolelang.text = data.runnyankoleLang
        holder.englishlang.text = data.englishLang

        // Re-enables the button, which a tap disables, because a recycled holder may arrive still
        // disabled.
        holder.button!!.isEnabled=true



        // The checks use data-class equality, so any duplicate of a heading pair is styled as a
        // heading. Every row that is not a heading reaches the check at index 46, so the list must
        // hold at least 47 entries.
        if (data == dataList[0]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[25]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[33]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }else if (data == dataList[46]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else{
            // This resets both properties, because recycled holders may still carry heading
            // styling.
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.typeface = Typeface.DEFAULT

        }

        // The engine is made at the first bind and kept, and taps use it.
        tts = tts ?:
            TextToSpeech(holder.itemView.context){
                    // The device's default locale is applied only if initialisation did not fail.
                    status -> if (status!= TextToSpeech.ERROR){
                tts!!.language = Locale.getDefault()
            }
            }

        holder.button.setOnClickListener {
            // Disabling the button stops repeat taps on this row until it is rebound. QUEUE_FLUSH
            // replaces any current utterance.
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
