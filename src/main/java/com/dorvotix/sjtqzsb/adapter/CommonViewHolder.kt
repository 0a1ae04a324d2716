/*
 * Row holder of a CommonAdapter: finds the row's views by id (typed or as a plain View) and sets
 * an image resource, a text or a string resource on them.
 */
package com.dorvotix.sjtqzsb.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun getView(id: Int): View = itemView.findViewById(id)

    @JvmName("getTypedView")
    fun <V : View> getView(id: Int): V = itemView.findViewById(id)

    fun setImage(id: Int, resId: Int) {
        getView<ImageView>(id).setImageResource(resId)
    }

    fun setText(id: Int, text: String) {
        getView<TextView>(id).text = text
    }

    fun setLabel(id: Int, @StringRes resId: Int) {
        getView<TextView>(id).setText(resId)
    }
}
