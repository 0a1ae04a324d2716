/*
 * The device registration step: builds the device's JSON (package, version, channel, brand,
 * model, system, carrier, install time and DeviceRiskDetector's tags) and reports it to the backend
 * through ApiClient.reportInstall, whose reply fills AppSettings and whose event the splash waits
 * for. fetchDeviceId reports with code 1 (a failure makes the splash try again with
 * startInstall), startInstall with the caller's code (2 shows the splash's retry panel on failure).
 */
package com.app.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import app.risk.DeviceRiskDetector
import com.dorvotix.sjtqzsb.R
import com.google.gson.JsonObject

object NavigationHelper {

    fun fetchDeviceId(context: Context) {
        ApiClient().reportInstall(deviceJson(context), 1)
    }

    fun startInstall(activity: Activity, code: Int) {
        ApiClient().reportInstall(deviceJson(activity), code)
    }

    fun getChannel(context: Context): String {
        return context.getString(R.string.app_channel)
    }

    fun getCarrierName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return manager?.networkOperatorName ?: ""
    }

    private fun deviceJson(context: Context): String {
        val json = JsonObject()
        json.addProperty("packageName", context.packageName)
        json.addProperty("appVersion", context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        json.addProperty("channel", AppConfig.channelName)
        json.addProperty("brand", AppConfig.brand)
        json.addProperty("model", Build.MODEL)
        json.addProperty("osVersion", Build.VERSION.RELEASE)
        json.addProperty("carrier", AppConfig.carrierName)
        json.addProperty("installTime", AppSettings.getApkInstallationTime())
        json.addProperty("riskTags", DeviceRiskDetector.getRiskTags(context))
        return json.toString()
    }
}
