/*
 * Callbacks for dragging list items: one reports a move between two positions, and the other ends
 * the drag.
 */
package com.dorvotix.sjtqzsb.adapter

interface ItemTouchListener {
    /**
     * Swaps data.
     *
     * @param fromPosition original position
     * @param toPosition   position after the swap
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)

    /**
     * Clears the animation.
     */
    fun onItemClear()


}
