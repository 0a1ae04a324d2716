/*
 * Stand-in for the ByteDance ad SDK's ad manager (the SDK is not served): makes the loader for a
 * context.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
