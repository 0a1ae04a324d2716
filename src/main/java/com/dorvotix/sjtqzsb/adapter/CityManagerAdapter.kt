/*
 * Shows a list of city names that can be reordered by dragging, with a delete icon on each row.
 * Drag moves reorder the shared cities list in place and tell RecyclerView about each move. When
 * the drag ends, the reordered list goes to dataChangedCallback. A tap on the delete icon goes to
 * the registered OnItemClickListener, with the row's position at the moment of the tap.
 */
package com.dorvotix.sjtqzsb.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.City
import java.util.Collections

class CityManagerAdapter(
    val cities: MutableList<City>,
    var dataChangedCallback: ((List<City>) -> Unit)? = null
) : RecyclerView.Adapter<CityManagerAdapter.CityViewHolder>(), ItemTouchListener {

    private var itemClickListener: OnItemClickListener? = null

    /**
     * Each step swaps two neighbours, which shifts every item in between by one place. For
     * example, moving 0 to 3 swaps (0,1), then (1,2), then (2,3). The old item 0 ends at index 3,
     * and items 1 to 3 move up to 0 to 2.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // 逐个相邻交换，把条目移到目标位置
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) Collections.swap(cities, i, i + 1)
        } else {
            for (i in fromPosition downTo toPosition + 1) Collections.swap(cities, i, i - 1)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onItemClear() {
        // Passes the live cities list itself, in its order after the drag.
        dataChangedCallback?.invoke(cities)
    }

    class CityViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        var cityNameView: TextView = rootView.findViewById(R.id.tvItemCity)
        var deleteView: ImageView = rootView.findViewById(R.id.tvDelete)
    }

    // 点击事件回调接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    // 传递点击事件监听器的方法
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun getOnItemClickListener(): OnItemClickListener? = itemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_city_manager, parent, false)
        return CityViewHolder(v)
    }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = cities[holder.adapterPosition]
        holder.cityNameView.text = city.name
        holder.deleteView.setOnClickListener {
            // 删除时传递点击事件
            itemClickListener?.onItemClick(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener { }
    }


}
