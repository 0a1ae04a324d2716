/*
 * Stand-in for the ByteDance ad SDK's full-screen (interstitial) video ad (the SDK is not served;
 * no video). Showing puts a full-screen placeholder over the activity and reports show; tapping
 * the placeholder closes it and reports close. An ad shows once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final String codeId;
    private boolean shown;
    private FullScreenVideoAdInteractionListener listener;
    private final MediationFullScreenManager manager = new MediationFullScreenManager(() -> !shown);

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public MediationFullScreenManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        final FullScreenVideoAdInteractionListener l = listener;
        StandInPlaceholder.showFullScreen(activity, "插屏 " + codeId, StandInPlaceholder.FULL_COLOR, () -> {
            if (l != null) l.onAdClose();
        });
        if (l != null) l.onAdShow();
    }
}
