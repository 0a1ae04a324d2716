/*
 * Draws one colored path built as a smoothed curve through three points on an arc. updatePath
 * recomputes the points from a center, radius, start angle and sweep, and rebuilds the path with
 * the builder's stroke width as the smoothing value. draw only strokes whatever the last
 * updatePath produced, so updatePath must run first.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public class SmoothPathDrawer {
    private Path path;
    private PointF[] points = new PointF[3];
    private float lineSmoothness;
    private int color;

    public SmoothPathDrawer(SmoothPathBuilder builder) {
        path = new Path();
        // A zero or negative stroke width is rejected here because that same value becomes the
        // smoothing value handed to buildSmoothPath.
        if (builder.strokeWidth <= 0) {
            throw new IllegalArgumentException("lineSmoothness <= 0");
        } else {
            lineSmoothness = builder.strokeWidth;
        }

        color = builder.color;
    }

    public void updatePath(float centerX, float centerY, float radius, float fromAngle, float sweep) {
        points = ArcPathUtils.getArcPoints(centerX, centerY, radius, fromAngle, sweep);
        ArcPathUtils.buildSmoothPath(path, points, lineSmoothness);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void draw(Canvas canvas, Paint paint) {
        // This overwrites the caller's paint color; the paint's style and width are left to the
        // caller.
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }

    public static class SmoothPathBuilder extends BaseBuilder<SmoothPathBuilder> {

        @Override
        public SmoothPathDrawer build() {
            return new SmoothPathDrawer(this);
        }
    }

}
