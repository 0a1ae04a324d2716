/*
 * dp to px and bitmap scaling for the sun view; the dp work is com.app.utils.ScreenUtils'.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import android.content.Context;
import android.graphics.Bitmap;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int dip2px(Context context, int dp) {
        return com.app.utils.ScreenUtils.INSTANCE.dpToPx(dp, context);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (com.app.utils.ScreenUtils.INSTANCE.getDensity(context) * dp + 0.5f);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
