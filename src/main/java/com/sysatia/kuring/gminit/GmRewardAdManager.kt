/*
 * Loads and shows one rewarded video ad unit through TTAdSdk, and passes its load, show, close,
 * error and reward events to a single GmRewardAdListener. initPreloading fetches an ad for a
 * later showRewardAd call, while directShow fetches one and shows it as soon as it is cached. The
 * mIsLoadedAndShow flag decides which of these two paths the cache callback takes. The SDK
 * callbacks share fields holding the loaded ad, the activity, the ad type and the ecpm details
 * from the last show. Call init before loading so the callbacks have a listener, and call release
 * when done.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import java.lang.ref.WeakReference

/**
 * mAdUnitId is the code id sent to the SDK and to every report, while label only tags log lines.
 */
class GmRewardAdManager (private val mAdUnitId: String, private val label: String) {

    /**
     * showVideoClosed and onShowError receive the mAdType stored by the most recent show or
     * directShow call.
     */
    interface GmRewardAdListener {
        fun showVideoClosed(adType: Int)
        fun onShowError(type: Int)
        fun onLoadError()
        fun onLoadSuccess()
        fun onEarnRewards()
    }

    /**
     * The reference is weak, so the manager never keeps the activity alive, and directShow's cache
     * callback shows nothing once the activity is collected.
     */
    private var mContextRef: WeakReference<Activity>? = null

    private var mListener: GmRewardAdListener? = null

    var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * onAdShow fills this from the mediation manager and the click report reuses it; it stays
     * empty while the SDK gives no showEcpm.
     */
    private var preEcpm: String = ""

    private var adNetworkPlatformName: String = ""
    private var adNetworkRitId: String = ""

    /**
     * showNum also rises on showRewardAd calls that then fail the readiness check.
     */
    var showNum = 0 //点击只在每次展示中上报一次
    var clickNum = 0

    /**
     * This is true only after directShow, and it makes the cache callback show the ad instead of
     * calling onLoadSuccess.
     */
    private var mIsLoadedAndShow: Boolean = false

    private var mAdType: Int = 0

    fun init(listener: GmRewardAdListener){
        this.mListener = listener
    }

    fun initPreloading (activity: Activity, scenarioId: String) {
        if (AdConfig.ad_status == false) {
            return
        }
        Log.e(AdConfig.TAG, "[$label] 激励预加载！mScenarioId: $scenarioId")
        // The flag is reset so that a preload after an earlier directShow does not show the ad
        // automatically.
        mIsLoadedAndShow = false
        loadRwdAd(activity, scenarioId)
    }

    fun directShow (activity: Activity, scenarioId: String, adType: Int) {
        if (AdConfig.ad_status == false) {
            return
        }
        Log.e(AdConfig.TAG, "[$label] 激励预加载 directShow！")
        // The type is stored before loading because the cache callback passes it on to
        // showRewardAd.
        this.mAdType = adType
        mIsLoadedAndShow = true
        loadRwdAd(activity, scenarioId)
    }

