/*
 * Angle helpers for the charging animation: degrees to radians, the x and y offsets of a point on
 * a circle, and how far below an arc's end points its centre lies.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

public class AngleMath {

    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0D;
    }

    public static double circleX(double radius, double radians) {
        return radius * Math.cos(radians);
    }

    public static double circleY(double radius, double radians) {
        return radius * Math.sin(radians);
    }

    /**
     * For an arc centred straight up with half its sweep given, the centre lies this far below
     * the arc's two end points, so a centre at height + offsetY puts both ends on the bottom edge.
     */
    public static double offsetY(double radius, double halfSweepRadians) {
        return radius * Math.cos(halfSweepRadians);
    }
}
