/*
 * BindBottomLayout: its fixed leading children, with the gap below the first, end at the
 * screen's height.
 */
package com.dorvotix.sjtqzsb.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindBottomLayoutTest {

    @Test
    public void theFixedChildrenFillTheScreensHeight() {
        Context context = RuntimeEnvironment.getApplication();
        // The default screen is 470 pixels high, under 2300, so three children are fixed.
        int screen = context.getResources().getDisplayMetrics().heightPixels;
        BindBottomLayout layout = new BindBottomLayout(context);
        for (int i = 0; i < 5; i++) {
            layout.addView(new View(context), new LinearLayout.LayoutParams(100, 100));
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());
        assertEquals(470, screen);
        assertEquals(screen, layout.getChildAt(2).getBottom());
    }
}
