/*
 * Runs a splash sequence of up to two SPAdFactory ads loaded in parallel, and calls
 * listener.onGoToMain at most once per loadAds run. loadAds resets the flags, starts a 15 s global
 * timeout and begins loading. Load callbacks show whichever ad renders first, or one that renders
 * after the other closed, and close or failure callbacks feed handleState. handleState either gives
 * the other rendered ad its turn or checks shouldGoToMain. Timers back this up: a 3 s check that a
 * started ad reported onShow, a 7 s cap on the second ad, and the global timeout.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout

/**
 * 双开屏轮询管理器（闭包版）
 * 
 * 核心逻辑：
 * 1. 同时加载 ad1 和 ad2（splashCount >= 2 时才加载 ad2）
 * 2. 先渲染完成的广告立即展示
 * 3. 一个广告关闭后，若另一个已渲染且未展示，则展示另一个
 * 
 * 关闭条件：如果广告渲染失败，且另一个广告展示过且已关闭，关闭主页
 */
class LegacyDoubleSplashController(
    private val activity: Activity,
    private val container1: FrameLayout,
    private val container2: FrameLayout,
    private val listener: DoubleSplashManager.DoubleSplashListener,
    private val scene: String,
    private val splashCount: Int
) {



    // ========== 状态标记 ==========
    private var shouldLoadAd2 = true

    // 状态标记
    private var ad1Rendered = false       // ad1 渲染完成
    private var ad2Rendered = false       // ad2 渲染完成
    private var ad1LoadError = false      // ad1 加载错误
    private var ad2LoadError = false      // ad2 加载错误
    /**
     * Internal, so other code in the module can read them; onShow callbacks set them and the show
     * monitor reads them.
     */
    internal var ad1Shown = false        // ad1 是否已展示
    internal var ad2Shown = false        // ad2 是否已展示
    private var ad1Closed = false         // ad1 是否已关闭
    private var ad2Closed = false         // ad2 是否已关闭
    private var ad1ShowStarted = false    // ad1 是否开始过展示流程
    private var ad2ShowStarted = false    // ad2 是否开始过展示流程
    /**
     * Set only by goToMain and cleared only by resetState; while true, handleState and both show
     * methods return immediately.
     */
    private var navigated = false

    // 超时计时器
    private var globalTimer: CountDownTimer? = null
    /**
     * Each slot holds at most one timer, because starting a new one cancels the previous.
     */
    private var showMonitorTimer: CountDownTimer? = null
    private var forceGoTimer: CountDownTimer? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 根据广告状态更新，决定下一步操作
     */
    internal fun handleState(adType: String, event: String) {
        // Event "6" is a close, coming from onClose or the show monitor; any other event marks
        // that ad's load as failed.
        if (navigated) return
        if (event != "6") {
            if (adType == "1") ad1LoadError = true else ad2LoadError = true
        } else {
            when {
                // When one ad ends and the other has rendered but never started, the other gets
                // its turn and the 7 s cap starts; returning skips the exit check. Example: ad1
                // shows, ad2 renders later and waits because ad1Rendered is true, ad1 closes, then
                // ad2 is shown.
                adType == "1" && !ad2Shown && ad2Rendered && !ad2ShowStarted -> {
                    showAd2(); startForceGoTimer(); return
                }
                adType == "2" && !ad1Shown && ad1Rendered && !ad1ShowStarted -> {
                    showAd1(); startForceGoTimer(); return
                }
            }
        }
        if (shouldGoToMain()) {
            goToMain()
        }
    }

    /**
     * 判断是否应该跳转主页（核心闭包逻辑）
     */
    private fun shouldGoToMain(): Boolean {
        // ad2 counts as finished when it was never requested, failed or closed; loadAds also sets
        // ad2LoadError when ad2 is skipped. Example: splashCount 1 makes ad2Pending true, so ad1
        // closing meets condition 2.
        val ad2Pending = !shouldLoadAd2 || ad2LoadError || ad2Closed

        // 条件1: ad1 渲染失败，且 ad2 不再等待 → 直接跳
        if (ad1LoadError && ad2Pending) return true

        // 条件2: ad1 展示成功但被关闭，且 ad2 不再等待 → 直接跳
        if (ad1Closed && ad2Pending) return true

        // 条件3: ad2 也处理完了 → 结束
        if (ad2Closed && (ad1LoadError || ad1Closed)) return true

        // 条件4: ad1 展示过且已关闭，ad2 加载失败
        if (ad1Shown && ad1Closed && ad2LoadError) return true

        // 条件5: ad2 展示过且已关闭，ad1 加载失败
        if (ad2Shown && ad2Closed && ad1LoadError) return true

        return false
    }

    /**
     * 跳转主页
     */
    private fun goToMain() {
        // Close callbacks and three timers can all reach here, so only the first call navigates.
        if (navigated) return
        navigated = true

        globalTimer?.cancel()
        showMonitorTimer?.cancel()
        forceGoTimer?.cancel()

        listener.onGoToMain()
    }

    /**
     * 启动孤儿广告强制跳转计时器
     * 当一个广告获得了第二次展示机会，启动此计时器
     * 7秒后自动跳转主页
     */
    private fun startForceGoTimer() {
        forceGoTimer?.cancel()
        // Caps the second ad at 7 s after it starts; onFinish navigates whether or not the ad
        // closed.
        forceGoTimer = object : CountDownTimer(7000, 200) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                goToMain()
            }
        }.start()
    }

    // ========== 广告加载方法 ==========

    private fun loadAd1() {
        Log.i(AdConfig.TAG, "LegacyDoubleSplash: load ad1")
        SPAdFactory.splashOne.init(activity, object : GmSplashAdManager.GmSplashAdListener {
            override fun onShow() {
                ad1Shown = true
            }

            override fun onClose() {
                ad1Closed = true
                handleState("1", "6")
            }

            override fun onLoadFinish() {
                ad1Rendered = true
                // 渲染完成后，如果还没展示过广告，或 ad2 已关闭，立即展示
                if (ad2Closed || !ad2Rendered && !ad1ShowStarted && !ad2ShowStarted) {
                    showAd1()
                }
            }

            override fun onLoadFail() {
                // "4" is a non-close event, so handleState records ad1LoadError.
                handleState("1", "4")
            }
        })
    }

    private fun loadAd2() {
        Log.i(AdConfig.TAG, "LegacyDoubleSplash: load ad2")
        SPAdFactory.splashTwo.init(activity, object : GmSplashAdManager.GmSplashAdListener {
            override fun onShow() {
                ad2Shown = true
            }

            override fun onClose() {
                ad2Closed = true
                handleState("2", "6")
            }

            override fun onLoadFinish() {
                ad2Rendered = true
                // 渲染完成后，如果还没展示过广告，或 ad1 已关闭，立即展示
                if (ad1Closed || !ad1Rendered && !ad1ShowStarted && !ad2ShowStarted) {
                    showAd2()
                }
            }

            override fun onLoadFail() {
                handleState("2", "4")
            }
        })
    }

    // ========== 广告展示方法 ==========

    private fun showAd1() {
        if (navigated || ad1ShowStarted) return
        ad1ShowStarted = true
        // Different containers: show container1 and hide container2.
        // Same container: nothing to swap.
        if (container1 !== container2) {
            container1.visibility = View.VISIBLE
            container2.visibility = View.GONE
        }
        SPAdFactory.splashOne.showSplash(container1, splashScene(1))
        startShowMonitor("1")
    }

    private fun showAd2() {
        if (navigated || ad2ShowStarted) return
        ad2ShowStarted = true
        if (container1 !== container2) {
            container1.visibility = View.GONE
            // Clears ad1's views before ad2 is shown.
            container1.removeAllViews()
            container2.visibility = View.VISIBLE
        } else {
            // Same-container: remove ad1 views so they don't linger beneath ad2.
            container1.removeAllViews()
        }
        SPAdFactory.splashTwo.showSplash(container2, splashScene(2))
        startShowMonitor("2")
    }

    /**
     * Appends the slot number, e.g. scene "home" with slot 2 gives "home2".
     */
    private fun splashScene(slot: Int) = "${scene}${slot}"

    // ========== 辅助方法 ==========

    /**
     * 启动展示监测计时器
     * 展示后如果3秒内没有 onShow 回调，认为展示失败
     */
    private fun startShowMonitor(adType: String) {
        showMonitorTimer?.cancel()
        showMonitorTimer = object : CountDownTimer(3000, 200) {
            override fun onTick(millisUntilFinished: Long) {}

            // Reported as a close event without setting the closed flag. It can hand the turn to
            // the other ad but does not by itself meet the close-based exit conditions, so the
            // global timer still bounds the wait.
            override fun onFinish() {
                // 如果3秒后还没有 onShow，调用 handleState 模拟关闭
                if (adType == "1" && !ad1Shown) {
                    handleState("1", "6")
                } else if (adType == "2" && !ad2Shown) {
                    handleState("2", "6")
                }
            }
        }.start()
    }

    /**
     * 启动全局超时计时器
     */
    private fun startGlobalTimer() {
        globalTimer?.cancel()
        // Hard limit of 15 s from loadAds; it calls goToMain even while an ad is showing.
        globalTimer = object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                goToMain()
            }
        }.start()
    }

    /**
     * 重置状态
     */
    private fun resetState(shouldLoadAd2: Boolean) {
        this.shouldLoadAd2 = shouldLoadAd2
        // Clearing navigated lets loadAds restart a finished sequence on the same controller.
        navigated = false
        ad1Rendered = false
        ad2Rendered = false
        ad1LoadError = false
        ad2LoadError = false
        ad1Shown = false
        ad2Shown = false
        ad1Closed = false
        ad2Closed = false
        ad1ShowStarted = false
        ad2ShowStarted = false
    }

    // ========== 对外接口 ==========

    /**
     * 加载广告并开始轮询流程
     */
    fun loadAds(enableSecondary: Boolean = true) {
        // ad2 needs both the caller's flag and a splash count of at least 2.
        val shouldLoadAd2 = enableSecondary && splashCount >= DoubleSplashManager.SPLASH_COUNT_TWO

        resetState(shouldLoadAd2)
        // The timeout starts before loading, so slow or silent loads still end in navigation.
        startGlobalTimer()

        loadAd1()
        if (shouldLoadAd2) {
            loadAd2()
        } else {
            // Marks the skipped slot as failed so shouldGoToMain treats ad2 as finished.
            ad2LoadError = true
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Cancels the timers without calling goToMain, so onGoToMain is not delivered after
        // release; both factory splash slots are also released.
        globalTimer?.cancel()
        showMonitorTimer?.cancel()
        forceGoTimer?.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        SPAdFactory.splashOne.release()
        SPAdFactory.splashTwo.release()
    }
}
