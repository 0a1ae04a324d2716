/*
 * RecyclerView adapter over a list: each row is inflated from one layout and filled by the
 * subclass's convert; a tap on a row goes to the OnItemClickListener with its position and item.
 */
package com.dorvotix.sjtqzsb.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class CommonAdapter<T>(
    val context: Context,
    private val layoutId: Int,
    private val data: List<T>
) : RecyclerView.Adapter<CommonViewHolder>() {

    private var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun convert(holder: CommonViewHolder, t: T)

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        convert(holder, data[position])
        holder.itemView.setOnClickListener {
            val index = holder.adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(index, data[index])
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
