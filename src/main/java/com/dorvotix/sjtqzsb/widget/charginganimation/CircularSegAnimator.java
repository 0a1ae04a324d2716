/*
 * Animates one arc segment circling a center point. setArc fixes the geometry: an outer arc path,
 * plus a three-point line running from the arc's end, through a bulge point on the arc's bisector,
 * back to its start. Each frame, update rebuilds the render path from both while the bulge
 * distance pulses. draw advances the rotation angle through a steady, a fast and a slow phase,
 * then paints the render path rotated about the center. setArc must run before update, and update
 * before draw has anything to show.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

public class CircularSegAnimator {
    private int quickRotateStartAngle;
    private float maxDValueAngle;
    /**
     * Extra degrees the segment is currently ahead of steady rotation; draw treats exactly zero as
     * the steady phase.
     */
    private float dValue;
    /**
     * True during the fast phase, false during the slow fall-back phase.
     */
    private boolean expanding;

    private float rotateStep;
    private float minSweep;
    private float maxSweep;
    private double middleAngle;
    private int centerX;
    private int centerY;
    private float radius;
    private float rotateAngle;

    private int minAlpha;
    private int maxAlpha;
    private int alphaStep;
    private int currentAlpha;
    private boolean offsetReversing;

    private float offsetMax;
    private float offsetStep;
    private float offset;
    private String name = "CircularSeg";
    private int currentColor;

    private float strokeWidth;

    private Path outerPath;
    private Path renderPath;
    private PointF[] arcPoints = new PointF[3];
    private PointF[] linePoints = new PointF[3];
    private boolean alphaReversing;

    public CircularSegAnimator(CircularSegBuilder builder) {
        if (CircularSegBuilder.getRadioDVal(builder) >= 1) {
            throw new IllegalArgumentException("radio_dVal >= 1");
        }
        this.alphaStep = CircularSegBuilder.getAlphaStep(builder);
        this.minAlpha = CircularSegBuilder.getMinAlpha(builder);
        this.currentAlpha = minAlpha;
        this.maxAlpha = CircularSegBuilder.getMaxAlpha(builder);
        // The alpha is blended in only here and in setColor, so later updateAlpha changes reach
        // the drawn color only on the next setColor call.
        this.currentColor = ArcPathUtils.blendColor(currentAlpha, builder.color);
        this.quickRotateStartAngle = CircularSegBuilder.getQuickRotateStartAngle(builder);

        this.offsetMax = CircularSegBuilder.getOffsetMax(builder);
        this.maxDValueAngle = CircularSegBuilder.getMaxDValueAngle(builder);
        this.rotateStep = CircularSegBuilder.getRotateStep(builder);
        this.offsetStep = CircularSegBuilder.getOffsetStep(builder);

        this.strokeWidth = builder.strokeWidth;
        // Keeping radioDVal below 1 keeps 1 - radioDVal positive, so minSweep has the sign of
        // rotateStep; e.g. rotateStep 2 and radioDVal 0.5 give minSweep 1 and maxSweep 3.
        this.minSweep = (1 - CircularSegBuilder.getRadioDVal(builder)) * rotateStep;
        this.maxSweep = (1 + CircularSegBuilder.getRadioDVal(builder)) * rotateStep;

        outerPath = new Path();
        renderPath = new Path();
    }

    /**
     * The bulge point is placed at radius + offset along the bisector before offset changes, so
     * each call shows the previous step's distance.
     */
    private void updateLinePoint() {
        if (this.linePoints[1] == null) {
            this.linePoints[1] = new PointF();
        }
        double x = this.centerX + AngleMath.circleX(this.radius + this.offset, this.middleAngle);
        double y = this.centerY + AngleMath.circleY(this.radius + this.offset, this.middleAngle);
        this.linePoints[1].set((float) x, (float) y);
        // offset grows by offsetStep per call until it reaches offsetMax, then shrinks by half
        // that step until it reaches or drops below offsetMax / 2, so the bulge oscillates between
        // about half and full offsetMax.
        if (!this.offsetReversing) {
            if (this.offset < this.offsetMax) {
                this.offset += this.offsetStep;
            } else {
                this.offsetReversing = true;
            }
        } else {
            float half = this.offsetMax / 2.0F;
            if (this.offset > half) {
                this.offset -= this.offsetStep / 2.0F;
                if (this.offset <= half) {
                    this.offsetReversing = false;
                }
            }
        }

    }

    /**
     * currentAlpha climbs by alphaStep until it reaches maxAlpha, then falls by the same step
     * until it is below the midpoint of minAlpha and maxAlpha, then climbs again.
     */
    public void updateAlpha() {
        if (!this.alphaReversing) {
            if (this.currentAlpha >= this.maxAlpha) {
                this.alphaReversing = true;
            } else {
                this.currentAlpha += this.alphaStep;
            }
        } else if (this.currentAlpha < (this.minAlpha + this.maxAlpha) / 2) {
            this.alphaReversing = false;
        } else {
            this.currentAlpha -= this.alphaStep;
        }

    }

    public void update() {
        // outerPath is copied in rather than drawn separately, so one drawPath call paints both
        // the arc and the pulsing line.
        this.renderPath.reset();
        this.renderPath.addPath(this.outerPath);
        this.updateLinePoint();
        ArcPathUtils.buildSmoothPath(this.renderPath, this.linePoints, this.strokeWidth);
    }

    public void setColor(int color) {
        this.currentColor = ArcPathUtils.blendColor(this.currentAlpha, color);
    }

    public void setArc(int centerX, int centerY, float radius, float startAngle, float sweep) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        // The bisector direction, e.g. start 30 and sweep 60 give 60 degrees.
        this.middleAngle = AngleMath.toRadians(sweep / 2.0F + startAngle);
        this.arcPoints = ArcPathUtils.getArcPoints(centerX, centerY, radius, startAngle, sweep);
        // The arc's end points are shared in reverse order, so the line runs back from the arc's
        // end to its start, and the middle slot is then filled by the bulge point.
        this.linePoints[0] = this.arcPoints[2];
        this.linePoints[2] = this.arcPoints[0];
        this.updateLinePoint();
        ArcPathUtils.buildSmoothPath(this.outerPath, this.arcPoints, this.strokeWidth);
    }

    public void draw(Canvas canvas, Paint paint) {
        // Steady phase: step by rotateStep until the angle comes within rotateStep of
        // quickRotateStartAngle, then step by maxSweep and start counting the lead in dValue.
        if (this.dValue == 0.0F) {
            if (Math.abs(this.rotateAngle - this.quickRotateStartAngle) < this.rotateStep) {
                this.dValue = this.maxSweep - this.rotateStep;
                // Taking the angle modulo 360 before adding keeps it below 360 plus one step, so
                // the quick-start window check matches once per lap.
                this.rotateAngle = this.rotateAngle % 360.0F + this.maxSweep;
                this.expanding = true;
            } else {
                this.rotateAngle = this.rotateAngle % 360.0F + this.rotateStep;
            }
        } else if (this.expanding) {
            if (this.maxSweep - this.rotateStep + this.dValue > this.maxDValueAngle) {
                this.dValue -= this.rotateStep - this.minSweep;
                this.rotateAngle = this.rotateAngle % 360.0F + this.minSweep;
                this.expanding = false;
            } else {
                this.dValue = this.dValue + this.maxSweep - this.rotateStep;
                this.rotateAngle = this.rotateAngle % 360.0F + this.maxSweep;
            }
        } else if (this.dValue - (this.rotateStep - this.minSweep) < 0.0F) {
            this.dValue = 0.0F;
            this.rotateAngle = this.rotateAngle % 360.0F + this.rotateStep;
        } else {
            this.dValue -= this.rotateStep - this.minSweep;
            this.rotateAngle = this.rotateAngle % 360.0F + this.minSweep;
        }

        paint.setColor(this.currentColor);
        // Save and restore keep the rotation from affecting anything else drawn on this canvas.
        canvas.save();
        canvas.rotate(this.rotateAngle, this.centerX, this.centerY);
        canvas.drawPath(this.renderPath, paint);
        canvas.restore();
    }

    /**
     * Collects the tuning values; the constructor reads them through the static getters, and build
     * rejects a radioDVal of 1 or more via the constructor.
     */
    public static class CircularSegBuilder extends BaseBuilder<CircularSegBuilder> {
        private int maxAlpha;
        private int minAlpha;
        private float offsetStep;
        private float offsetMax;
        private int alphaStep;
        private int quickRotateStartAngle;
        private float maxDValueAngle;
        private float radioDVal;
        private float rotateStep;

        public CircularSegBuilder() {
        }

        public static int getMaxAlpha(CircularSegBuilder builder) {
            return builder.maxAlpha;
        }

        public static int getMinAlpha(CircularSegBuilder builder) {
            return builder.minAlpha;
        }

        public static float getOffsetStep(CircularSegBuilder builder) {
            return builder.offsetStep;
        }

        public static float getOffsetMax(CircularSegBuilder builder) {
            return builder.offsetMax;
        }

        public static int getAlphaStep(CircularSegBuilder builder) {
            return builder.alphaStep;
        }

        public static int getQuickRotateStartAngle(CircularSegBuilder builder) {
            return builder.quickRotateStartAngle;
        }

        public static float getMaxDValueAngle(CircularSegBuilder builder) {
            return builder.maxDValueAngle;
        }

        public static float getRadioDVal(CircularSegBuilder builder) {
            return builder.radioDVal;
        }

        public static float getRotateStep(CircularSegBuilder builder) {
            return builder.rotateStep;
        }

        public CircularSegBuilder setMinAlpha(int minAlpha) {
            this.minAlpha = minAlpha;
            return this;
        }

        public CircularSegBuilder setMaxAlpha(int maxAlpha) {
            this.maxAlpha = maxAlpha;
            return this;
        }

        public CircularSegBuilder setOffsetMax(float offsetMax) {
            this.offsetMax = offsetMax;
            return this;
        }

        public CircularSegBuilder setOffsetStep(float offsetStep) {
            this.offsetStep = offsetStep;
            return this;
        }

        public CircularSegBuilder setRotateStep(float rotateStep) {
            this.rotateStep = rotateStep;
            return this;
        }

        public CircularSegBuilder setMaxDValueAngle(float maxDValueAngle) {
            this.maxDValueAngle = maxDValueAngle;
            return this;
        }

        public CircularSegBuilder setRadioDVal(float radio_dVal) {
            this.radioDVal = radio_dVal;
            return this;
        }

        public CircularSegBuilder setQuickRotateStartAngle(int quickRotateStartAngle) {
            this.quickRotateStartAngle = quickRotateStartAngle;
            return this;
        }

        public CircularSegBuilder setAlphaStep(int alphaStep) {
            this.alphaStep = alphaStep;
            return this;
        }

        @Override
        public CircularSegAnimator build() {
            return new CircularSegAnimator(this);
        }
    }
}
