/*
 * Normalizes ad report fields and passes them on to AdReportUtil.reportAdReport. Numeric style
 * codes become names, and a null or empty network name falls back to "csj". The context is
 * resolved to the name of the activity that wraps it.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal object LegacyAdRequestService {
    /**
     * Unknown codes pass through unchanged, so "1" stays "1".
     */
    private fun mapAdStyle(style: String): String {
        return when (style) {
            "0" -> "xinxiliu"
            "2" -> "chaping"
            "3" -> "jilivoid"
            "4" -> "kaiping"
            else -> style
        }
    }

    private fun getActivityName(context: Context?): String {
        var currentContext = context
        // Walks the baseContext chain until it finds an Activity. If none turns up, it uses the
        // original context's class name, or "iapp" when the context is null.
        while (currentContext is ContextWrapper) {
            if (currentContext is Activity) {
                return currentContext.javaClass.simpleName
            }
            currentContext = currentContext.baseContext
        }
        return context?.javaClass?.simpleName ?: "iapp"
    }

    fun report(
        type: Int,
        adType: String,
        ecpm: String,
        mediaId: String,
        slotId: String,
        unionLevel: String?,
        context: Context?,
        sceneRemark: String = "0"
    ) {
        val finalAdsName = unionLevel?.takeIf { it.isNotEmpty() } ?: "csj"
        AdReportUtil.reportAdReport(
            type,
            finalAdsName,
            slotId,
            mediaId,
            mapAdStyle(adType),
            ecpm,
            getActivityName(context),
            "0",
            sceneRemark,
        )
    }
}
