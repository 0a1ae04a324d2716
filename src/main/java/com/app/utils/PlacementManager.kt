/*
 * Holds the ad placements of the backend's device config and writes their ids into the AppConfig
 * fields that App.syncAdConfig hands to the ad SDK. Each placement is a JSON object with
 * "adType" (AppConfig's kaiping, chaping, xinxiliu or jilivoid), "placementId" (the ad unit id)
 * and "appId" (the ad app id). Placements of one type fill that type's slots in list order:
 * splash, then second splash, then the two bottom splashes; two interstitials; two feeds; one
 * reward video. A slot that no placement fills keeps its value.
 */
package com.app.utils

import com.google.gson.JsonObject

object PlacementManager {

    var placementList: List<JsonObject> = emptyList()
        set(value) {
            field = value
            apply()
        }

    fun init() {
        apply()
    }

    private fun apply() {
        val ids = HashMap<String, MutableList<String>>()
        for (placement in placementList) {
            val appId = text(placement, "appId")
            if (appId.isNotEmpty()) AppConfig.adPlacement = appId
            val type = text(placement, "adType")
            val id = text(placement, "placementId")
            if (type.isNotEmpty() && id.isNotEmpty()) ids.getOrPut(type) { ArrayList() }.add(id)
        }
        ids[AppConfig.kaipingKey]?.let { splash ->
            splash.getOrNull(0)?.let { AppConfig.deviceId = it }
            splash.getOrNull(1)?.let { AppConfig.osVersion = it }
            splash.getOrNull(2)?.let { AppConfig.appVersion = it }
            splash.getOrNull(3)?.let { AppConfig.networkType = it }
        }
        ids[AppConfig.interstitialShortcutKey]?.let { full ->
            full.getOrNull(0)?.let { AppConfig.adSource = it }
            full.getOrNull(1)?.let { AppConfig.sessionId = it }
        }
        ids[AppConfig.xinxiliuKey]?.let { feed ->
            feed.getOrNull(0)?.let { AppConfig.deviceModel = it }
            feed.getOrNull(1)?.let { AppConfig.adSlot = it }
        }
        ids[AppConfig.rewardShortcutKey]?.getOrNull(0)?.let { AppConfig.buildId = it }
    }

    private fun text(placement: JsonObject, key: String): String {
        val value = placement.get(key)
        return if (value == null || value.isJsonNull) "" else value.asString
    }
}
