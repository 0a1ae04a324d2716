/*
 * Stand-in for the ByteDance ad SDK's feed ad (the SDK is not served). render makes the ad view,
 * a placeholder block, and reports render success; the view reports show when it first goes on
 * screen. Tapping it takes it off screen and reports the dislike choice (the feed's close).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {

    /** The feed's close: the user dismissed the ad. */
    public interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);
    }

    private final Context context;
    private final String codeId;
    private MediationExpressRenderListener renderListener;
    private DislikeInteractionCallback dislikeCallback;
    private View adView;
    private boolean shown;
    private final MediationNativeManager manager = new MediationNativeManager(() -> !shown);

    TTFeedAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void setDislikeCallback(DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public View getAdView() {
        return adView;
    }

    public void render() {
        if (adView == null) {
            int height = (int) (120 * context.getResources().getDisplayMetrics().density);
            View view = StandInPlaceholder.view(context, "信息流 " + codeId, StandInPlaceholder.FEED_COLOR, height);
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (shown) return;
                    shown = true;
                    if (renderListener != null) renderListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            view.setOnClickListener(v -> {
                if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
                if (dislikeCallback != null) dislikeCallback.onSelected(0, "关闭", false);
            });
            adView = view;
        }
        if (renderListener != null) {
            renderListener.onRenderSuccess(adView, adView.getLayoutParams().width, adView.getLayoutParams().height, true);
        }
    }

    public void destroy() {
        adView = null;
        renderListener = null;
        dislikeCallback = null;
    }
}
