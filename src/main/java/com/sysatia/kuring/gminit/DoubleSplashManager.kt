/*
 * Runs one or two splash ads that load at the same time and shows them one after the other, then
 * tells the listener to go to the main page exactly once. Each ad's load, show, close and fail
 * callbacks set that ad's flags and then call evaluateState, which decides from both ads' flags
 * whether to show an ad, wait, or navigate. Four CountDownTimers bound the waiting: 15 s overall,
 * 4 or 8 s for a relay, 3 s for a show to start and 7 s for an ad on screen. When
 * AdConfig.adLoadMode equals 1, loadAds and release are handed to LegacyDoubleSplashController and
 * none of this state is used.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout

private const val DEFAULT_SPLASH_SCENE = "开屏"
private const val DEFAULT_SPLASH_COUNT = 2

/**
 * The main constructor takes the two ad containers, which may be the same FrameLayout, and a
 * splash count that is normalized to 1 or 2.
 */
class DoubleSplashManager @JvmOverloads constructor(
    private val activity: Activity,
    private val container1: FrameLayout,
    private val container2: FrameLayout,
    private val listener: DoubleSplashListener,
    private val scene: String = DEFAULT_SPLASH_SCENE,
    splashCount: Int = DEFAULT_SPLASH_COUNT
) {

    /**
     * Lets callers give a splash count without giving a scene; the scene then falls back to the
     * default label.
     */
    constructor(
        activity: Activity,
        container1: FrameLayout,
        container2: FrameLayout,
        listener: DoubleSplashListener,
        splashCount: Int
    ) : this(activity, container1, container2, listener, DEFAULT_SPLASH_SCENE, splashCount)

    companion object {
        const val SPLASH_COUNT_ONE = 1
        const val SPLASH_COUNT_TWO = 2
    }

    /**
     * onGoToMain is called only from goToMain, which the isNavigated flag keeps to a single call.
     */
    interface DoubleSplashListener {
        fun onGoToMain()
    }

    // 是否已进入主页
    internal var isNavigated = false
    /**
     * Times from showAd until the SDK's onShow arrives; if 3 s pass first, that ad is marked as
     * failed.
     */
    private var showMonitorTimer: CountDownTimer? = null
    /**
     * Started on onShow and capped at 7 s, after which the manager navigates even if the ad never
     * closes.
     */
    private var forceCloseTimer: CountDownTimer? = null
    /**
     * The overall 15 s limit from loadAds; it is cancelled as soon as any ad is on screen.
     */
    private var globalWaitingTimer: CountDownTimer? = null
    /**
     * Gives the other ad a limited time to finish loading once one ad has closed or failed.
     */
    private var relayWaitingTimer: CountDownTimer? = null

    // --- Ad 1 状态 ---
    private var ad1Rendered = false   // 广告加载完成
    private var ad1Shown = false      // 广告成功显示
    /**
     * Set when showAd is called, before the SDK confirms with onShow; ad1Shown only turns true on
     * onShow.
     */
    private var ad1ShowStarted = false
    private var ad1Closed = false     // 广告关闭
    private var ad1Failed = false     // 广告加载/展示失败

    // --- Ad 2 状态 ---
    private var ad2Rendered = false
    private var ad2Shown = false      // 广告成功显示
    private var ad2ShowStarted = false
    private var ad2Closed = false     // 广告关闭
    private var ad2Failed = false     // 广告加载/展示失败

    // --- 运行态 ---
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True only when the normalized count is 2; loadAds combines this with its own argument.
     */
    private val shouldLoadSecondSplash: Boolean
        get() = normalizedSplashCount == SPLASH_COUNT_TWO

    /**
     * Set by loadAds before triggerLoadAd2 runs; when false, ad 2 is marked failed and closed
     * without being loaded.
     */
    private var shouldLoadAd2Param = true

    /**
     * This must stay declared above legacyDelegate, because property initializers run in order and
     * legacyDelegate reads this value.
     */
    private val normalizedSplashCount: Int = normalizeSplashCount(splashCount)

    /**
     * Any count above 1 becomes 2, and everything else becomes 1. For example, 5 gives 2, while 0
     * or -3 gives 1.
     */
    private fun normalizeSplashCount(count: Int): Int {
        return when (count) {
            SPLASH_COUNT_ONE -> SPLASH_COUNT_ONE
            else -> if (count > SPLASH_COUNT_ONE) SPLASH_COUNT_TWO else SPLASH_COUNT_ONE
        }
    }
    /**
     * This is built only when AdConfig.adLoadMode equals 1, and it receives the already-normalized
     * count.
     */
    private val legacyDelegate: LegacyDoubleSplashController? = if (AdConfig.adLoadMode == AdConfig.AD_LOAD_MODE_LEGACY) {
        LegacyDoubleSplashController(
            activity = activity,
            container1 = container1,
            container2 = container2,
            listener = listener,
            scene = scene,
            splashCount = normalizedSplashCount
        )
    } else {
        null
    }

    /**
     * 统一入口：根据两个广告的状态做完整的级联判断
     */
    @Synchronized
    private fun evaluateState() {
        // Every path goes through here, so once navigation has happened, late SDK callbacks and
        // timers change nothing.
        if (isNavigated) return // 已经进入主页，流程终止

        // 如果广告正在展示中（没有关闭），取消倒计时保持静默等候
        if ((ad1Shown && !ad1Closed) || (ad2Shown && !ad2Closed)) {
            cancelAllWaitingTimers()
            return
        }

        // 正在承接接力过程中（广告尚未完成全屏层切入或者刚刚关闭触发切入），跳出后续判断
        if ((ad1ShowStarted && !ad1Closed && !ad1Failed) || (ad2ShowStarted && !ad2Closed && !ad2Failed)) {
            return
        }

        // 【场景A：广告1已经关闭，给广告2兜底放行】
        if (ad1Closed || ad1Failed) {
            if (ad2Closed || ad2Failed) {
                // 广告1和广告2都关闭或加载失败，进入主页
                goToMain()
                return
            }
            if (ad2Rendered && !ad2ShowStarted && !ad2Closed && !ad2Failed) {
                showAd(2)
                return
            }
            // Waits only if ad 2's load was actually started. If ad 2 was never requested, this
            // branch ends in a silent wait that only the global timer can end.
            if (isAd2LoadingStarted && !ad2Rendered && !ad2Failed) {
                // Ad1 关闭或加载失败，Ad2 正在加载或未开始展示且未缓存好且未失败。
                // 如果此时 Ad1 是关闭状态，清理 container1 的内容
                if (ad1Closed && container1.childCount > 0) {
                    // The clean-up is posted to the main looper; goToMain clears pending posts, so
                    // it is dropped if navigation happens first.
                    mainHandler.post {
                        container1.removeAllViews()
                        if (container1 !== container2) {
                            container1.visibility = View.GONE
                        }
                    }
                }

                if (!isRelayTimerStarted) {
                    isRelayTimerStarted = true
                    // A failed ad 1 gives ad 2 8 s, while a normally closed ad 1 gives it 4 s. The
                    // flag makes sure only the first relay starts a timer.
                    startRelayWaitingTimer(if (ad1Failed) 8000L else 4000L)
                }
                return
            } else {
                return
            }
        }

        // 【场景B：广告2已经关闭，给广告1兜底放行】
        if (ad2Closed || ad2Failed) {
            if (ad1Closed || ad1Failed) {
                // 广告1和广告2都关闭或加载失败，进入主页
                goToMain()
                return
            }
            if (ad1Rendered && !ad1ShowStarted && !ad1Closed && !ad1Failed) {
                showAd(1)
                return
            }
            // No loading-started check is needed here, because loadAds always starts ad 1 before
            // ad 2.
            if (!ad1Rendered && !ad1Failed) {
                // Ad2 关闭或加载失败，Ad1 未加载完成且未开始展示且未失败。
                // 如果此时 Ad2 是关闭状态，清理 container2 的内容
                if (ad2Closed && container2.childCount > 0) {
                    mainHandler.post {
                        container2.removeAllViews()
                        if (container1 !== container2) {
                            container2.visibility = View.GONE
                        }
                    }
                }

                if (!isRelayTimerStarted) {
                    isRelayTimerStarted = true
                    startRelayWaitingTimer(if (ad2Failed) 8000L else 4000L)
                }
                return
            } else {
                return
            }
        }

        // 【场景C：初始状态，尚未触发任何展示，优先判断谁已就绪】
        if (!ad1ShowStarted && !ad2ShowStarted) {
            // 优先检查广告1是否已经准备好
            if (ad1Rendered && !ad1Closed && !ad1Failed) {
                showAd(1)
                return
            }

            // 其次检查广告2是否已缓存
            if (ad2Rendered && !ad2Closed && !ad2Failed) {
                showAd(2)
                return
            }

            // 都未加载完，等待（无操作）
            return
        }
    }

    private fun cancelAllWaitingTimers() {
        globalWaitingTimer?.cancel()
        relayWaitingTimer?.cancel()
    }

    // 接力倒计时标志：避免重复启动倒计时
    private var isRelayTimerStarted = false
    private var isAd2LoadingStarted = false

    /**
     * Cancels every timer and clears pending main-looper posts before notifying, so that nothing
     * runs after navigation.
     */
    internal fun goToMain() {
        if (isNavigated) return
        isNavigated = true

        cancelAllWaitingTimers()
        showMonitorTimer?.cancel()
        forceCloseTimer?.cancel()

        mainHandler.removeCallbacksAndMessages(null)
        listener.onGoToMain()
    }

    /**
     * Called by evaluateState when an ad is ready to show.
     */
    private fun showAd(adType: Int) {
        if (isNavigated) return
        
        // 统一清除所有等待计时器，杜绝在广告真实展示期间计时器的误伤
        cancelAllWaitingTimers()

        if (adType == 1) {
            // The ShowStarted flags make sure each ad is shown at most once, even if evaluateState
            // sees it as ready again.
            if (ad1ShowStarted) return
            ad1ShowStarted = true

            // When both containers are the same view, only that view is made visible, so ad 1 is
            // not hidden by the GONE below.
            if (container1 !== container2) {
                container1.visibility = View.VISIBLE
                container2.visibility = View.GONE
            } else {
                container1.visibility = View.VISIBLE
            }
            SPAdFactory.getSplashOne().showSplash(container1, splashScene(1))
            startShowMonitor(adType)
        } else {
            if (ad2ShowStarted) return
            ad2ShowStarted = true

            if (container1 !== container2) {
                container1.visibility = View.GONE
                // Ad 1's views are removed before ad 2 is shown, which matters most when both ads
                // share one container.
                container1.removeAllViews()
                container2.visibility = View.VISIBLE
            } else {
                container1.removeAllViews()
                container2.visibility = View.VISIBLE
            }
            SPAdFactory.getSplashTwo().showSplash(container2, splashScene(2))
            startShowMonitor(adType)
        }
    }

    private fun splashScene(index: Int): String {
        // The scene label gets the ad index appended. For example, a scene "S" gives "S1" for ad 1
        // and "S2" for ad 2.
        return "${scene}${index}"
    }

    private fun startForceCloseTimer() {
        forceCloseTimer?.cancel()
        forceCloseTimer = object : CountDownTimer(7000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (isNavigated) return
                Log.w(AdConfig.TAG, "DoubleSplash: 广告展示已达7秒上限，防止SDK卡死，强制进入主页")
                goToMain()
            }
        }.apply { start() }
    }

    private fun startGlobalWaitingTimer(durationMillis: Long) {
        globalWaitingTimer?.cancel()
        globalWaitingTimer = object : CountDownTimer(durationMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (isNavigated) return
                goToMain()
            }
        }.apply { start() }
    }

    private fun startRelayWaitingTimer(durationMillis: Long) {
        relayWaitingTimer?.cancel()
        relayWaitingTimer = object : CountDownTimer(durationMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (isNavigated) return
                goToMain()
            }
        }.apply { start() }
    }

    private fun startShowMonitor(adType: Int) {
        showMonitorTimer?.cancel()
        showMonitorTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (isNavigated) return
                // Only an ad whose onShow never arrived is marked failed and closed, so the
                // cascade moves to the other ad or to the main page.
                if (adType == 1 && !ad1Shown) {
                    Log.e(AdConfig.TAG, "DoubleSplash: 触发了Ad1展示但3秒未响应，视为展示失败")
                    ad1Failed = true
                    ad1Closed = true
                    evaluateState()
                } else if (adType == 2 && !ad2Shown) {
                    Log.e(AdConfig.TAG, "DoubleSplash: 触发了Ad2展示但3秒未响应，视为展示失败")
                    ad2Failed = true
                    ad2Closed = true
                    evaluateState()
                }
            }
        }.apply { start() }
    }

    /**
     * Ad 2 starts loading right after ad 1, at the same time. The isAd2LoadingStarted flag stops
     * it from being requested twice.
     */
    private fun triggerLoadAd2() {
        if (!shouldLoadAd2Param) {
            // With one splash, ad 2 counts as finished. So when ad 1 loads, branch B shows it, and
            // when ad 1 closes, the manager navigates.
            ad2Failed = true
            ad2Closed = true
            return
        }
        if (isAd2LoadingStarted) return
        isAd2LoadingStarted = true

        Log.i(AdConfig.TAG, "DoubleSplash: 并发加载 Ad 2")
        SPAdFactory.getSplashTwo().init(activity, object : GmSplashAdManager.GmSplashAdListener {
            override fun onLoadFinish() {
                Log.i(AdConfig.TAG, "DoubleSplash: Ad 2 加载成功")
                ad2Rendered = true
                evaluateState()
            }

            override fun onShow() {
                Log.i(AdConfig.TAG, "DoubleSplash: Ad 2 开始展示")
                ad2Shown = true
                
                cancelAllWaitingTimers()
                showMonitorTimer?.cancel()
                // Any relay or global wait is dropped, and the 7 s cap now applies to ad 2
                // instead.
                startForceCloseTimer()
                
                evaluateState()
            }

            override fun onClose() {
                Log.i(AdConfig.TAG, "DoubleSplash: Ad 2 已经关闭")
                ad2Closed = true
                forceCloseTimer?.cancel()
                evaluateState()
            }

            override fun onLoadFail() {
                Log.e(AdConfig.TAG, "DoubleSplash: Ad 2 加载失败")
                ad2Failed = true
                evaluateState()
            }
        })
    }

    fun loadAds(withSecond: Boolean = true) {
        // For example, when the splash count is 1, the second ad is skipped even if the caller
        // passes true.
        val normalizedWithSecond = withSecond && shouldLoadSecondSplash
        legacyDelegate?.let {
            it.loadAds(normalizedWithSecond)
            return
        }

        shouldLoadAd2Param = normalizedWithSecond

        // 开始加载时，启动全局 15秒 等待
        // Runs from the start of loading until some ad reaches onShow, which cancels it.
        startGlobalWaitingTimer(15000L)

        Log.i(AdConfig.TAG, "DoubleSplash: 并发加载 Ad 1")
        SPAdFactory.getSplashOne().init(activity, object : GmSplashAdManager.GmSplashAdListener {
            override fun onLoadFinish() {
                Log.i(AdConfig.TAG, "DoubleSplash: Ad 1 加载成功")
                ad1Rendered = true
                evaluateState()
            }

            override fun onShow() {
                Log.i(AdConfig.TAG, "DoubleSplash: Ad 1 开始展示")
                ad1Shown = true
                
                cancelAllWaitingTimers()
                showMonitorTimer?.cancel()
                startForceCloseTimer()
                
                evaluateState()
            }

            override fun onClose() {
                Log.i(AdConfig.TAG, "DoubleSplash: Ad 1 已经关闭")
                ad1Closed = true
                forceCloseTimer?.cancel()
                evaluateState()
            }

            override fun onLoadFail() {
                Log.e(AdConfig.TAG, "DoubleSplash: Ad 1 加载失败")
                ad1Failed = true
                evaluateState()
            }
        })

        // 并发触发 Ad2 的加载
        triggerLoadAd2()
    }

    /**
     * Stops all timers and pending posts and releases both splash objects. In legacy mode, it only
     * releases the delegate.
     */
    fun release() {
        legacyDelegate?.let {
            it.release()
            return
        }

        cancelAllWaitingTimers()
        showMonitorTimer?.cancel()
        forceCloseTimer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        SPAdFactory.getSplashOne().release()
        SPAdFactory.getSplashTwo().release()
    }
}
