/*
 * Loads and shows one splash ad unit through TTAdSdk. init loads an ad and tells the
 * GmSplashAdListener it finished or failed; showSplash puts it into the given container, and the
 * listener hears of its show and its close. Requests, loads and shows are reported through
 * AdReportUtil. release drops the ad and the listener.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * mAdUnitId is the code id loaded and the id in every report; label only tags the log lines, so
 * two managers, such as the two splash slots, can be told apart.
 */
class GmSplashAdManager(private val mAdUnitId: String, private val label: String) {

    interface GmSplashAdListener {
        fun onLoadFinish()
        fun onShow()
        fun onClose()
        fun onLoadFail()
    }

    /**
     * Kept from init until release; every callback reads it when it fires, so a callback that
     * arrives after release reaches no listener.
     */
    private var mListener: GmSplashAdListener? = null

    /**
     * Set only once the ad has rendered; showSplash does nothing while it is null.
     */
    private var mSplashAd: CSJSplashAd? = null

    fun init(activity: Activity, listener: GmSplashAdListener) {
        mListener = listener
        // Drops an ad from an earlier load, so showSplash cannot show it while the new load is
        // running.
        mSplashAd = null
        Log.i(AdConfig.TAG, "[$label] 开屏加载")
        // Asks for an image of the full screen in pixels, width by height, and gives up after
        // LOAD_TIMEOUT_MS.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            AdSlot.Builder()
                .setCodeId(mAdUnitId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity), activity.resources.displayMetrics.heightPixels)
                .build(),
            object : TTAdNative.CSJSplashAdListener {
                override fun onSplashLoadFail(error: CSJAdError?) {
                    Log.i(AdConfig.TAG, "[$label] onSplashLoadFail code = ${error?.code} msg = ${error?.msg}")
                    mListener?.onLoadFail()
                }

                // A load counts as finished only once the ad has rendered, so the request-ok
                // report and onLoadFinish come from here.
                override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                    Log.i(AdConfig.TAG, "[$label] onSplashRenderSuccess")
                    mSplashAd = ad
                    AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST_OK, "GroMore", "", mAdUnitId, "kaiping", "", "iapp")
                    mListener?.onLoadFinish()
                }
            },
            LOAD_TIMEOUT_MS
        )
        // The request report goes out after loadSplashAd returns, not from a callback.
        AdReportUtil.reportAdReport(AdConfig.REPORT_TYPE_REQUEST, "GroMore", "", mAdUnitId, "kaiping", "", "iapp")
    }

    fun showSplash(container: ViewGroup, scene: String) {
        val ad = mSplashAd
        if (ad == null) {
            Log.i(AdConfig.TAG, "[$label] 开屏未加载完成")
            return
        }
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                Log.i(AdConfig.TAG, "[$label] onSplashAdShow")
                // The network name, slot id and eCPM of the ad actually shown come from its
                // mediation data; a missing field is reported as an empty string.
                val showEcpm = ad.mediationManager?.showEcpm
                AdReportUtil.reportAdReport(
                    AdConfig.REPORT_TYPE_SHOW, showEcpm?.sdkName ?: "", showEcpm?.slotId ?: "", mAdUnitId, "kaiping", showEcpm?.ecpm ?: "", scene
                )
                mListener?.onShow()
            }

            override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                Log.i(AdConfig.TAG, "[$label] onSplashAdClose $closeType")
                mListener?.onClose()
            }
        })
        val view = ad.splashView
        // A view can have only one parent and addView throws on a view that has one, so the ad
        // view is first detached; emptying the container leaves the ad as its only child.
        UIUtils.removeFromParent(view)
        container.removeAllViews()
        container.addView(view)
    }

    /**
     * Only drops the references; the ad is not told, and its callbacks then find no listener.
     */
    fun release() {
        mSplashAd = null
        mListener = null
    }

    private companion object {
        /**
         * Load timeout in milliseconds passed to loadSplashAd.
         */
        const val LOAD_TIMEOUT_MS = 3500
    }
}
