/*
 * Process-wide ad settings: an on/off switch, a load-mode choice, optional reporter and reward-tip
 * callbacks, report type codes, scene names and ad unit ids. The id fields start empty and are
 * assigned at runtime. @JvmField exposes them as plain static fields to Java callers.
 */
package com.sysatia.kuring.gminit

object AdConfig {
    @JvmField
    var TAG = "TTMediationSDK"

    // 是否开启广告
    @JvmField
    var ad_status = false

    @JvmField
    var appName = ""

    /**
     * Starts in current mode; values assigned later can be passed through normalizeAdLoadMode to
     * stay within the two known modes.
     */
    @JvmField
    var adLoadMode = AD_LOAD_MODE_CURRENT

    /**
     * Both callbacks are nullable and stay null until the host assigns an implementation.
     */
    @JvmField
    var reporter: AdReporter? = null

    @JvmField
    var rewardTip: AdRewardTip? = null

    @JvmField
    var adsFlag = 0

    @JvmField
    var feedAdsFlag = 0

    const val AD_LOAD_MODE_LEGACY = 1
    const val AD_LOAD_MODE_CURRENT = 2

    @JvmStatic
    fun normalizeAdLoadMode(adLoadMode: Int): Int {
        return if (adLoadMode == AD_LOAD_MODE_LEGACY) {
            AD_LOAD_MODE_LEGACY
        } else {
            AD_LOAD_MODE_CURRENT
        }
    }

    /**
     * 上报类型：0 展示 1 点击 2 请求 3 请求成功
     */
    const val REPORT_TYPE_SHOW = 0
    const val REPORT_TYPE_CLICK = 1
    const val REPORT_TYPE_REQUEST = 2
    const val REPORT_TYPE_REQUEST_OK = 3

    // 广告场景：开屏、插屏、激励视频、信息流、应用内信息流
    const val KAIPING = "kaiping"
    const val CHAPING = "chaping"
    const val JILIVOID = "jilivoid"
    const val XINGXINLIU = "xinxiliu"
    const val IAPP_SCENE = "iapp"

    // 各场景的广告位 ID
    @JvmField
    var Ad_ID = ""
    @JvmField
    var GMCPAd_ID_IN = ""
    @JvmField
    var GMCPAd_ID_IN_TWO = ""
    @JvmField
    var FEEDSIMPLE_ID_ONE = ""
    @JvmField
    var FEEDSIMPLE_ID_TWO = ""
    @JvmField
    var GMRDAd_ID_IN = ""
    @JvmField
    var GMSPAd_ID = ""
    @JvmField
    var GMSPAd_TWO_ID = ""
    @JvmField
    var GMDDAd_ID = ""
    @JvmField
    var GMDDAd_TWO_ID = ""
}
