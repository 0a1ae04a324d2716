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
            if (appId.isNotEmpty()) AppConfig.adAppId = appId
            val type = text(placement, "adType")
            val id = text(placement, "placementId")
            if (type.isNotEmpty() && id.isNotEmpty()) ids.getOrPut(type) { ArrayList() }.add(id)
        }
        ids[AppConfig.kaipingKey]?.let { splash ->
            splash.getOrNull(0)?.let { AppConfig.splashId = it }
            splash.getOrNull(1)?.let { AppConfig.splashId2 = it }
            splash.getOrNull(2)?.let { AppConfig.bottomSplashId = it }
            splash.getOrNull(3)?.let { AppConfig.bottomSplashId2 = it }
        }
        ids[AppConfig.interstitialKey]?.let { full ->
            full.getOrNull(0)?.let { AppConfig.interstitialId = it }
            full.getOrNull(1)?.let { AppConfig.interstitialId2 = it }
        }
        ids[AppConfig.xinxiliuKey]?.let { feed ->
            feed.getOrNull(0)?.let { AppConfig.feedId = it }
            feed.getOrNull(1)?.let { AppConfig.feedId2 = it }
        }
        ids[AppConfig.rewardKey]?.getOrNull(0)?.let { AppConfig.rewardId = it }
    }

    private fun text(placement: JsonObject, key: String): String {
        val value = placement.get(key)
        return if (value == null || value.isJsonNull) "" else value.asString
    }
}
