/*
 * Lists a weather page's days (first today) in a RecyclerView: each row, inflated from
 * item_forecast_daily, shows the weekday counted from today, the day and night icons from
 * WeatherResources and the low and high temperature, in Fahrenheit for the "hua" brand as the page
 * shows its own temperatures. updateData swaps in a new list.
 */
package com.dorvotix.sjtqzsb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.weather.DailyForecast
import com.app.utils.WeatherResources
import com.app.utils.WeatherUtils
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.utils.prefs.LocationState
import com.dorvotix.sjtqzsb.utils.prefs.ValueConverter
import org.joda.time.DateTime

class ForecastAdapter(private var activity: FragmentActivity, data: List<DailyForecast>) :
    RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder>() {
    private val mData: MutableList<DailyForecast> = ArrayList(data)

    fun updateData(activity: FragmentActivity, data: List<DailyForecast>) {
        this.activity = activity
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForecastViewHolder {
        return ForecastViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_forecast_daily, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ForecastViewHolder, position: Int) {
        val day = mData[position]
        holder.week.text = if (position == 0) activity.getString(R.string.forecast_today)
        else WeatherUtils.getWeekdayName(DateTime.now().plusDays(position).dayOfWeek)
        holder.dayIcon.setImageResource(WeatherResources.getDayIconId(activity, day.iconDay ?: ""))
        holder.nightIcon.setImageResource(WeatherResources.getNightIconId(activity, day.iconNight ?: ""))
        holder.temp.text = if (LocationState.brand == "hua") {
            "${ValueConverter.celsiusToFahrenheit(day.tempMin)}° / ${ValueConverter.celsiusToFahrenheit(day.tempMax)}°"
        } else {
            "${day.tempMin}° / ${day.tempMax}°"
        }
    }

    class ForecastViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val week: TextView = view.findViewById(R.id.tv_week)
        val dayIcon: ImageView = view.findViewById(R.id.iv_day)
        val nightIcon: ImageView = view.findViewById(R.id.iv_night)
        val temp: TextView = view.findViewById(R.id.tv_temp)
    }
}
