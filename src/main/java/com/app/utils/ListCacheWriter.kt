/*
 * Keeps a copy of the ad placement list that the backend's install reply hands to
 * PlacementManager: save() writes the list as it stands into the settings store, as JSON.
 */
package com.app.utils

import com.google.gson.Gson

object ListCacheWriter {
    private const val PLACEMENT_LIST = "placement_list"

    fun save() {
        PrefsStore.getInstance().putString(PLACEMENT_LIST, Gson().toJson(PlacementManager.placementList))
    }
}
