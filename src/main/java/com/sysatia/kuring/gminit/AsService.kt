/*
 * Coordinates loading and delayed display of reward video, interstitial and feed ads, each in two
 * independent slots. initAd creates a manager for one type and slot, registers a listener, starts
 * preloading and stores the context references. showAd then starts a countdown timer that polls
 * that manager every 100 ms and shows the ad once it is ready and a live Activity is available.
 * Managers, shown flags and timers are per-slot state shared by both methods, so initAd for a slot
 * must run before showAd for it. When the legacy mode is set at construction, every public method
 * forwards to the delegate and returns.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * 广告管理服务
 * 统一管理插屏、信息流、激励视频三种广告类型的加载、预加载、定时检查与展示逻辑。
 * adLoadMode == 1 时委托给 LegacyAsService（旧版逻辑）。
 */
class AsService {

    // 旧版委托（adLoadMode == 1 时使用）
    private val legacyDelegate: LegacyAsService? =
        if (AdConfig.adLoadMode == AdConfig.AD_LOAD_MODE_LEGACY) LegacyAsService() else null

    // 激励视频 槽位1 和 槽位2 的管理器
    var rewardManager1: GmRewardAdManager? = null
    /**
     * Set by initAd, used by the reward timer of the same slot, and released and nulled by that
     * timer's onFinish when the ad was never shown.
     */
    var rewardManager2: GmRewardAdManager? = null

    // 插屏 槽位1 和 槽位2 的管理器
    var fullManager1: GmInterstitialAdManager? = null
    var fullManager2: GmInterstitialAdManager? = null

    // 信息流 槽位1 和 槽位2 的管理器
    private var feedManager1: GmFeedAdManager? = null
    private var feedManager2: GmFeedAdManager? = null

    // 宿主 Activity 弱引用（取不到顶层 Activity 时用作广告展示上下文）
    var fallbackActivityRef1: WeakReference<Activity>? = null
    /**
     * Only the interstitial branches of initAd assign these, yet the reward and feed timers of the
     * same slot also read them when no top Activity is found.
     */
    var fallbackActivityRef2: WeakReference<Activity>? = null

    // 信息流容器弱引用
    private var feedContainer1Ref: WeakReference<ViewGroup>? = null
    /**
     * Assigned only when initAd receives a non-null container; a feed timer shows nothing until
     * get() returns a view, so a missing or collected container runs the timer out.
     */
    private var feedContainer2Ref: WeakReference<ViewGroup>? = null

    // 各广告类型的已展示标记，防止重复展示
    var isReward1Shown = false
    /**
     * Each flag is set just before the show call, and this class never sets one back to false, so
     * a second showAd for an already shown slot stops at its first tick.
     */
    var isReward2Shown = false
    var isFull1Shown = false
    var isFull2Shown = false
    private var isFeed1Shown = false
    private var isFeed2Shown = false

    // 各广告类型定时检查计时器
    private var timerReward1: CountDownTimer? = null
    /**
     * Kept so the next showAd for the same slot can cancel the previous timer, and so
     * cleanUpAfterShow can stop the interstitial ones.
     */
    private var timerReward2: CountDownTimer? = null
    private var timerFull1: CountDownTimer? = null
    private var timerFull2: CountDownTimer? = null
    private var timerFeed1: CountDownTimer? = null
    private var timerFeed2: CountDownTimer? = null

    private val TAG: String = AdConfig.TAG


    /**
     * Releases and clears only the interstitial managers and timers; reward and feed slots and all
     * shown flags stay as they are. A still-running interstitial timer that ticks again finds its
     * manager null and cancels itself.
     */
    fun cleanUpAfterShow() {
        legacyDelegate?.let { it.cleanUpAfterShow(); return }
        fullManager1?.release()
        fullManager2?.release()
        fullManager1 = null
        fullManager2 = null
        timerFull1?.cancel()
        timerFull2?.cancel()
        timerFull1 = null
        timerFull2 = null
    }