    private fun loadRwdAd (activity: Activity, mScenarioId: String) {
        // Each load replaces the reference, so the cache callback uses the activity from the
        // latest load call.
        mContextRef = WeakReference(activity)

        val context = mContextRef?.get() ?: return

        // The request is asynchronous, so the report after it runs at once, before any callback.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(
                AdSlot.Builder()
                        .setCodeId(mAdUnitId)
                        .setOrientation(1) // vertical
                        .build(),
                object : TTAdNative.RewardVideoAdListener {
                    override fun onError(code: Int, msg: String?) {
                        Log.i(AdConfig.TAG, "[$label] onError code = $code msg = $msg");

                        mListener?.onLoadError()
                    }

                    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                        Log.i(AdConfig.TAG, "[$label] onRewardVideoAdLoad")
                        // The ad is stored without notifying anyone; success is signalled only
                        // from the cached callback.
                        mTTRewardVideoAd = ad
                    }

                    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                        Log.i(AdConfig.TAG, "[$label] onRewardVideoCached 有参")
                        mTTRewardVideoAd = ad

                        // On the directShow path the ad is shown at once with an empty scene; on
                        // the preload path success is reported and the caller decides when to
                        // show.
                        if (mIsLoadedAndShow) {
                            mContextRef?.get()?.let {
                                showRewardAd(it, mAdType, "")
                            }
                        } else {
                            mListener?.onLoadSuccess()
                            AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST_OK, "GroMore", "", mAdUnitId, "jilivoid", "", "iapp")
                        }
                    }

                    override fun onRewardVideoCached() {
                        Log.i(AdConfig.TAG, "[$label] onRewardVideoCached 无参")
                    }

                }
        )
        AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST, "GroMore", "", mAdUnitId, "jilivoid", "", "iapp")
    }

    fun showRewardAd(activity: Activity, adType: Int, scene: String) {
        if (AdConfig.ad_status == false) {
            return
        }

        this.mAdType = adType
        showNum += 1

        // A stored ad is not enough, because isReady must also be true; otherwise onShowError
        // fires with the new type and nothing is shown.
        if (mTTRewardVideoAd == null || !isReady()) {
            Log.i(AdConfig.TAG, "[$label] 请先加载广告或等待广告加载完毕后再调用show方法")

            mListener?.onShowError(this.mAdType)
            return
        }

        // A fresh interaction listener is attached on every show, so its callbacks capture this
        // call's scene and ad.
        mTTRewardVideoAd?.let { ad ->
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    Log.i(AdConfig.TAG, "[$label] onAdShow")
                    AdConfig.rewardTip?.showRewardTip("VIP发放中，请勿退出")
                    //在此回调中获取具体adn的ecpm
                    val mediationManager = ad.mediationManager
                    // When showEcpm is null, the ecpm fields keep their values from an earlier
                    // show.
                    if (mediationManager?.showEcpm != null) {
                        adNetworkPlatformName = mediationManager.showEcpm.sdkName
                        adNetworkRitId = mediationManager.showEcpm.slotId
                        preEcpm = mediationManager.showEcpm.ecpm
                        Log.i(AdConfig.TAG, "[$label] mTTRewardVideoAd onAdShow ecpm:$preEcpm sdkName:$adNetworkPlatformName slotId:$adNetworkRitId")
                    }
                    //展示埋点
                    AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_SHOW, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "jilivoid", preEcpm, scene)
                }

                override fun onAdVideoBarClick() {
                    Log.i(AdConfig.TAG, "[$label] onAdVideoBarClick")
                    //广告点击
                    if (clickNum != showNum){
                        AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_CLICK, adNetworkPlatformName, adNetworkRitId, mAdUnitId, "jilivoid", preEcpm, "iapp")
                        clickNum = showNum
                    }
                }

                override fun onAdClose() {
                    Log.i(AdConfig.TAG, "[$label] onAdClose")
                    AdConfig.rewardTip?.hideRewardTip()
                    // The qualified name reads the field rather than the showRewardAd parameter,
                    // and a later show may have changed that field.
                    mListener?.showVideoClosed(this@GmRewardAdManager.mAdType)
                }

                override fun onVideoComplete() {
                    Log.i(AdConfig.TAG, "[$label] onVideoComplete")
                }

                override fun onVideoError() {
                    Log.i(AdConfig.TAG, "[$label] onVideoError")
                    AdConfig.rewardTip?.hideRewardTip()

                    mListener?.onShowError(this@GmRewardAdManager.mAdType)
                }

                override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {

                }

                override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                    Log.i(AdConfig.TAG, "[$label] onRewardArrived, extra: ${extraInfo?.toString()}")

                    // Only a valid reward reaches the listener, but the tip shown in onAdShow is
                    // hidden either way.
                    if (isRewardValid) {
                        mListener?.onEarnRewards()
                    }
                    AdConfig.rewardTip?.hideRewardTip()
                }

                override fun onSkippedVideo() {
                    Log.i(AdConfig.TAG, "[$label] onSkippedVideo")
                }

            })
            ad.showRewardVideoAd(activity)
        }
    }

    fun isReady () : Boolean {
        // The safe-call chain gives false when there is no ad or no mediation manager.
        return mTTRewardVideoAd?.mediationManager?.isReady == true
    }

    /**
     * A load callback that arrives after this finds no listener or activity, so it neither shows
     * nor notifies, though its reports still run.
     */
    fun release () {
        mTTRewardVideoAd = null
        mListener = null
        mContextRef?.clear()
        mContextRef = null
    }
}
