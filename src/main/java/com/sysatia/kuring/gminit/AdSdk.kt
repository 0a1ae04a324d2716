/*
 * Gives the host app one entry point for ad setup and display, and forwards every call to helper
 * singletons. The usual order is init, then initAndStart, then syncConfig, and only then the show
 * and preload methods. syncConfig and the mode setters write shared state into AdConfig, and the
 * display helpers in LZYInitJLAdsUtils are called afterwards with only an activity, a container
 * and a scene string. The overloads that take adLoadMode store the normalised mode first and then
 * run the shorter overload unchanged.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

/**
 * SDK 统一入口：初始化、配置同步与广告展示。
 *
 * 调用方从自己的 adJson 取数据后调 [syncConfig]，SDK 内部写入配置并给展示方法用。
 */
object AdSdk {

    /** 信息流广告类型一 */
    const val FEED_AD_ONE = 1
    /** 信息流广告类型二 */
    const val FEED_AD_TWO = 2

    /**
     * 初始化 SDK（可带自定义上报）。
     */
    @JvmStatic
    fun init(application: Application, appName: String, reporter: AdReporter? = null) {
        // Both fields are overwritten on every call, so calling init again with a null reporter
        // drops any reporter set earlier.
        AdConfig.appName = appName
        AdConfig.reporter = reporter
        LZYCPCounterHelper.init(application)
        ActivityStackManager.init(application)
    }

    /** 同 [init]，并先设置广告加载模式。 */
    @JvmStatic
    fun init(application: Application, appName: String, reporter: AdReporter?, adLoadMode: Int) {
        // The mode goes into AdConfig before the shorter init runs; that init never writes
        // adLoadMode, so the value set here is kept.
        setAdLoadMode(adLoadMode)
        init(application, appName, reporter)
    }

    /**
     * 初始化 TTAd，不带初始化结果回调。
     */
    @JvmStatic
    fun initAndStart(context: Context) {
        initAndStart(context, null)
    }

    /**
     * TTAd 广告 SDK 初始化；优先使用 ApplicationContext。
     * @param listener 可选，TTAd 初始化结果回调
     */
    @JvmStatic
    fun initAndStart(context: Context, listener: TTAdManagerHolder.OnInitCompleteListener?) {
        // applicationContext can be null for a Context that is not yet attached, so the elvis
        // falls back to the context that was passed. Otherwise the application-wide context is
        // handed on instead of an Activity.
        TTAdManagerHolder.initAndStart(context.applicationContext ?: context, listener)
    }

    /**
     * 从你的 adJson 同步广告配置到 SDK。
     *
     * @param ad_status 总开关
     * @param appId 应用 ID
     * @param interstitialId 插屏 ID
     * @param interstitialId2 插屏 ID2
     * @param feedId 信息流 ID
     * @param feedId2 信息流 ID2
     * @param rewardId 激励 ID
     * @param splashId 开屏 ID
     * @param splashId2 开屏 ID2
     * @param bottomSplashId 底部开屏 ID（可选）
     * @param bottomSplashId2 底部开屏 ID2（可选）
     */
    @JvmStatic
    fun syncConfig(
        ad_status: Boolean,
        appId: String,
        interstitialId: String,
        interstitialId2: String,
        feedId: String,
        feedId2: String,
        rewardId: String,
        splashId: String,
        splashId2: String,
        bottomSplashId: String = "",
        bottomSplashId2: String = ""
    ) {
        // Every field is replaced on each call, not merged. A caller that leaves out the two
        // bottom splash IDs therefore replaces any earlier values with the empty-string defaults.
        AdConfig.ad_status = ad_status
        AdConfig.Ad_ID = appId
        AdConfig.GMCPAd_ID_IN = interstitialId
        AdConfig.GMCPAd_ID_IN_TWO = interstitialId2
        AdConfig.FEEDSIMPLE_ID_ONE = feedId
        AdConfig.FEEDSIMPLE_ID_TWO = feedId2
        AdConfig.GMRDAd_ID_IN = rewardId
        AdConfig.GMSPAd_ID = splashId
        AdConfig.GMSPAd_TWO_ID = splashId2
        AdConfig.GMDDAd_ID = bottomSplashId
        AdConfig.GMDDAd_TWO_ID = bottomSplashId2
    }

    /** 同 [syncConfig]，并先经 [AdConfig.normalizeAdLoadMode] 设置广告加载模式。 */
    @JvmStatic
    fun syncConfig(
        ad_status: Boolean,
        appId: String,
        interstitialId: String,
        interstitialId2: String,
        feedId: String,
        feedId2: String,
        rewardId: String,
        splashId: String,
        splashId2: String,
        bottomSplashId: String,
        bottomSplashId2: String,
        adLoadMode: Int
    ) {
        // The mode is stored first, and then the same eleven values go through the plain overload,
        // so the config writes are identical in both paths.
        setAdLoadMode(adLoadMode)
        syncConfig(ad_status, appId, interstitialId, interstitialId2, feedId, feedId2, rewardId, splashId, splashId2, bottomSplashId, bottomSplashId2)
    }

