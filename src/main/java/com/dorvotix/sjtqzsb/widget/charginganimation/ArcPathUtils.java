/*
 * Path helpers for the charging animation: a colour with a new alpha, the start, middle and end
 * points of an arc, and a smooth cubic curve through a row of points. Each control point lies on
 * the curve's tangent at its end, a smoothness share of the segment's length away; PointFMath
 * gives the distances.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.graphics.Path;
import android.graphics.PointF;

public class ArcPathUtils {

    public static int blendColor(int alpha, int color) {
        return (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Angles in degrees, clockwise from the positive x axis as the canvas draws them.
     */
    public static PointF[] getArcPoints(float centerX, float centerY, float radius, float fromAngle, float sweep) {
        PointF[] points = new PointF[3];
        for (int i = 0; i < 3; i++) {
            double angle = AngleMath.toRadians(fromAngle + sweep * i / 2.0F);
            points[i] = new PointF((float) (centerX + AngleMath.circleX(radius, angle)),
                    (float) (centerY + AngleMath.circleY(radius, angle)));
        }
        return points;
    }

    /**
     * Adds the curve to path, starting with a moveTo at the first point.
     */
    public static void buildSmoothPath(Path path, PointF[] points, float smoothness) {
        path.moveTo(points[0].x, points[0].y);
        for (int i = 0; i < points.length - 1; i++) {
            PointF from = points[i];
            PointF to = points[i + 1];
            float length = PointFMath.distance(from, to) * smoothness;
            PointF c1 = along(from, points[Math.max(i - 1, 0)], to, length);
            PointF c2 = along(to, from, points[Math.min(i + 2, points.length - 1)], -length);
            path.cubicTo(c1.x, c1.y, c2.x, c2.y, to.x, to.y);
        }
    }

    /**
     * The point length away from p in the direction from prev to next.
     */
    private static PointF along(PointF p, PointF prev, PointF next, float length) {
        float d = PointFMath.distance(prev, next);
        if (d == 0) {
            return new PointF(p.x, p.y);
        }
        return new PointF(p.x + (next.x - prev.x) / d * length, p.y + (next.y - prev.y) / d * length);
    }
}
