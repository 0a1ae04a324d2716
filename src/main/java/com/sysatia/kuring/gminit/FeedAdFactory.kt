/*
 * Builds feed ad managers: createManager gives AsService a fresh instance per slot and call, and
 * getFeedThree gives the one shared manager that preloads a feed ad for the next show.
 */
package com.sysatia.kuring.gminit

object FeedAdFactory {

    fun createManager(code: String, label: String): GmFeedAdManager {
        return GmFeedAdManager(code, label)
    }

    private val feedThreeManager: GmFeedAdManager by lazy { GmFeedAdManager(AdConfig.FEEDSIMPLE_ID_ONE, "信息流3") }

    fun getFeedThree(): GmFeedAdManager = feedThreeManager
}
