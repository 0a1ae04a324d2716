/*
 * The preset city grid of XNLocListActivity: one cell a city, showing its name. A tap saves the
 * city through the activity's saveCity and then leaves the way the activity does after locating:
 * on to MainActivity on a first choice, or, when opened from the city list (fromCity), back with a
 * RefreshEvent that makes Home reload.
 */
package com.dorvotix.sjtqzsb.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean
import com.dorvotix.sjtqzsb.view.MainActivity
import com.dorvotix.sjtqzsb.view.ui.XNLocListActivity
import org.greenrobot.eventbus.EventBus
import event.RefreshEvent

class CityAdapter(
    private val cities: MutableList<XNCityBean>,
    private val activity: XNLocListActivity,
    private val fromCity: Boolean
) : RecyclerView.Adapter<CityAdapter.CityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_top_city, parent, false))
    }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = cities[position]
        holder.textView.text = city.cityName
        holder.itemView.setOnClickListener {
            activity.saveCity(city)
            if (!fromCity) {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            } else {
                EventBus.getDefault().post(RefreshEvent(true))
            }
            activity.finish()
        }
    }

    class CityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tvCityName)
    }
}
