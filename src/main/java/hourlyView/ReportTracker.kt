/*
 * Reports that the user has read a web page (its first scroll) to the backend's mobile log, once
 * reporting has been switched on (AppConfig.reportEnabled, set by the web page screen).
 */
package hourlyView

import android.util.Log
import com.app.utils.ApiClient
import com.app.utils.AppConfig
import com.app.utils.AppSettings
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
