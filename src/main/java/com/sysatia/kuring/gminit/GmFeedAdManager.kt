/*
 * Loads and shows one feed ad unit through TTAdSdk. initPreloading fetches an ad and tells the
 * GmFeedAdListener it loaded or failed; showAd renders it into the given container, and the
 * listener hears of its show and of its close (the user dismissing it). Requests, loads, shows
 * and clicks are reported through AdReportUtil. Call release when done.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

/**
 * One instance per ad unit id; label only tags the log lines.
 */
class GmFeedAdManager(private val mAdUnitId: String, private val label: String) {

    /**
     * Set by initPreloading and cleared by release; callbacks that arrive afterwards reach no one.
     */
    private var mListener: GmFeedAdListener? = null

    /**
     * The first ad from the latest successful load; each new load replaces it.
     */
    var mTTFeedAd: TTFeedAd? = null

    /**
     * Taken from the latest initPreloading call and sent with the load-ok, show and click reports.
     */
    private var sceneDetail = "0"
    /**
     * preEcpm, adNetworkPlatformName and adNetworkRitId are filled from the mediation's show ecpm
     * in onAdShow. Until then they stay empty, so any report sent before the first show carries
     * blanks.
     */
    private var preEcpm: String = ""
    private var adNetworkPlatformName: String = ""
    private var adNetworkRitId: String = ""

    /**
     * Returns without a word when ad_status is false. The load is asynchronous: the request report
     * at the end goes out when the load starts, while the load-ok report waits for onFeedAdLoad.
     */
    fun initPreloading(activity: Activity, listener: GmFeedAdListener, sceneDetail: String = "0") {
        if (AdConfig.ad_status == false) {
            return
        }
        mListener = listener
        this.sceneDetail = sceneDetail
        Log.e(AdConfig.TAG, "[$label] 信息流预加载！")
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), UIUtils.dp2px(activity, 0f))
                .setAdCount(1)
                .build(),
            object : TTAdNative.FeedAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i(AdConfig.TAG, "[$label] onError code = $code msg = $message")
                    mListener?.onAdLoadError(message)
                }

                override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                    // An empty or null list is passed on as a load error; only the first ad is
                    // kept, since the slot asks for one.
                    if (ads.isNullOrEmpty()) {
                        mListener?.onAdLoadError("list is empty")
                        return
                    }
                    Log.i(AdConfig.TAG, "[$label] onFeedAdLoad")
                    mTTFeedAd = ads[0]
                    mListener?.onAdLoaded()
                    // Reads the field when the callback runs, so a later initPreloading call
                    // before the load finishes changes the sceneDetail reported here.
                    AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST_OK, "GroMore", "", mAdUnitId, "xinxiliu", "", "iapp", "0", this@GmFeedAdManager.sceneDetail)
                }
            }
        )
        AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST, "GroMore", "", mAdUnitId, "xinxiliu", "", "iapp", "0", sceneDetail)
    }

    /**
     * False when there is no ad or no mediation manager.
     */
    fun isReady(): Boolean {
        return mTTFeedAd?.mediationManager?.isReady == true
    }

    /**
     * Returns silently when no ad is ready, and the listener is not told. Each call sets fresh
     * dislike and render listeners on the ad, in place of earlier ones.
     */
    fun showAd(container: ViewGroup, activity: Activity, scene: String) {
        val ad = mTTFeedAd
        if (ad == null || !isReady()) {
            Log.i(AdConfig.TAG, "[$label] 请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        ad.setDislikeCallback { _, _, _ ->
            Log.i(AdConfig.TAG, "[$label] onAdClosed")
            mListener?.onAdClosed()
        }
        ad.setExpressRenderListener(object : MediationExpressRenderListener {
            override fun onRenderFail(view: View?, message: String?, code: Int) {
                Log.i(AdConfig.TAG, "[$label] onRenderFail code = $code msg = $message")
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                // The view is placed only once rendering succeeds. It is taken from any old parent
                // first, since a View can have only one, and the container is emptied so only this
                // ad shows.
                val feedView = ad.adView ?: return
                UIUtils.removeFromParent(feedView)
                container.removeAllViews()
                container.addView(feedView)
            }

            override fun onAdClick() {
                // Uses the network, slot and ecpm captured at the last show.
                AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_CLICK, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "xinxiliu", preEcpm, scene, "0", sceneDetail)
            }

            override fun onAdShow() {
                Log.i(AdConfig.TAG, "[$label] onAdShow")
                val mediationManager = ad.mediationManager
                // When no show ecpm is available, the values from the previous show stay in place.
                if (mediationManager?.showEcpm != null) {
                    adNetworkPlatformName = mediationManager.showEcpm.sdkName
                    adNetworkRitId = mediationManager.showEcpm.slotId
                    preEcpm = mediationManager.showEcpm.ecpm
                }
                AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_SHOW, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "xinxiliu", preEcpm, scene, "0", sceneDetail)
                mListener?.onAdShow(scene)
            }
        })
        // Starts rendering; the listener set above places the view and reports the show.
        ad.render()
    }

    /**
     * After release, initPreloading must run again before showAd can show anything.
     */
    fun release() {
        mTTFeedAd?.destroy()
        mTTFeedAd = null
        mListener = null
    }
}
