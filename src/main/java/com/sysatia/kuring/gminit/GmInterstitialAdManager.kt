/*
 * Loads and shows one interstitial (full-screen video) ad unit through TTAdSdk, and passes its
 * load, close and error events to a single GmInterstitialAdListener. initPreloading fetches an ad
 * for a later showInterstitialFullAd call. Requests, loads, shows and clicks are reported through
 * AdReportUtil. Call init before loading so the callbacks have a listener, and call release
 * when done.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class GmInterstitialAdManager(private val mAdUnitId: String, private val label: String) {

    interface GmInterstitialAdListener {
        fun onSuccess()
        fun onError()
        fun showVideoClosed(errCode: Int)
        fun onShowError(errCode: Int)
    }

    /**
     * Set only by init; initPreloading takes no listener, so without init every callback is
     * dropped.
     */
    private var mListener: GmInterstitialAdListener? = null

    /**
     * Set at load and set again when the video is cached, but only the cached callback tells the
     * listener of success.
     */
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    private var preEcpm: String = ""
    private var adNetworkPlatformName: String = ""
    private var adNetworkRitId: String = ""

    /**
     * showNum counts show calls that get past the ad_status check, including those with no ready
     * ad. clickNum holds the showNum of the last reported click: with showNum 3, a first click
     * reports and sets clickNum to 3, a second click is skipped, and the next show makes showNum 4
     * so clicks report again.
     */
    var showNum = 0 //点击只在每次展示中上报一次
    var clickNum = 0

    fun init(listener: GmInterstitialAdListener) {
        this.mListener = listener
    }

    /**
     * scenarioId is only logged. The reports leave out chain id and scene detail, so both default
     * to "0".
     */
    fun initPreloading(activity: Activity, scenarioId: String) {
        if (AdConfig.ad_status == false) {
            return
        }
        Log.e(AdConfig.TAG, "[$label] 插屏预加载！mScenarioId: $scenarioId")
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setOrientation(1) // vertical
                .build(),
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i(AdConfig.TAG, "[$label] onError code = $code msg = $message")
                    mListener?.onError()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    Log.i(AdConfig.TAG, "[$label] onFullScreenVideoAdLoad")
                    mTTFullScreenVideoAd = ad
                }

                override fun onFullScreenVideoCached() {
                    Log.i(AdConfig.TAG, "[$label] onFullScreenVideoCached 无参")
                }

                // Only this overload tells the listener of success and sends the load-ok report.
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    Log.i(AdConfig.TAG, "[$label] onFullScreenVideoCached 有参")
                    mTTFullScreenVideoAd = ad
                    mListener?.onSuccess()
                    AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST_OK, "GroMore", "", mAdUnitId, "chaping", "", "iapp")
                }
            }
        )
        AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST, "GroMore", "", mAdUnitId, "chaping", "", "iapp")
    }

    /**
     * When no ad is ready, the listener hears onShowError with 101.
     */
    fun showInterstitialFullAd(activity: Activity, scene: String) {
        if (AdConfig.ad_status == false) {
            return
        }
        showNum += 1
        val ad = mTTFullScreenVideoAd
        if (ad == null || !isReady()) {
            Log.i(AdConfig.TAG, "[$label] 请先加载广告或等待广告加载完毕后再调用show方法")
            mListener?.onShowError(SHOW_ERROR)
            return
        }
        // A new interaction listener is set on each call, and its callbacks report with that
        // call's scene.
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                Log.i(AdConfig.TAG, "[$label] onAdShow")
                // Called once for each show callback, before the show report.
                LZYCPCounterHelper.increase()
                val mediationManager = ad.mediationManager
                if (mediationManager?.showEcpm != null) {
                    adNetworkPlatformName = mediationManager.showEcpm.sdkName
                    adNetworkRitId = mediationManager.showEcpm.slotId
                    preEcpm = mediationManager.showEcpm.ecpm
                }
                //展示埋点
                AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_SHOW, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "chaping", preEcpm, scene)
            }

            override fun onAdVideoBarClick() {
                Log.i(AdConfig.TAG, "[$label] onAdVideoBarClick")
                if (clickNum != showNum) {
                    AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_CLICK, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "chaping", preEcpm, scene)
                    clickNum = showNum
                }
            }

            override fun onAdClose() {
                Log.i(AdConfig.TAG, "[$label] onAdClose")
                // Passes code 102 to the listener.
                mListener?.showVideoClosed(CLOSED)
            }

            override fun onVideoComplete() {
                Log.i(AdConfig.TAG, "[$label] onVideoComplete")
            }

            override fun onSkippedVideo() {
                Log.i(AdConfig.TAG, "[$label] onSkippedVideo")
            }
        })
        ad.showFullScreenVideoAd(activity)
    }

    fun isReady(): Boolean {
        return mTTFullScreenVideoAd?.mediationManager?.isReady == true
    }

    /**
     * Only drops the ad and listener; init and initPreloading are needed again before the next
     * show.
     */
    fun release() {
        mTTFullScreenVideoAd = null
        mListener = null
    }

    private companion object {
        // The same codes as the legacy interstitial service: 101 show error, 102 closed.
        const val SHOW_ERROR = 101
        const val CLOSED = 102
    }
}
