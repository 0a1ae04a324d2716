/*
 * Loads one mediated feed ad for a code id and, when asked, renders it into a container supplied
 * by the caller. It also reports request, show and click events through LegacyAdRequestService.
 * initData must run first: it resets the show counter, stores the context, container, code id and
 * scene text, and starts an asynchronous load whose success callback fills mTTFeedAd. showFeedAd
 * works only after that callback has run; it attaches a render listener, renders the ad and, on
 * success, moves the ad view into the container. fillEcpm copies price and slot from the mediation
 * manager into shared fields just before each show or click report.
 */
package com.sysatia.kuring.gminit

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager

class LegacyMediationFeedService {

    /**
     * Set only by the load callback, to the first ad in the list. It is null until then and after
     * release, and showFeedAd checks for that.
     */
    var mTTFeedAd: TTFeedAd? = null
    private var mFeedContainer: ViewGroup? = null
    private var manager: MediationNativeManager? = null
    private var mContext: Context? = null
    private var mMediaId = ""
    private var ecpm = ""
    private var slotId = ""
    /**
     * Counts every showFeedAd call, including calls that find no ad; only initData resets it.
     */
    var showFeedAdCount = 0
    /**
     * Scene text for the request report; show and click reports use the scene passed to showFeedAd
     * instead.
     */
    private var sceneDetail = "0"

    /**
     * Leaves ecpm and slotId unchanged when the manager or its showEcpm is null, so a report may
     * carry values from an earlier fill.
     */
    private fun fillEcpm(manager: MediationNativeManager?) {
        val showEcpm = manager?.showEcpm ?: return
        ecpm = showEcpm.ecpm
        slotId = showEcpm.slotId
    }

    private fun loadFeedAd(context: Context) {
        try {
            // Width is the screen width in pixels and height is dp2px of 0, so only the width of
            // the requested image size is fixed.
            val screenWidthInPx = UIUtils.getScreenWidthInPx(context)
            val adSlot = AdSlot.Builder()
                .setCodeId(mMediaId)
                .setImageAcceptedSize(screenWidthInPx, UIUtils.dp2px(context, 0f))
                .setAdCount(1)
                .build()
            // The load is asynchronous: this call returns before onFeedAdLoad or onError runs, so
            // the finally report goes out as soon as the request is issued, with whatever ecpm and
            // slotId already hold.
            TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(
                adSlot,
                object : TTAdNative.FeedAdListener {
                    override fun onError(code: Int, message: String?) {
                        Log.d(AdConfig.TAG, "legacy feed load fail, errCode:$code, errMsg:$message")
                    }

                    override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                        // A null or empty list leaves mTTFeedAd as it was.
                        if (list.isNullOrEmpty()) {
                            Log.d(AdConfig.TAG, "legacy feed load success, but list is null")
                            return
                        }
                        Log.d(AdConfig.TAG, "legacy feed load success")
                        mTTFeedAd?.destroy()
                        mTTFeedAd = list[0]
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The request report (type 2) is sent even if building the slot or starting the
            // request threw.
            LegacyAdRequestService.report(
                type = AdConfig.REPORT_TYPE_REQUEST,
                adType = "0",
                ecpm = ecpm,
                mediaId = mMediaId,
                slotId = slotId,
                unionLevel = null,
                context = mContext,
                sceneRemark = sceneDetail,
            )
        }
    }

    fun initData(
        context: Context,
        container: ViewGroup,
        mediaId: String,
        sceneDetail: String,
    ) {
        // Re-initialising resets the counter but keeps any earlier mTTFeedAd until a new load
        // destroys and replaces it.
        showFeedAdCount = 0
        mContext = context
        mFeedContainer = container
        mMediaId = mediaId
        this.sceneDetail = sceneDetail
        Log.d(AdConfig.TAG, "LegacyMediationFeedService init:${context.javaClass.simpleName}")
        loadFeedAd(context)
    }

    fun release() {
        // The ad is destroyed before the reference is cleared; showFeedAd then logs "not ready"
        // until initData loads again.
        mTTFeedAd?.destroy()
        mTTFeedAd = null
        mContext = null
        mFeedContainer = null
    }

    fun showFeedAd(scene: String) {
        // Incremented before the readiness check.
        showFeedAdCount++
        val feedAd = mTTFeedAd
        if (feedAd == null) {
            Log.i(AdConfig.TAG, "legacy feed: ad is not ready")
            return
        }
        // Kept in the field so the listener's fillEcpm reads the manager of the ad being shown.
        manager = feedAd.mediationManager
        // The listener is set before render() and captures the scene argument for its reports.
        feedAd.setExpressRenderListener(
            object : MediationExpressRenderListener {
                override fun onAdClick() {
                    fillEcpm(manager)
                    LegacyAdRequestService.report(
                        type = AdConfig.REPORT_TYPE_CLICK,
                        adType = "0",
                        ecpm = ecpm,
                        mediaId = mMediaId,
                        slotId = slotId,
                        unionLevel = null,
                        context = mContext,
                        sceneRemark = scene,
                    )
                }

                override fun onAdShow() {
                    fillEcpm(manager)
                    LegacyAdRequestService.report(
                        type = AdConfig.REPORT_TYPE_SHOW,
                        adType = "0",
                        ecpm = ecpm,
                        mediaId = mMediaId,
                        slotId = slotId,
                        unionLevel = null,
                        context = mContext,
                        sceneRemark = scene,
                    )
                }

                override fun onRenderFail(view: View?, message: String?, code: Int) {
                    Log.d(AdConfig.TAG, "legacy feed express render fail, errCode:$code, errMsg:$message")
                }

                override fun onRenderSuccess(view: View?, width: Float, height: Float, flag: Boolean) {
                    // Uses feedAd.adView rather than the view passed to the callback.
                    val feedView = feedAd.adView
                    if (feedView != null) {
                        // The view is detached from any earlier parent before it is added, and the
                        // container is cleared so it holds only this ad.
                        UIUtils.removeFromParent(feedView)
                        mFeedContainer?.removeAllViews()
                        mFeedContainer?.addView(feedView)
                    }
                }
            }
        )
        // Leads to onRenderSuccess or onRenderFail on the listener above.
        feedAd.render()
    }
}
