/*
 * Loads one rewarded video through TTAdSdk and shows it on the stored activity. Load, show, close
 * and reward events go to an optional GmRewardAdListener. initData must run first: it resets
 * the counters and flags, stores the activity and media id, and starts the load. The load
 * callbacks fill mTTRewardVideoAd and manager, which showRewardVideoAd later reads. On show and
 * bar click, ecpm and slotId are refreshed from the manager before they go to
 * LegacyAdRequestService.report. After release, the ad and activity are gone, so a show reports an
 * error.
 */
package com.sysatia.kuring.gminit

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager

class LegacyMediationRewardService(
    private val listener: GmRewardAdManager.GmRewardAdListener?
) {
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    var manager: MediationRewardManager? = null
        private set

    private var mActivity: Activity? = null
    private var mMediaId: String = ""

    private var ecpm: String = ""
    private var slotId: String = ""

    /**
     * Only the cached-with-ad callback sets this to true, and only initData resets it.
     */
    var onRewardVideoCached = false
    var ifShowRewardVideoAd = false
    var showRewardVideoAdCount = 0

    fun initData(activity: Activity, mediaId: String) {
        showRewardVideoAdCount = 0
        onRewardVideoCached = false
        ifShowRewardVideoAd = false
        mActivity = activity
        mMediaId = mediaId
        Log.d(AdConfig.TAG, "LegacyMediationRewardService init:${activity.javaClass.simpleName}")
        loadRewardVideoAd(activity)
    }

    fun release() {
        mTTRewardVideoAd = null
        mActivity = null
    }

    /**
     * The count and flag change on every call, even when the ad is not ready, so
     * showRewardVideoAdCount includes attempts that failed.
     */
    fun showRewardVideoAd(scene: String) {
        showRewardVideoAdCount++
        ifShowRewardVideoAd = true

        val activity = mActivity
        val rewardVideoAd = mTTRewardVideoAd
        // A finishing or destroyed activity, a released service, or a load that has not yet
        // delivered an ad all end here with onShowError(1) and no show.
        if (activity == null || activity.isFinishing || activity.isDestroyed || rewardVideoAd == null) {
            Log.i(AdConfig.TAG, "legacy reward: ad is not ready")
            listener?.onShowError(1)
            return
        }

        // The interaction listener is replaced on each show, so the reports use that call's scene.
        rewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                fillEcpm(manager)
                LegacyAdRequestService.report(AdConfig.REPORT_TYPE_SHOW, "3", ecpm, mMediaId, slotId, null, mActivity, scene)
            }

            override fun onAdVideoBarClick() {
                fillEcpm(manager)
                LegacyAdRequestService.report(AdConfig.REPORT_TYPE_CLICK, "3", ecpm, mMediaId, slotId, null, mActivity, scene)
            }

            override fun onAdClose() {
                listener?.showVideoClosed(1)
            }

            override fun onVideoComplete() {
                // ignore
            }

            override fun onVideoError() {
                listener?.onShowError(1)
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
            }

            override fun onRewardArrived(
                isRewardValid: Boolean,
                rewardType: Int,
                extraInfo: Bundle?
            ) {
                // Only a valid reward reaches onEarnRewards; onRewardVerify above does nothing.
                if (isRewardValid) {
                    listener?.onEarnRewards()
                }
            }

            override fun onSkippedVideo() {
                // ignore
            }
        })
        rewardVideoAd.showRewardVideoAd(activity)
    }

    private fun loadRewardVideoAd(activity: Context) {
        try {
            val adSlot = AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(1)
                .build()

            TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(errCode: Int, errMsg: String?) {
                    Log.i(AdConfig.TAG, "legacy reward load fail: errCode:$errCode, errMsg:$errMsg")
                    listener?.onLoadError()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    Log.i(AdConfig.TAG, "legacy reward load success")
                    mTTRewardVideoAd = ad
                    manager = ad?.mediationManager
                }

                override fun onRewardVideoCached() {
                    Log.i(AdConfig.TAG, "legacy reward cached success")
                }

                // Only this callback marks the ad as cached and calls onLoadSuccess;
                // onRewardVideoAdLoad stores the same ad without notifying the listener.
                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    Log.i(AdConfig.TAG, "legacy reward cached success with ad")
                    mTTRewardVideoAd = ad
                    manager = ad?.mediationManager
                    onRewardVideoCached = true
                    listener?.onLoadSuccess()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block reports once per load attempt, whether the request was issued or
            // threw, using the last filled ecpm and slotId.
            LegacyAdRequestService.report(AdConfig.REPORT_TYPE_REQUEST, "3", ecpm, mMediaId, slotId, null, mActivity)
        }
    }

    private fun fillEcpm(manager: MediationRewardManager?) {
        // If there is no manager or no show ecpm info, the previous ecpm and slotId are kept.
        val info = manager?.showEcpm ?: return
        ecpm = info.ecpm
        slotId = info.slotId
    }
}
