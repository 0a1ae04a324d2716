/*
 * Reports that the user has read a web page (its first scroll) to the backend's mobile log, once
 * reporting has been switched on (AppConfig.reportEnabled, set by the web page screen).
 */
package com.app.utils

import android.util.Log
import com.google.gson.JsonObject

object ReportTracker {

    fun track() {
        if (!AppConfig.reportEnabled) return
        val json = JsonObject()
        json.addProperty("deviceId", AppSettings.getDeviceId())
        json.addProperty("event", "web_page_read")
        try {
            ApiClient().uploadMobileLog(json.toString())
        } catch (e: Exception) {
            Log.i("ReportTracker", "upload failed: $e")
        }
    }
}
