/*
 * Loads mediation ads of five slot types on a background thread, then shows them later by polling
 * with countdown timers. initAd builds a reward, feed or interstitial-full service for the
 * requested type and stores it in the matching field. When codeId is null it falls back to a
 * default slot ID from AdConfig. showAd passes the current value of that field to a timer that
 * checks every 100 ms whether the ad is loaded and still under the adCount limit, shows it once,
 * then cancels. cleanUpAfterShow releases and clears all five services.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup

/**
 * 广告管理类
 */
class LegacyAsService {
    /**
     * Type keys accepted by initAd and showAd; any other string is ignored by both.
     */
    companion object {
        //聚合内置展示类型
        const val TYPE_REWARD = "reward"
        const val TYPE_FEED = "feed"
        const val TYPE_FULL = "full"
        const val TYPE_FEED2 = "feed2"
        const val TYPE_FULL2 = "full2"

        
        /**
         * Feed polling lasts this long. Interstitial-full polling gets 2000 ms more. Reward
         * polling runs this long but computes progress against the longer 14000 ms total.
         */
        private const val MAX_WAIT_MS = 12000L
        private const val TICK_INTERVAL_MS = 100L
        /**
         * Progress level past which a loaded interstitial or reward ad is shown even when its
         * manager does not report ready.
         */
        private const val SHOW_PROGRESS_PERCENT = 95f
    }


    //聚合初始化服务
    @Volatile private var rewardService: LegacyMediationRewardService? = null
    /**
     * Each type key owns one field; a new initAd call for the same key replaces the stored
     * service.
     */
    @Volatile private var feedService: LegacyMediationFeedService? = null
    @Volatile private var feedService2: LegacyMediationFeedService? = null
    //插全屏
    @Volatile private var fullService: LegacyMediationInterstitialFullService? = null
    @Volatile private var fullService2: LegacyMediationInterstitialFullService? = null

    //广告展示次数上限
    var adCount = 1

    /**
     * Releases every service and nulls the fields, so a later showAd starts a timer with a null
     * service whose ticks all return early until initAd runs again.
     */
    fun cleanUpAfterShow() {
        feedService?.release()
        feedService2?.release()
        fullService?.release()
        fullService2?.release()
        rewardService?.release()
        feedService = null
        feedService2 = null
        fullService = null
        fullService2 = null
        rewardService = null
    }


    /**
     * 加载广告
     * @param type 广告类型，reward: 激励，feed/feed2: 信息流，full/full2: 插全屏
     * @param activity 上下文
     * @param codeId 广告位ID，为空时使用默认ID
     * @param container 广告容器，信息流使用
     */
    fun initAd(
        type: String,
        activity: Activity,
        codeId: String?,
        container: ViewGroup? = null,
        listener: GmRewardAdManager.GmRewardAdListener? = null, listenerFull: GmInterstitialAdManager.GmInterstitialAdListener? = null,
        sceneDetail: String = "0"
    ) {
        // Loading runs on a plain background thread, so the field is written some time after
        // initAd returns; a showAd call made before then captures null.
        Thread {
            //子线程初始化
            try {
                when (type) {
                    TYPE_REWARD -> {
                        //创建
                        val service = LegacyMediationRewardService(listener)
                        // A null codeId falls back to the reward default slot; each branch has its
                        // own default ID.
                        service.initData(activity, codeId ?: AdConfig.GMRDAd_ID_IN)
                        rewardService = service
                        return@Thread
                    }
                    TYPE_FEED -> {
                        // Feed types need a container; without one nothing is created and the
                        // field keeps its old value.
                        container?.let {
                            //加载信息流
                            val service = LegacyMediationFeedService()
                            service.initData(activity, it, codeId ?: AdConfig.FEEDSIMPLE_ID_ONE,sceneDetail)
                            feedService = service
                            return@Thread
                        } ?: return@Thread
                    }
                    TYPE_FULL -> {
                        //加载插屏
                        val service = LegacyMediationInterstitialFullService(listenerFull)
                        service.initData(activity, codeId ?: AdConfig.GMCPAd_ID_IN)
                        fullService = service
                        return@Thread
                    }
                    TYPE_FEED2 -> {
                        container?.let {
                            //加载第二个信息流
                            val service = LegacyMediationFeedService()
                            service.initData(activity, it, codeId ?: AdConfig.FEEDSIMPLE_ID_TWO,sceneDetail)
                            feedService2 = service
                            return@Thread
                        } ?: return@Thread
                    }
                    TYPE_FULL2 -> {
                        //加载第二个插屏
                        val service = LegacyMediationInterstitialFullService(listenerFull)
                        service.initData(activity, codeId ?: AdConfig.GMCPAd_ID_IN_TWO)
                        fullService2 = service
                        return@Thread
                    }
                    else -> return@Thread
                }
            } catch (e: Exception) {
                // Any exception from construction or initData is logged and swallowed, leaving the
                // field unchanged; the caller gets no failure signal.
                Log.e(AdConfig.TAG, "LegacyAsService initAd error: ${e.message}")
                e.printStackTrace()

            }

        }.start()
    }

