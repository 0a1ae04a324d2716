/*
 * Loads and shows rewarded, interstitial and feed ads through AsService, and waits on the main
 * thread before each show so the ad has time to load. Each delayed show is skipped if the activity
 * has finished or been destroyed. State shared across calls lives in the AdConfig flags, which
 * alternate between two ad ids, and in the feed throttle fields here. All pending delayed shows
 * share one handler, so clearDelays cancels them together. The rewarded flow always ends by
 * dismissing the dialog and running the callback once, whether ads are off, the activity is gone,
 * or the ad fails or closes.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup

object LZYInitJLAdsUtils {
    /**
     * The single handler that holds every delayed show in this object; clearing it with a null
     * token drops all of them at once.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private const val INTERSTITIAL_SHOW_DELAY_MS = 1500L
    private const val SECOND_INTERSTITIAL_LOAD_DELAY_MS = 1000L
    private const val REWARD_SHOW_DELAY_MS = 2000L
    private const val FEED_LOAD_MIN_INTERVAL_MS = 1000L
    /**
     * Elapsed-realtime of the last feed load that passed the throttle; 0 means none yet, which
     * canStartFeedLoad always lets through.
     */
    private var lastFeedLoadAt = 0L
    private var lastFeedLoadType = ""

    /**
     * Cancels every pending show and resets the feed throttle, but leaves the AdConfig rotation
     * flags as they are.
     */
    fun clearDelays() {
        mainHandler.removeCallbacksAndMessages(null)
        lastFeedLoadAt = 0L
        lastFeedLoadType = ""
    }
    /**
     * 激励视频广告，结束后关闭弹窗并执行回调
     */
    fun showAdJLTurn(dialog: Dialog,activity: Activity?,scene: String, tag: String = activity?.javaClass?.simpleName?:"", play: () -> Unit) {
        if(!AdConfig.ad_status || !isUsable(activity)){
            dismissIfShowing(dialog)
            play.invoke()
            return
        }
        val safeActivity = activity ?: return
        val asService = AsService()
        // The load error, close and show error callbacks can each end the flow, and so can the
        // delayed check; finished makes dismiss and play run at most once.
        var finished = false
        fun finishOnce() {
            if (finished) return
            finished = true
            dismissIfShowing(dialog)
            play.invoke()
        }
        //激励视频广告回调
        val rewardListener = object : GmRewardAdManager.GmRewardAdListener {
            override fun onLoadSuccess() {}
            override fun onEarnRewards() {}
            override fun onLoadError() { finishOnce() }
            override fun showVideoClosed(errCode: Int) {
                finishOnce()
            }
            override fun onShowError(errCode: Int) {
                finishOnce()
            }
        }
        //加载广告
        asService.initAd("reward", safeActivity, AdConfig.GMRDAd_ID_IN, null,rewardListener)
        // The show is tried 2000 ms after init and is skipped if the flow already ended, for
        // example after a load error.
        mainHandler.postDelayed({
            if (finished) return@postDelayed
            if(!isUsable(safeActivity)){
                finishOnce()
                return@postDelayed
            }
            asService.showAd("reward",scene)
        }, REWARD_SHOW_DELAY_MS)
    }
    /**
     * 插屏广告两个广告id交替获取
     */
    fun showAsServiceTurn(activity: Activity,scene: String) {
        if(!AdConfig.ad_status) return
        if(!isUsable(activity)) return
        val asService = AsService()
        // Picks the ad id by parity: flag 0 uses the first id in slot "full", flag 1 the second id
        // in "full2". The flag then flips, so consecutive calls alternate.
        when (AdConfig.adsFlag % 2) {
            0 -> {
                //加载广告
                asService.initAd("full", activity, AdConfig.GMCPAd_ID_IN)
                postShowDelay(activity) { asService.showAd("full",scene) }
            }
            1 -> {
                //加载广告
                asService.initAd("full2", activity, AdConfig.GMCPAd_ID_IN_TWO)
                postShowDelay(activity) { asService.showAd("full2",scene) }
            }
        }
        // The flag advances right away, while the show itself is still pending.
        AdConfig.adsFlag++
        AdConfig.adsFlag %= 2
    }

    /**
     * 插屏广告双广告id依次展示
     */
    fun showAsServiceDoubleTurn(
        activity: Activity,
        scene: String,
        onShowClosed: ((String) -> Unit)? = null
    ) {
        // With ads off or the activity gone, both slot names are reported closed at once, so a
        // caller waiting on both can go on.
        if(!AdConfig.ad_status || !isUsable(activity)){
            onShowClosed?.invoke("full")
            onShowClosed?.invoke("full2")
            return
        }
        val asService = AsService()
        //插屏广告回调
        val listener1 = interstitialListener("full", onShowClosed)
        val listener2 = interstitialListener("full2", onShowClosed)
        //加载广告
        asService.initAd("full", activity, AdConfig.GMCPAd_ID_IN, null, null, listener1)
        postShowDelay(activity, { onShowClosed?.invoke("full") }) { asService.showAd("full",scene) }
        //加载广告
        mainHandler.postDelayed({
            // If the activity is gone before the second load, "full2" is reported closed so the
            // caller is not left waiting for it.
            if(!isUsable(activity)){
                onShowClosed?.invoke("full2")
                return@postDelayed
            }
            asService.initAd("full2", activity, AdConfig.GMCPAd_ID_IN_TWO, null, null, listener2)
            postShowDelay(activity, { onShowClosed?.invoke("full2") }) { asService.showAd("full2",scene) }
        }, SECOND_INTERSTITIAL_LOAD_DELAY_MS)
    }

    /**
     * 信息流广告双加id交替获取
     */
    fun showFeedAsServiceTurn(
        activity: Activity,
        container: ViewGroup,
        scene: String,
        rotateAfterLoad: Boolean = true,
        mode: Int? = null
    ) {
        if(!AdConfig.ad_status) return
        if(!isUsable(activity)) return
        // Mode 1 or 2 pins the slot and leaves the rotation flag untouched; any other mode,
        // including null, rotates through feedAdsFlag.
        val fixedType = resolveFixedFeedType(mode)
        val type = fixedType ?: nextFeedType()
        // The throttle applies only when rotateAfterLoad is true. A throttled call returns here,
        // so the rotation flag does not advance either.
        if (rotateAfterLoad && !canStartFeedLoad(type)) return
        val asService = AsService()
        when (type) {
            "feed" -> {
                //加载广告
                asService.initAd("feed", activity, AdConfig.FEEDSIMPLE_ID_ONE, container, null, null,scene)
                // Unlike interstitials, the feed show is requested right after init, with no
                // delay.
                asService.showAd("feed",scene)
            }
            "feed2" -> {
                //加载广告
                asService.initAd("feed2", activity, AdConfig.FEEDSIMPLE_ID_TWO, container, null, null,scene)
                asService.showAd("feed2",scene)
            }
        }
        if (fixedType == null) {
            AdConfig.feedAdsFlag++
            AdConfig.feedAdsFlag %= 2
        }
    }

    /**
     * Does nothing when the third feed ad is already ready; a load error is only logged.
     */
    fun preloadFeedAdThree(activity: Activity) {
        if(!AdConfig.ad_status) return
        if(!isUsable(activity)) return
        val feedThree = FeedAdFactory.getFeedThree()
        if(feedThree.isReady()) return
        feedThree.initPreloading(activity, object : GmFeedAdListener {
            override fun onAdLoaded() {}
            override fun onAdLoadError(msg: String?) {
                Log.i(AdConfig.TAG, "预加载 feedThree error:${msg}")
            }
            override fun onAdShow(ac: String) {}
            override fun onAdClosed() {}
        })
    }

    /**
     * Uses the preloaded third feed ad when it is ready. Otherwise it falls back to the
     * alternating two-slot feed and starts a preload for the next call.
     */
    fun showPreloadedFeedAdThreeOrFallback(activity: Activity, container: ViewGroup, scene: String) {
        if(!AdConfig.ad_status) return
        if(!isUsable(activity)) return
        val feedThree = FeedAdFactory.getFeedThree()
        if(feedThree.isReady()){
            feedThree.showAd(container, activity, scene)
        } else {
            showFeedAsServiceTurn(activity, container, scene)
            preloadFeedAdThree(activity)
        }
    }

    private fun canStartFeedLoad(type: String): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastFeedLoadAt
        val interval = now - last
        // Example: last=5000 and now=5600 gives an interval of 600, under 1000, so the call
        // returns false without touching the timestamp. The window is therefore measured from the
        // last accepted load.
        if (last > 0 && interval < FEED_LOAD_MIN_INTERVAL_MS) {
            Log.i(AdConfig.TAG, "信息流${type} 距离上次${lastFeedLoadType} 加载${interval}ms，跳过，避免1秒内重复加载造成无效展示")
            return false
        }
        lastFeedLoadAt = now
        lastFeedLoadType = type
        return true
    }

    private fun resolveFixedFeedType(mode: Int?): String? {
        return when (mode) {
            AdSdk.FEED_AD_ONE -> "feed"
            AdSdk.FEED_AD_TWO -> "feed2"
            else -> null
        }
    }

    private fun interstitialListener(
        type: String,
        onAdClosed: ((String) -> Unit)?
    ): GmInterstitialAdManager.GmInterstitialAdListener {
        return object : GmInterstitialAdManager.GmInterstitialAdListener {
            override fun onSuccess() {}
            override fun onError() {}
            /**
             * A normal close and a show error report the same slot name, so callers cannot tell
             * them apart.
             */
            override fun showVideoClosed(errCode: Int) {
                onAdClosed?.invoke(type)
            }
            override fun onShowError(errCode: Int) {
                onAdClosed?.invoke(type)
            }
        }
    }

    /**
     * The action runs 1500 ms later only if the activity is still usable; otherwise it is dropped
     * and onDropped (by default nothing) runs instead.
     */
    private fun postShowDelay(act: Activity, onDropped: () -> Unit = {}, action: () -> Unit) {
        mainHandler.postDelayed({
            if (isUsable(act)) action.invoke() else onDropped.invoke()
        }, INTERSTITIAL_SHOW_DELAY_MS)
    }

    private fun isUsable(act: Activity?): Boolean {
        return act != null && !act.isFinishing && !act.isDestroyed
    }

    private fun nextFeedType(): String {
        return if (AdConfig.feedAdsFlag % 2 == 0) "feed" else "feed2"
    }

    /**
     * Any exception from isShowing or dismiss is swallowed, so the reward flow still reaches play.
     */
    private fun dismissIfShowing(dialog: Dialog) {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            //ignore
        }
    }
}
