/*
 * A ViewPager that ignores all touch: it neither intercepts nor consumes events, so pages change
 * only through code.
 */
package com.dorvotix.sjtqzsb.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 自定义viewpage 不滚动
 */
class NoScrollableViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Child views still receive their own touches.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
