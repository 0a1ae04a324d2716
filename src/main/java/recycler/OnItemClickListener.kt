/*
 * Tap on a row of a CommonAdapter list: the row's position and the item bound to it.
 */
package recycler

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, data: T)
}
