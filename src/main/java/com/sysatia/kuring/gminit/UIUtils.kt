/*
 * Screen and view helpers for the ad layer: screen width in pixels, dp to pixels, and taking a
 * view out of its parent.
 */
package com.sysatia.kuring.gminit

import android.content.Context
import android.view.View
import android.view.ViewGroup

object UIUtils {

    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
