/*
 * Binds Data entries to rows of R.layout.datalayout showing runnyankoleLang and englishLang, and
 * treats the entries at 0 and 17 as bold headings without a sound button. Tapping the button on
 * any other row disables it and speaks that row's runnyankoleLang text. The speech goes through
 * one shared TextToSpeech, created on the first bind and kept in tts.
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
 * dataList needs at least 18 entries, since each bind reads dataList[17].
 */
class NumberAdapter(private val dataList:List<Data>, var tts:TextToSpeech? = null):RecyclerView.Adapter<NumberAdapter.CountryDataViewHolder>() {

    class CountryDataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val runyankolelang: TextView = itemView.findViewById(R.id.runyakole)
        val englishlang: TextView =itemView.findViewById(R.id.english)
        val button: Button? = itemView.findViewById(R.id.btnsound)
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

        }else if(data==dataList[17]){
            holder.button.visibility = View.GONE
            holder.runyankolelang.typeface = Typeface.DEFAULT_BOLD
        }
        else{
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.typeface = Typeface.DEFAULT
        }
        tts =tts ?: TextToSpeech(holder.itemView.context,TextToSpeech.OnInitListener {
            if (it != TextToSpeech.ERROR){
                tts!!.language= Locale.UK
            }
        })
        holder.button.setOnClickListener {
            holder.button.isEnabled = false

            tts!!.speak(holder.runyankolelang.text,TextToSpeech.QUEUE_FLUSH,null,"")
        }

    }
    /**
     * The count is the full list size, so heading entries take rows too and each position maps
     * directly to a list index.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