    /**
     * 设置广告加载模式，经 [AdConfig.normalizeAdLoadMode] 规整后写入。
     */
    @JvmStatic
    fun setAdLoadMode(mode: Int) {
        // Only the result of normalizeAdLoadMode is stored, so getAdLoadMode returns that
        // normalised value rather than the raw argument.
        AdConfig.adLoadMode = AdConfig.normalizeAdLoadMode(mode)
    }

    /**
     * 获取当前广告加载模式。
     */
    @JvmStatic
    fun getAdLoadMode(): Int = AdConfig.adLoadMode

    /**
     * 设置激励提示的文案与图标，可传 null。
     */
    @JvmStatic
    fun setRewardTip(rewardTip: AdRewardTip?) {
        // Passing null clears a tip set earlier, because the field is assigned directly.
        AdConfig.rewardTip = rewardTip
    }

    /** 清掉待执行的延迟任务，并清空计数。 */
    @JvmStatic
    fun clearPendingTasks() {
        // Pending delayed work is cleared before the counter is reset.
        LZYInitJLAdsUtils.clearDelays()
        LZYCPCounterHelper.clear()
    }

    /** 立即预加载一条信息流广告。 */
    @JvmStatic
    fun preloadFeedAd(activity: Activity) {
        LZYInitJLAdsUtils.preloadFeedAdThree(activity)
    }

    /** 用预加载的信息流广告填充 [container]，无缓存时走兜底展示。 */
    @JvmStatic
    fun showPreloadedFeedAdOrFallback(activity: Activity, container: ViewGroup, scene: String) {
        // The scene string is passed through unchanged for the helper to use.
        LZYInitJLAdsUtils.showPreloadedFeedAdThreeOrFallback(activity, container, scene)
    }

    /** 播放激励视频；[onComplete] 交给展示流程回调。 */
    @JvmStatic
    fun showRewardAd(dialog: Dialog, activity: Activity?, scene: String, onComplete: () -> Unit) {
        // onComplete is passed by name as play, so the helper's other parameters keep their own defaults.
        LZYInitJLAdsUtils.showAdJLTurn(dialog, activity, scene, play = onComplete)
    }

    /** 显示插屏广告，[scene] 为展示场景。 */
    @JvmStatic
    fun showInterstitial(activity: Activity, scene: String) {
        LZYInitJLAdsUtils.showAsServiceTurn(activity, scene)
    }

    /**
     * 顺序显示两条插屏广告。
     *
     * @param onSecondAdClosedOrSkipped 可选回调，签名：`(String) -> Unit`。
     */
    @JvmStatic
    fun showDoubleInterstitial(
        activity: Activity,
        scene: String,
        onSecondAdClosedOrSkipped: ((String) -> Unit)? = null
    ) {
        // A null callback is forwarded as is; the signature lets callers omit it.
        LZYInitJLAdsUtils.showAsServiceDoubleTurn(activity, scene, onSecondAdClosedOrSkipped)
    }

    /** 向 [container] 展示信息流广告，[scene] 为展示场景。 */
    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup, scene: String) {
        // The privacy flag defaults to true when a caller does not give one.
        showFeedAd(activity, container, scene, true)
    }

    /** 向 [container] 展示信息流广告（使用默认类型）。 */
    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup, scene: String, showPrivacy: Boolean) {
        // No feedType is passed, so the helper's own default type applies.
        LZYInitJLAdsUtils.showFeedAsServiceTurn(activity, container, scene, showPrivacy)
    }

    /** 向 [container] 展示信息流广告；[feedType] 为 [FEED_AD_ONE] 或 [FEED_AD_TWO]。 */
    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup, scene: String, feedType: Int) {
        // Passes showPrivacy as true, just as the three-argument overload does.
        showFeedAd(activity, container, scene, feedType, true)
    }

    /** 向 [container] 展示信息流广告；[feedType] 为 [FEED_AD_ONE] 或 [FEED_AD_TWO]。 */
    @JvmStatic
    fun showFeedAd(activity: Activity, container: ViewGroup, scene: String, feedType: Int, showPrivacy: Boolean) {
        // feedType is forwarded without any check here; the constants FEED_AD_ONE (1) and
        // FEED_AD_TWO (2) are the documented values.
        LZYInitJLAdsUtils.showFeedAsServiceTurn(activity, container, scene, showPrivacy, feedType)
    }
}
