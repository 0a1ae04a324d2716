/*
 * Stand-in for the ByteDance ad SDK's reward video ad (the SDK is not served; no video). Showing
 * puts a full-screen placeholder over the activity, reports show, completion and a valid reward,
 * and reports close when the placeholder is tapped. An ad shows once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private final String codeId;
    private boolean shown;
    private RewardAdInteractionListener listener;
    private final MediationRewardManager manager = new MediationRewardManager(() -> !shown);

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        final RewardAdInteractionListener l = listener;
        StandInPlaceholder.showFullScreen(activity, "激励视频 " + codeId, StandInPlaceholder.REWARD_COLOR, () -> {
            if (l != null) l.onAdClose();
        });
        if (l != null) {
            l.onAdShow();
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "", 0, "");
            l.onRewardArrived(true, 0, new Bundle());
        }
    }
}
