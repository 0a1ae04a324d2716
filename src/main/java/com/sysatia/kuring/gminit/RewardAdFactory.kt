/*
 * Builds GmRewardAdManager instances: createManager makes a new one on each call, while rewardOne
 * and rewardTwo are each created lazily once, with the same ad id.
 */
package com.sysatia.kuring.gminit

object RewardAdFactory {

    fun createManager(adUnitId: String, label: String): GmRewardAdManager {
        return GmRewardAdManager(adUnitId, label)
    }

    val rewardOne: GmRewardAdManager by lazy {
        GmRewardAdManager(AdConfig.GMRDAd_ID_IN, "激励视频1")
    }

    val rewardTwo: GmRewardAdManager by lazy {
        GmRewardAdManager(AdConfig.GMRDAd_ID_IN, "激励视频2")
    }
}
