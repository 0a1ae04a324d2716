/*
 * Static helpers on PointF values: distance, linear interpolation, midpoints, and two points on
 * opposite sides of a point along the normal to a slope.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.graphics.PointF;

public class PointFMath {

    public static float distance(PointF pointA, PointF pointB) {
        return (float) Math.sqrt(Math.pow(pointA.y - pointB.y, 2.0D) + Math.pow(pointA.x - pointB.x, 2.0D));
    }

    /**
     * atan(k) gives the line's direction (cos·d, sin·d); swapping the offsets with one sign flip
     * turns it 90 degrees. For k = 0, offsetX is d and offsetY is 0, giving (x, y - d) and (x, y +
     * d).
     */
    public static PointF[] perpendicularPoints(PointF pMiddle, float d, Double k) {
        float offsetX = 0.0F;
        // Without a slope the points lie horizontally at distance d
        float offsetY = d;
        if (k != null) {
            double angle = (float) Math.atan(k);
            offsetX = (float) (Math.cos(angle) * d);
            offsetY = (float) (Math.sin(angle) * d);
        }

        return new PointF[]{new PointF(pMiddle.x + offsetY, pMiddle.y - offsetX), new PointF(pMiddle.x - offsetY, pMiddle.y + offsetX)};
    }

    public static PointF interpolate(PointF fromPoint, PointF toPoint, float t) {
        return new PointF(lerp(t, fromPoint.x, toPoint.x), lerp(t, fromPoint.y, toPoint.y));
    }

    public static PointF midpoint(PointF p1, PointF p2) {
        return new PointF((p1.x + p2.x) / 2.0F, (p1.y + p2.y) / 2.0F);
    }

    /**
     * t is not clamped: 0 gives a, 1 gives b, and values outside 0 to 1 extrapolate past them.
     */
    public static float lerp(float t, Number a, Number b) {
        return a.floatValue() + (b.floatValue() - a.floatValue()) * t;
    }
}
