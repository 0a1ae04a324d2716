/*
 * Loads one mediated full-screen video ad for a code id and shows it on the stored activity. Load
 * errors, caching, show failures and closing are passed to an optional GmInterstitialAdListener, and
 * request, show and click events are reported through LegacyAdRequestService. initData resets the
 * flags and counter, stores the activity and code id, and starts an asynchronous load. The cached
 * callback stores the ad and its mediation manager, sets ifOnFullScreenVideoCached and calls
 * onSuccess. showInterstitialFullAd then checks that the activity is alive and an ad exists,
 * attaches an interaction listener and shows the ad.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.content.Context
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager

class LegacyMediationInterstitialFullService(
    private val listener: GmInterstitialAdManager.GmInterstitialAdListener?,
) {

    /**
     * Written by both the load callback and the cached-with-ad callback, so it can be non-null
     * before caching finishes.
     */
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Becomes true only in the cached-with-ad callback; initData resets it.
     */
    var ifOnFullScreenVideoCached = false
    /**
     * Set true on every show attempt, even one that fails the readiness check.
     */
    var ifShowInterstitialFullAd = false
    private var mActivity: Activity? = null
    /**
     * Readable from outside but written only by the load callbacks; release leaves it set.
     */
    var manager: MediationFullScreenManager? = null
        private set
    private var mMediaId = ""
    private var ecpm = ""
    private var slotId = ""
    var showInterstitialFullAdCount = 0

    /**
     * Leaves ecpm and slotId unchanged when the manager or its showEcpm is null, so a report may
     * reuse earlier values.
     */
    private fun fillEcpm(manager: MediationFullScreenManager?) {
        val showEcpm = manager?.showEcpm ?: return
        ecpm = showEcpm.ecpm
        slotId = showEcpm.slotId
    }

    private fun loadInterstitialFullAd(context: Context) {
        try {
            val adSlot = AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(1)
                .build()
            // Asynchronous: the finally report runs right after the request is issued, before any
            // callback. Unlike the feed service, it passes no sceneRemark.
            TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(
                adSlot,
                object : TTAdNative.FullScreenVideoAdListener {
                    override fun onError(code: Int, message: String?) {
                        Log.d(AdConfig.TAG, "legacy full onError code=$code msg=$message")
                        // Load errors reach the listener as onError; any ad already stored is
                        // kept.
                        listener?.onError()
                    }

                    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                        Log.d(AdConfig.TAG, "legacy full onFullScreenVideoAdLoad")
                        mTTFullScreenVideoAd = ad
                        manager = ad?.mediationManager
                    }

                    // The no-argument cached variant only logs; onSuccess comes only from the
                    // overload below.
                    override fun onFullScreenVideoCached() {
                        Log.d(AdConfig.TAG, "legacy full onFullScreenVideoCached")
                    }

                    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                        Log.d(AdConfig.TAG, "legacy full onFullScreenVideoCached with ad")
                        mTTFullScreenVideoAd = ad
                        manager = ad?.mediationManager
                        ifOnFullScreenVideoCached = true
                        listener?.onSuccess()
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The request report (type 2) is sent even if building the slot threw.
            LegacyAdRequestService.report(
                type = AdConfig.REPORT_TYPE_REQUEST,
                adType = "2",
                ecpm = ecpm,
                mediaId = mMediaId,
                slotId = slotId,
                unionLevel = null,
                context = mActivity,
            )
        }
    }

    fun initData(activity: Activity, mediaId: String) {
        showInterstitialFullAdCount = 0
        // Clearing both flags keeps state from a previous ad from carrying over.
        ifShowInterstitialFullAd = false
        ifOnFullScreenVideoCached = false
        mActivity = activity
        mMediaId = mediaId
        Log.d(AdConfig.TAG, "LegacyMediationInterstitialFullService init:${activity.javaClass.simpleName}")
        loadInterstitialFullAd(activity)
    }

    /**
     * Unlike the feed service, the ad is not destroyed here and manager keeps its last value.
     */
    fun release() {
        mTTFullScreenVideoAd = null
        mActivity = null
    }

    fun showInterstitialFullAd(scene: String) {
        // The counter and flag change before the readiness check, so failed attempts count too.
        showInterstitialFullAdCount++
        ifShowInterstitialFullAd = true
        val activity = mActivity
        val ad = mTTFullScreenVideoAd
        // Showing needs a live activity and a stored ad; if any of the four checks fails, the
        // listener gets onShowError(101) and nothing is shown.
        if (activity == null || activity.isFinishing || activity.isDestroyed || ad == null) {
            Log.i(AdConfig.TAG, "legacy full: ad is not ready")
            listener?.onShowError(101)
            return
        }
        // The listener is attached before showFullScreenVideoAd so that it receives onAdShow.
        ad.setFullScreenVideoAdInteractionListener(
            object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                override fun onAdShow() {
                    // Reads the manager field that the load callbacks set.
                    fillEcpm(manager)
                    LegacyAdRequestService.report(
                        type = AdConfig.REPORT_TYPE_SHOW,
                        adType = "2",
                        ecpm = ecpm,
                        mediaId = mMediaId,
                        slotId = slotId,
                        unionLevel = null,
                        context = mActivity,
                        sceneRemark = scene,
                    )
                }

                override fun onAdVideoBarClick() {
                    fillEcpm(manager)
                    LegacyAdRequestService.report(
                        type = AdConfig.REPORT_TYPE_CLICK,
                        adType = "2",
                        ecpm = ecpm,
                        mediaId = mMediaId,
                        slotId = slotId,
                        unionLevel = null,
                        context = mActivity,
                        sceneRemark = scene,
                    )
                }

                override fun onAdClose() {
                    // Closing reaches the listener as showVideoClosed(102); completion and skip do
                    // nothing.
                    listener?.showVideoClosed(102)
                }

                override fun onVideoComplete() {
                }

                override fun onSkippedVideo() {
                }
            }
        )
        // Uses the activity checked above rather than reading mActivity again.
        ad.showFullScreenVideoAd(activity)
    }
}
