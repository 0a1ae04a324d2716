/*
 * The frame at the foot of a weather page's scrolling content that a feed ad is shown in
 * (AdSdk.showFeedAd fills it); a plain FrameLayout.
 */
package com.dorvotix.sjtqzsb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrollAdFrameLayout extends FrameLayout {
    public ScrollAdFrameLayout(Context context) {
        super(context);
    }

    public ScrollAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollAdFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
