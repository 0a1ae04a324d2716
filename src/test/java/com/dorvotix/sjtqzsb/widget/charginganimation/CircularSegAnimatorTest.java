/*
 * CircularSegAnimator's bulge pulse: after shrinking back to half of offsetMax it grows again.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircularSegAnimatorTest {

    @Test
    public void theBulgeGrowsAgainAfterShrinkingToHalf() throws Exception {
        CircularSegAnimator segment = new CircularSegAnimator.CircularSegBuilder()
                .setOffsetMax(10).setOffsetStep(2).setRotateStep(1).build();
        segment.setArc(100, 100, 50, 0, 90);
        Field offset = CircularSegAnimator.class.getDeclaredField("offset");
        offset.setAccessible(true);
        // Up to 10 in steps of 2, down to 5 in steps of 1: the first pulse ends within 12 steps.
        for (int i = 0; i < 20; i++) {
            segment.update();
        }
        float largest = 0;
        for (int i = 0; i < 20; i++) {
            segment.update();
            largest = Math.max(largest, offset.getFloat(segment));
        }
        assertTrue("largest offset in the second pulse: " + largest, largest >= 10);
    }
}
