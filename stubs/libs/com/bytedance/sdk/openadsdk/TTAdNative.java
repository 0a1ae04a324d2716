/*
 * Stand-in for the ByteDance ad SDK's ad loader (the SDK is not served; no network). Every load
 * answers on the main thread with one ad for the requested code id: reward and full-screen video
 * report loaded and then cached, feed hands a list of one, splash reports rendered. A request
 * without a code id fails instead.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    private static final int NO_CODE_ID = 40006;
    private static final String NO_CODE_ID_MSG = "code id is empty";

    public void loadRewardVideoAd(AdSlot slot, final RewardVideoAdListener listener) {
        if (noCodeId(slot)) {
            main.post(() -> listener.onError(NO_CODE_ID, NO_CODE_ID_MSG));
            return;
        }
        final TTRewardVideoAd ad = new TTRewardVideoAd(slot.getCodeId());
        main.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        if (noCodeId(slot)) {
            main.post(() -> listener.onError(NO_CODE_ID, NO_CODE_ID_MSG));
            return;
        }
        final TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
        main.post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        if (noCodeId(slot)) {
            main.post(() -> listener.onError(NO_CODE_ID, NO_CODE_ID_MSG));
            return;
        }
        final TTFeedAd ad = new TTFeedAd(context, slot.getCodeId());
        // The listener always gets exactly one ad, whatever setAdCount asked for, unlike the real
        // SDK, which can return up to that many.
        main.post(() -> listener.onFeedAdLoad(Collections.singletonList(ad)));
    }

    /**
     * timeoutMillis is ignored in this stub, which always answers on a later main-thread turn; the
     * real SDK fails a splash load that runs past this timeout.
     */
    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeoutMillis) {
        if (noCodeId(slot)) {
            main.post(() -> listener.onSplashLoadFail(new CSJAdError(NO_CODE_ID, NO_CODE_ID_MSG)));
            return;
        }
        final CSJSplashAd ad = new CSJSplashAd(context, slot.getCodeId());
        main.post(() -> listener.onSplashRenderSuccess(ad));
    }

    private static boolean noCodeId(AdSlot slot) {
        return slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }
}
