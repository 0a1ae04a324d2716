/*
 * Stand-in for the ByteDance ad SDK's splash ad (the SDK is not served). Its view is a
 * full-size placeholder block that reports show when it goes on screen, and close when tapped.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** Close type reported when the user taps the ad away. */
    public static final int CLOSE_TYPE_CLICK_SKIP = 1;

    private final View splashView;
    private SplashAdListener listener;
    private boolean shown;
    private final MediationSplashManager manager = new MediationSplashManager(() -> !shown);

    CSJSplashAd(Context context, String codeId) {
        splashView = StandInPlaceholder.view(context, "开屏 " + codeId, StandInPlaceholder.SPLASH_COLOR,
                ViewGroup.LayoutParams.MATCH_PARENT);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (shown) return;
                shown = true;
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        splashView.setOnClickListener(v -> {
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            if (listener != null) listener.onSplashAdClose(CSJSplashAd.this, CLOSE_TYPE_CLICK_SKIP);
        });
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }
}
