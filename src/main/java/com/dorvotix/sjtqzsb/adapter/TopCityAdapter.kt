/*
 * Lists fixed city names in a RecyclerView and reports a tapped name through onChecked. Each row
 * is inflated from item_top_city, and binding only changes its tvCityName text.
 */
package com.dorvotix.sjtqzsb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvotix.sjtqzsb.R

class TopCityAdapter(val mData:MutableList<String>, val onChecked:(name:String)->Unit) :RecyclerView.Adapter<TopCityAdapter.TopCityViewHolder>(){
    override fun getItemCount(): Int =  mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopCityViewHolder {
        return  TopCityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_top_city, parent, false))
    }

    override fun onBindViewHolder(holder: TopCityViewHolder, position: Int) {
        val name = mData[position]
        holder.textView.text = name

        // The listener captures the name read at bind time, so a tap reports the same text the row
        // shows.
        holder.itemView.setOnClickListener {
            onChecked(name)
        }
    }

    class TopCityViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val textView = itemView.findViewById<TextView>(R.id.tvCityName)
    }
}
