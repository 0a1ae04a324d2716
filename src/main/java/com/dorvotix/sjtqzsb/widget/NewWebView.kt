/*
 * A WebView that reports its scrolling to one OnScrollListener: each scroll change, the first
 * change of a scroll, and the end of a scroll once the page has stood still for a moment.
 */
package com.dorvotix.sjtqzsb.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NewWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    interface OnScrollListener {
        fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollStart(l: Int, t: Int, oldl: Int, oldt: Int)
        fun onScrollEnd(l: Int, t: Int, oldl: Int, oldt: Int)
    }

    private var onScrollListener: OnScrollListener? = null
    private var scrolling = false
    private val last = IntArray(4)
    private val scrollEnd = Runnable {
        scrolling = false
        onScrollListener?.onScrollEnd(last[0], last[1], last[2], last[3])
    }

    fun setOnScrollChangeListener(listener: OnScrollListener) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = onScrollListener ?: return
        if (!scrolling) {
            scrolling = true
            listener.onScrollStart(l, t, oldl, oldt)
        }
        listener.onScrollChanged(l, t, oldl, oldt)
        last[0] = l; last[1] = t; last[2] = oldl; last[3] = oldt
        removeCallbacks(scrollEnd)
        postDelayed(scrollEnd, SCROLL_END_DELAY_MS)
    }

    companion object {
        private const val SCROLL_END_DELAY_MS = 100L
    }
}
