/*
 * Tap on a row of a CommonAdapter list: the row's position and the item bound to it.
 */
package com.dorvotix.sjtqzsb.adapter

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, data: T)
}
