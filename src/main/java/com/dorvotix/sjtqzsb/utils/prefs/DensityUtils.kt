/*
 * dp to px for the home page, through com.app.utils.ScreenUtils.
 */
package com.dorvotix.sjtqzsb.utils.prefs

import android.content.Context

object DensityUtils {
    fun dp2px(context: Context, dp: Int): Int = com.app.utils.ScreenUtils.dpToPx(dp, context)
}