    /**
     * Each call replaces the slot's manager; a null codeId falls back to the configured id, e.g.
     * TYPE_FEED with null uses FEEDSIMPLE_ID_ONE. An unknown type matches no branch and does
     * nothing, and an exception is printed, keeping whatever fields were set before it.
     */
    fun initAd(
        type: String,
        activity: Activity,
        codeId: String?,
        feedContainer: ViewGroup? = null,
        rewardListener: GmRewardAdManager.GmRewardAdListener? = null,
        fullListener: GmInterstitialAdManager.GmInterstitialAdListener? = null,
        sceneDetail: String = "0"
    ) {
        legacyDelegate?.let {
            it.initAd(type, activity, codeId, feedContainer, rewardListener, fullListener, sceneDetail)
            return
        }
        try {
            Log.i(TAG, "AsService: 开始 initAd，类型：$type")
            when (type) {
                TYPE_FEED -> {
                    // A null container leaves any container stored by an earlier call in place.
                    if (feedContainer != null) feedContainer1Ref = WeakReference(feedContainer)
                    val code = codeId ?: AdConfig.FEEDSIMPLE_ID_ONE
                    feedManager1 = FeedAdFactory.createManager(code, "动态信息流1")
                    feedManager1?.initPreloading(activity, FeedPreloadCallback(), sceneDetail = sceneDetail)
                }
                TYPE_FEED2 -> {
                    if (feedContainer != null) feedContainer2Ref = WeakReference(feedContainer)
                    val code = codeId ?: AdConfig.FEEDSIMPLE_ID_TWO
                    feedManager2 = FeedAdFactory.createManager(code, "动态信息流2")
                    feedManager2?.initPreloading(activity, FeedPreloadCallback2(), sceneDetail = sceneDetail)
                }
                TYPE_FULL -> {
                    fallbackActivityRef1 = WeakReference(activity)
                    val code = codeId ?: AdConfig.GMCPAd_ID_IN
                    fullManager1 = CpAdFactory.createManager(code, "动态插屏1")
                    // Without a caller listener a slot-specific default listener is registered.
                    fullManager1?.init(fullListener ?: DefaultFullListener())
                    fullManager1?.initPreloading(activity, "")
                }
                TYPE_FULL2 -> {
                    fallbackActivityRef2 = WeakReference(activity)
                    val code = codeId ?: AdConfig.GMCPAd_ID_IN_TWO
                    fullManager2 = CpAdFactory.createManager(code, "动态插屏2")
                    fullManager2?.init(fullListener ?: DefaultFullListener2())
                    fullManager2?.initPreloading(activity, "")
                }
                TYPE_REWARD -> {
                    val code = codeId ?: AdConfig.GMRDAd_ID_IN
                    rewardManager1 = RewardAdFactory.createManager(code, "动态激励视频1")
                    rewardManager1?.init(rewardListener ?: DefaultRewardListener())
                    rewardManager1?.initPreloading(activity, "")
                }
                TYPE_REWARD2 -> {
                    // Both reward slots fall back to the same configured id, so they differ only
                    // by manager instance and listener.
                    val code = codeId ?: AdConfig.GMRDAd_ID_IN
                    rewardManager2 = RewardAdFactory.createManager(code, "动态激励视频2")
                    rewardManager2?.init(rewardListener ?: DefaultRewardListener2())
                    rewardManager2?.initPreloading(activity, "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns at once; showing happens later in the timer callbacks, which CountDownTimer delivers
     * on the Looper of the thread that called showAd.
     */
    fun showAd(type: String, scene: String) {
        legacyDelegate?.let { it.showAd(type, scene); return }
        when (type) {
            // 激励视频 槽位1：每100ms检查是否可展示，最长等待约14秒（最后200ms时强制展示）
            TYPE_REWARD -> {
                timerReward1?.cancel()
                // 14000 ms at 100 ms gives about 140 ticks. While more than 200 ms remain, a
                // not-ready manager is skipped; e.g. at 13900 ms left it waits, but at 200 ms or
                // less showRewardAd is called even if isReady() is false.
                timerReward1 = object : CountDownTimer(14000L, TICK_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Also stops the timer when initAd was never called for this slot or the
                        // manager was already released.
                        if (isReward1Shown || rewardManager1 == null) { cancel(); return }
                        val m = rewardManager1 ?: return
                        if (!m.isReady() && millisUntilFinished > 200) return
                        if (isReward1Shown) return
                        // Prefers the top of the Activity stack, else the stored Activity; if
                        // neither is usable the tick passes and the next one retries.
                        val a = ActivityStackManager.getTopActivity() ?: fallbackActivityRef1?.get()
                        if (a != null && !a.isFinishing) {
                            isReward1Shown = true
                            // The slot number passed here tells the manager which reward slot is
                            // showing.
                            rewardManager1?.showRewardAd(a, 1, scene)
                            // Cancelling also prevents onFinish, so a shown manager is not
                            // released by this timer.
                            cancel()
                        }
                    }
                    // Runs only when the timeout passes without a cancel, i.e. the ad was never
                    // shown; afterwards this slot needs initAd again before showAd can show
                    // anything.
                    override fun onFinish() { rewardManager1?.release(); rewardManager1 = null }
                }
                timerReward1?.start()
            }
            // 信息流 槽位1：每100ms检查是否可展示，最长等待约12秒
            TYPE_FEED -> {
                timerFeed1?.cancel()
                // Unlike reward and interstitial, feed has no forced show near the end: it shows
                // only when isReady() is true and a container exists, within about 120 ticks.
                timerFeed1 = object : CountDownTimer(MAX_WAIT_MS, TICK_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (isFeed1Shown) { cancel(); return }
                        // A null manager makes isReady() != true hold, so the timer keeps polling
                        // until onFinish.
                        if (feedManager1?.isReady() != true || isFeed1Shown) return
                        val currentActivity = ActivityStackManager.getTopActivity() 
                            ?: fallbackActivityRef1?.get()
                        val feedContainer = feedContainer1Ref?.get()
                        if (currentActivity != null && !currentActivity.isFinishing && feedContainer != null) {
                            isFeed1Shown = true
                            feedManager1?.showAd(feedContainer, currentActivity, scene)
                            cancel()
                        }
                    }
                    override fun onFinish() { feedManager1?.release(); feedManager1 = null }
                }
                timerFeed1?.start()
            }
            // 插屏 槽位1：每100ms检查是否可展示，最长等待约14秒（最后200ms时强制展示）
            TYPE_FULL -> {
                timerFull1?.cancel()
                timerFull1 = object : CountDownTimer(14000L, TICK_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        // A null manager here usually means cleanUpAfterShow or a finished timer
                        // has released this slot.
                        if (isFull1Shown || fullManager1 == null) { cancel(); return }
                        val m = fullManager1 ?: return
                        if (!m.isReady() && millisUntilFinished > 200) return
                        if (isFull1Shown) return
                        val currentActivity = ActivityStackManager.getTopActivity() 
                            ?: fallbackActivityRef1?.get()
                        if (currentActivity != null && !currentActivity.isFinishing) {
                            isFull1Shown = true
                            fullManager1?.showInterstitialFullAd(currentActivity, scene)
                            cancel()
                        }
                    }
                    // Releases the unshown interstitial so the slot holds no loaded ad after the
                    // wait.
                    override fun onFinish() { fullManager1?.release(); fullManager1 = null }
                }
                timerFull1?.start()
            }
            // 激励视频 槽位2：逻辑同槽位1
            TYPE_REWARD2 -> {
                timerReward2?.cancel()
                timerReward2 = object : CountDownTimer(14000L, TICK_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (isReward2Shown || rewardManager2 == null) { cancel(); return }
                        val m = rewardManager2 ?: return
                        if (!m.isReady() && millisUntilFinished > 200) return
                        if (isReward2Shown) return
                        val a = ActivityStackManager.getTopActivity() ?: fallbackActivityRef2?.get()
                        if (a != null && !a.isFinishing) {
                            isReward2Shown = true
                            // Slot 2 passes 2 so the manager can tell it apart from slot 1.
                            rewardManager2?.showRewardAd(a, 2, scene)
                            cancel()
                        }
                    }
                    override fun onFinish() { rewardManager2?.release(); rewardManager2 = null }
                }
                timerReward2?.start()
            }
            // 信息流 槽位2：逻辑同槽位1
            TYPE_FEED2 -> {
                timerFeed2?.cancel()
                timerFeed2 = object : CountDownTimer(MAX_WAIT_MS, TICK_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (isFeed2Shown) { cancel(); return }
                        if (feedManager2?.isReady() != true || isFeed2Shown) return
                        val currentActivity = ActivityStackManager.getTopActivity() 
                            ?: fallbackActivityRef2?.get()
                        // Slot 2 reads its own container and fallback Activity, so the two feed
                        // slots can show in different views.
                        val feedContainer = feedContainer2Ref?.get()
                        if (currentActivity != null && !currentActivity.isFinishing && feedContainer != null) {
                            isFeed2Shown = true
                            feedManager2?.showAd(feedContainer, currentActivity, scene)
                            cancel()
                        }
                    }
                    override fun onFinish() { feedManager2?.release(); feedManager2 = null }
                }
                timerFeed2?.start()
            }
            // 插屏 槽位2：逻辑同槽位1
            TYPE_FULL2 -> {
                timerFull2?.cancel()
                timerFull2 = object : CountDownTimer(14000L, TICK_INTERVAL) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (isFull2Shown || fullManager2 == null) { cancel(); return }
                        val m = fullManager2 ?: return
                        if (!m.isReady() && millisUntilFinished > 200) return
                        if (isFull2Shown) return
                        val currentActivity = ActivityStackManager.getTopActivity() 
                            ?: fallbackActivityRef2?.get()
                        if (currentActivity != null && !currentActivity.isFinishing) {
                            isFull2Shown = true
                            fullManager2?.showInterstitialFullAd(currentActivity, scene)
                            cancel()
                        }
                    }
                    // Same timeout release as slot 1, leaving fullManager2 null until initAd runs
                    // again.
                    override fun onFinish() { fullManager2?.release(); fullManager2 = null }
                }
                timerFull2?.start()
            }
        }
    }

    // 信息流 槽位1 / 槽位2 的预加载回调：只记日志，展示由 showAd 的计时器负责
    inner class FeedPreloadCallback : GmFeedAdListener {
        override fun onAdLoaded() { Log.i(TAG, "AsService: feed1 加载成功") }
        override fun onAdLoadError(msg: String?) { Log.i(TAG, "AsService: feed1 加载失败 $msg") }
        override fun onAdShow(ac: String) { Log.i(TAG, "AsService: feed1 展示 $ac") }
        override fun onAdClosed() { Log.i(TAG, "AsService: feed1 关闭") }
    }

    inner class FeedPreloadCallback2 : GmFeedAdListener {
        override fun onAdLoaded() { Log.i(TAG, "AsService: feed2 加载成功") }
        override fun onAdLoadError(msg: String?) { Log.i(TAG, "AsService: feed2 加载失败 $msg") }
        override fun onAdShow(ac: String) { Log.i(TAG, "AsService: feed2 展示 $ac") }
        override fun onAdClosed() { Log.i(TAG, "AsService: feed2 关闭") }
    }

    // 插屏 槽位1 / 槽位2 的默认回调：关闭或展示失败后释放插屏
    inner class DefaultFullListener : GmInterstitialAdManager.GmInterstitialAdListener {
        override fun onSuccess() { Log.i(TAG, "AsService: full1 加载成功") }
        override fun onError() { Log.i(TAG, "AsService: full1 加载失败") }
        override fun showVideoClosed(errCode: Int) { cleanUpAfterShow() }
        override fun onShowError(errCode: Int) { cleanUpAfterShow() }
    }

    inner class DefaultFullListener2 : GmInterstitialAdManager.GmInterstitialAdListener {
        override fun onSuccess() { Log.i(TAG, "AsService: full2 加载成功") }
        override fun onError() { Log.i(TAG, "AsService: full2 加载失败") }
        override fun showVideoClosed(errCode: Int) { cleanUpAfterShow() }
        override fun onShowError(errCode: Int) { cleanUpAfterShow() }
    }

    // 激励视频 槽位1 / 槽位2 的默认回调：只记日志
    inner class DefaultRewardListener : GmRewardAdManager.GmRewardAdListener {
        override fun showVideoClosed(adType: Int) { Log.i(TAG, "AsService: reward1 关闭") }
        override fun onShowError(type: Int) { Log.i(TAG, "AsService: reward1 展示失败") }
        override fun onLoadError() { Log.i(TAG, "AsService: reward1 加载失败") }
        override fun onLoadSuccess() { Log.i(TAG, "AsService: reward1 加载成功") }
        override fun onEarnRewards() { Log.i(TAG, "AsService: reward1 获得奖励") }
    }

    inner class DefaultRewardListener2 : GmRewardAdManager.GmRewardAdListener {
        override fun showVideoClosed(adType: Int) { Log.i(TAG, "AsService: reward2 关闭") }
        override fun onShowError(type: Int) { Log.i(TAG, "AsService: reward2 展示失败") }
        override fun onLoadError() { Log.i(TAG, "AsService: reward2 加载失败") }
        override fun onLoadSuccess() { Log.i(TAG, "AsService: reward2 加载成功") }
        override fun onEarnRewards() { Log.i(TAG, "AsService: reward2 获得奖励") }
    }

    /**
     * The type strings are the keys matched by both initAd and showAd; any other string is ignored
     * by both.
     */
    companion object {
        const val TYPE_REWARD = "reward"
        const val TYPE_REWARD2 = "reward2"
        const val TYPE_FEED = "feed"
        const val TYPE_FEED2 = "feed2"
        const val TYPE_FULL = "full"
        const val TYPE_FULL2 = "full2"
        private const val TICK_INTERVAL = 100L
        private const val MAX_WAIT_MS = 12000L
    }

}
