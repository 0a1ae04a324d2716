/*
 * The app's side of the ads: starts the ad SDK (init on a later launch, initAds once the user has
 * agreed on the first), loads the device's ad config from the backend, takes the install step
 * from the splash, and receives every ad report that the ad layer makes.
 */
package com.app.utils

import android.app.Activity
import android.util.Log
import com.dorvotix.sjtqzsb.App
import com.google.gson.JsonObject

object AdManager {

    private const val TAG = "AdManager"

    /**
     * Result of a backend call: onSuccess gets the parsed reply.
     */
    interface ResultCallback {
        fun onSuccess(t: Any)
        fun onFailure()
    }

    fun init() {
        initAds()
    }

    fun initAds() {
        App.initAdsAndStart()
    }

    /**
     * Asks the backend for this device's ad config; ApiClient stores it and hands the reply on to
     * [callback]. A request that cannot be built goes to onFailure.
     */
    fun loadAd(callback: ResultCallback) {
        val json = JsonObject()
        json.addProperty("deviceId", AppSettings.getDeviceId())
        try {
            ApiClient().fetchDeviceConfig(json.toString(), callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailure()
        }
    }

    fun startInstall(activity: Activity, code: Int) {
        NavigationHelper.startInstall(activity, code)
    }

    fun report(
        adPlatformId: Int,
        adNetworkPlatformName: String,
        adNetworkRitId: String,
        adUnitId: String,
        adType: String,
        preEcpm: String,
        scene: String,
        adChainId: String,
        sceneDetail: String
    ) {
        Log.i(
            TAG, "report type=$adPlatformId network=$adNetworkPlatformName rit=$adNetworkRitId " +
                "unit=$adUnitId adType=$adType ecpm=$preEcpm scene=$scene chain=$adChainId detail=$sceneDetail"
        )
    }
}
