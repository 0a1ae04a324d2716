/*
 * dp and sp to pixel conversion for the charging animation, from the context's display metrics.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.content.Context;

public class DensityUtils {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float sp2px(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
