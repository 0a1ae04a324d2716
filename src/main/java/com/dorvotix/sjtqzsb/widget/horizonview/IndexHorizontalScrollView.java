/*
 * The horizontal scroll view that holds a page's 24-hour chart. It knows the chart it holds
 * (setToday24HourView) and, once laid out, tells it the current scroll offset, so the chart marks
 * the right hour before the first scroll; each scroll afterwards reaches the chart through the
 * page's scroll listener.
 */
package com.dorvotix.sjtqzsb.widget.horizonview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class IndexHorizontalScrollView extends HorizontalScrollView {
    private HourlyForecastView today24HourView;

    public IndexHorizontalScrollView(Context context) {
        super(context);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setToday24HourView(HourlyForecastView today24HourView) {
        this.today24HourView = today24HourView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (today24HourView != null) {
            today24HourView.update(getScrollX());
        }
    }
}
