/*
 * dp to px for views sized in fractional dp, with ScreenUtils' density and rounding.
 */
package com.app.utils

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dp: Float): Int = (ScreenUtils.getDensity(context) * dp + 0.5f).toInt()
}
