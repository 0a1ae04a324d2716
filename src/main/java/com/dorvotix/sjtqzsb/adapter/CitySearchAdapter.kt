/*
 * Shows city search results in a RecyclerView and colors the searched text in each row. Each row
 * shows a CityBean's hyphenated name as one comma-separated line. onCreateViewHolder inflates a
 * row that holds one TextView, onBindViewHolder fills it, and tapping a row hands its item back
 * through onCityChecked. The data and the search text are fixed when the adapter is built.
 */
package com.dorvotix.sjtqzsb.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.CityBean

/**
 * Adapter for city search results.
 */
class CitySearchAdapter(private val mContext:Context, private val data: MutableList<CityBean>, private val searchText: String, private val onCityChecked: (CityBean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(myViewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = myViewHolder as CityViewHolder
        val cityBean = data[position]
        val name = cityBean.cityName
        // The name holds the province and the city on either side of the first hyphen. For
        // example, "Guangdong-Shenzhen" gives provinceName "Guangdong" and cityName "Shenzhen";
        // a name without one is all city.
        val index = name.indexOf("-")
        val provinceName = if (index < 0) "" else name.substring(0, index)
        val cityName = name.substring(index + 1, name.length)
        // Build the display text: city, province, admin area, country
        var provinceCity = "${cityName}\uff0c${provinceName}\uff0c${cityBean.adminArea}\uff0c${cityBean.cnty}"
        // When adminArea is empty that part is dropped, so no empty field sits between two
        // full-width commas.
        if (TextUtils.isEmpty(cityBean.adminArea)) {
            provinceCity = "${cityName}\uff0c${provinceName}\uff0c${cityBean.cnty}"
        }
        if (!TextUtils.isEmpty(provinceCity)) {
            holder.textView.text = provinceCity
            // Only the first match is colored, because indexOf returns the first position. The
            // span covers searchText.length characters from that index.
            if (provinceCity.contains(searchText)){
                // Highlight the searched text
                val index = provinceCity.indexOf(searchText)
                val style = SpannableString(provinceCity)
                style.setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.light_text_color)), index, index + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.textView.text = style
            }
        }

        // The position captured at bind time picks the item that is passed to the callback.
        holder.itemView.setOnClickListener {
            onCityChecked(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CityViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_searching, parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class CityViewHolder(val view:View):RecyclerView.ViewHolder(view){
        var textView: TextView = view.findViewById(R.id.tvCity)
    }

}