    /**
     * 显示广告
     * @param type 同(type: String)
     * @param scene 广告的场景ID
     */
    fun showAd(
        type: String, scene: String
    ) {
        // The field is read once here and captured by the timer, so a service stored after this
        // call is not seen by that timer.
        when (type) {
            TYPE_REWARD -> startRewardTimer(rewardService, scene)
            TYPE_FEED -> startFeedTimer(feedService, scene)
            TYPE_FULL -> startFullTimer(fullService, scene)
            TYPE_FEED2 -> startFeedTimer(feedService2, scene)
            TYPE_FULL2 -> startFullTimer(fullService2, scene)
            else -> {}
        }
    }

    private fun startFeedTimer(service: LegacyMediationFeedService?, scene: String) {
        // Shows as soon as the feed ad exists and the show counter is under adCount, with no ready
        // or progress gate. onFinish does nothing, so after 12 s with no ad the request is
        // dropped.
        object : CountDownTimer(MAX_WAIT_MS, TICK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                if (service == null) return
                Log.d(AdConfig.TAG, "legacy showAd feed count:${service.showFeedAdCount}")
                if (service.mTTFeedAd != null && service.showFeedAdCount < adCount) {
                    service.showFeedAd(scene)
                    cancel()
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun startFullTimer(service: LegacyMediationInterstitialFullService?, scene: String) {
        // 14000 ms window. Progress runs from about 0 to 100, and above 95 means fewer than 700 ms
        // remain, roughly 13.3 s after start.
        val totalMs = MAX_WAIT_MS + 2000L
        object : CountDownTimer(totalMs, TICK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                if (service == null) return
                val progress = (totalMs - millisUntilFinished).toFloat() / totalMs * 100f
                // Shows only if the ad is not already showing, is loaded and is under the cap.
                // Once the cached callback has fired, a ready manager shows it at once; otherwise
                // the timer waits for the 95 fallback.
                val shouldShow = !service.ifShowInterstitialFullAd &&
                        service.mTTFullScreenVideoAd != null &&
                        service.showInterstitialFullAdCount < adCount &&
                        if (service.ifOnFullScreenVideoCached) {
                            service.manager?.isReady() == true || progress > SHOW_PROGRESS_PERCENT
                        } else {
                            progress > SHOW_PROGRESS_PERCENT
                        }
                Log.d(AdConfig.TAG, "legacy showAd full progress:$progress shouldShow:$shouldShow")
                if (shouldShow) {
                    service.showInterstitialFullAd(scene)
                    cancel()
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun startRewardTimer(service: LegacyMediationRewardService?, scene: String) {
        val totalMs = MAX_WAIT_MS + 2000L
        // The timer runs 12000 ms but progress is computed over 14000 ms. The first tick gives
        // about (14000-12000)/14000*100 ≈ 14.3, and 95 is crossed once under 700 ms remain, about
        // 11.3 s in.
        object : CountDownTimer(MAX_WAIT_MS, TICK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                if (service == null) return
                val progress = (totalMs - millisUntilFinished).toFloat() / totalMs * 100f
                // Same gate as the interstitial path, using the reward service's flags.
                val shouldShow = !service.ifShowRewardVideoAd &&
                        service.mTTRewardVideoAd != null &&
                        service.showRewardVideoAdCount < adCount &&
                        if (service.onRewardVideoCached) {
                            service.manager?.isReady() == true || progress > SHOW_PROGRESS_PERCENT
                        } else {
                            progress > SHOW_PROGRESS_PERCENT
                        }
                Log.d(AdConfig.TAG, "legacy showAd reward progress:$progress shouldShow:$shouldShow")
                if (shouldShow) {
                    service.showRewardVideoAd(scene)
                    // Cancelling stops further ticks, so each showAd call triggers at most one
                    // show.
                    cancel()
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

}
