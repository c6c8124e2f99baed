/*
 * Shows each Data entry as a row with its runnyankoleLang and englishLang text and a button that
 * speaks the runnyankoleLang text. RecyclerView calls onCreateViewHolder to inflate a row and
 * cache its views, then onBindViewHolder to fill that row for a position. Rows equal to ten fixed
 * list entries become bold headings with no button. Every row speaks through one TextToSpeech
 * engine kept in tts.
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
 * tts may be passed in; if it is null, the first bind creates it.
 */
class ProverbsAdapter(private val dataList: List<Data>, var tts: TextToSpeech? = null) :
    RecyclerView.Adapter<ProverbsAdapter.CountryDataViewHolder>() {

    class CountryDataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val runyankolelang: TextView = itemView.findViewById(R.id.runyakole)
        val englishlang: TextView = itemView.findViewById(R.id.english)
        /**
         * Declared nullable, but onBindViewHolder uses !!, so the datalayout layout must contain
         * btnsound.
         */
        val button: Button? = itemView.findViewById(R.id.btnsound)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryDataViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.datalayout, parent, false)
        return CountryDataViewHolder(view)
    }

    /**
     * The button is re-enabled on every bind because a click disables it and holders are recycled.
     */
    override fun onBindViewHolder(holder: CountryDataViewHolder, position: Int) {
        val data = dataList[position]
        holder.runyankolelang.text = data.runnyankoleLang
        holder.englishlang.text = data.englishLang
        holder.button!!.isEnabled = true
        // Matches use == (equals), so entries equal to a heading entry are also styled as
        // headings. Rows that match none of these checks read every index up to 68, so the list
        // needs at least 69 entries.
        if (data == dataList[0]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[10]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[21]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[30]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[34]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[43]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[58]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[61]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[63]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else if (data == dataList[68]) {
            holder.button.visibility = View.GONE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            // Both branches set visibility and typeface so a recycled heading holder doesn't carry
            // its style into a normal row.
            holder.button.visibility = View.VISIBLE
            holder.runyankolelang.setTypeface(Typeface.DEFAULT)
        }

        // The first bind makes the shared tts and later binds keep it, so a click speaks through
        // that one engine.
        tts = tts ?: TextToSpeech(holder.itemView.context) { status ->
            if (status != TextToSpeech.ERROR) {
                // The callback runs after the engine is assigned, so tts is already set here; the
                // UK locale is applied only when init did not fail.
                tts!!.language = Locale.UK
            }
        }
        holder.button.setOnClickListener {
            holder.button.isEnabled = false
            // QUEUE_FLUSH drops any speech in progress, and the button stays disabled until the
            // row is bound again.
            tts!!.speak(holder.runyankolelang.text, TextToSpeech.QUEUE_FLUSH, null, "")
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
