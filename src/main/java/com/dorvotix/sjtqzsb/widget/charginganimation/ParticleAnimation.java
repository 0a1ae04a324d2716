/*
 * The ring of the charging animation: layerCount CircularSegAnimator segments share the circle
 * round the centre and pulse while they turn, and count particles orbit the same circle,
 * scattered up to spread pixels off it, each with its own size and angular speed. init builds
 * both from the builder's values and must run before update and draw; update advances one frame.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * Built only through Builder. The constructor copies each builder field once, so later builder
 * calls do not reach a built instance; random is the same Random object the builder holds, and
 * init draws from it.
 */
public class ParticleAnimation {
    /**
     * Not final because setColor replaces it; draw reads it each frame for the particles, and init
     * passes it to the segments.
     */
    private int color;
    /**
     * Filled from the builder's strokeWidth, which is what setRatio sets, and handed on unchanged
     * to each segment's setRatio.
     */
    private final float ratio;
    private final Random random;
    private final int count;
    private final float speed;
    private final float speedRange;
    private final float rotateRatio;
    private final float spread;
    private final float maxSize;
    private final float minSize;
    private final int layerCount;
    private final int centerX;
    private final int centerY;
    private final float radius;

    /**
     * Both arrays start empty, so update, draw and setColor called before init loop over nothing
     * and do not fail.
     */
    private CircularSegAnimator[] segments = new CircularSegAnimator[0];
    /**
     * One row per particle: angle in radians, angular step per frame, distance from the centre,
     * size.
     */
    private float[][] particles = new float[0][];

    private ParticleAnimation(Builder builder) {
        color = builder.color;
        ratio = builder.strokeWidth;
        random = builder.random;
        count = builder.count;
        speed = builder.speed;
        speedRange = builder.speedRange;
        rotateRatio = builder.rotateRatio;
        spread = builder.spread;
        maxSize = builder.maxSize;
        minSize = builder.minSize;
        layerCount = builder.layerCount;
        centerX = builder.centerX;
        centerY = builder.centerY;
        radius = builder.radius;
    }

    /**
     * Builds into new local arrays and assigns them only at the end, so calling init again
     * replaces every segment and particle at once. It reads random, so the builder must have been
     * given one. A layerCount or count of zero simply leaves that array empty.
     */
    public void init() {
        CircularSegAnimator[] built = new CircularSegAnimator[layerCount];
        // Math.max keeps the division away from zero when layerCount is 0. For example, layerCount
        // 3 gives 120-degree segments starting at 0, 120 and 240.
        float sweep = 360F / Math.max(layerCount, 1);
        for (int i = 0; i < layerCount; i++) {
            // Alpha runs from 60 to 200 in steps of 2, and the offset reaches spread in 20 steps.
            // The rotate step is rotateRatio times a random factor in [1, 1 + speedRange), so
            // rotateRatio 0.5 with speedRange 0.2 gives 0.5 to 0.6. The quick-rotate start angle
            // is a whole number from 0 to 359.
            built[i] = new CircularSegAnimator.CircularSegBuilder()
                    .setColor(color)
                    .setRatio(ratio)
                    .setMinAlpha(60)
                    .setMaxAlpha(200)
                    .setAlphaStep(2)
                    .setOffsetMax(spread)
                    .setOffsetStep(spread / 20F)
                    .setRotateStep(rotateRatio * (1 + random.nextFloat() * speedRange))
                    .setRadioDVal(speedRange)
                    .setMaxDValueAngle(sweep)
                    .setQuickRotateStartAngle(random.nextInt(360))
                    .build();
            // Segment i starts at i * sweep and covers sweep, so the segments tile the whole
            // circle without overlapping.
            built[i].setArc(centerX, centerY, radius, i * sweep, sweep);
        }
        float[][] dots = new float[count][];
        for (int i = 0; i < count; i++) {
            // The angle is uniform in [0, 2π). The step is speed times a factor in [1 -
            // speedRange, 1 + speedRange), so speed 0.02 with speedRange 0.5 gives 0.01 to 0.03
            // radians a frame. The distance is radius ± spread, and the size lies between minSize
            // and maxSize.
            dots[i] = new float[]{
                    (float) (random.nextFloat() * 2 * Math.PI),
                    speed * (1 + (random.nextFloat() * 2 - 1) * speedRange),
                    radius + (random.nextFloat() * 2 - 1) * spread,
                    minSize + random.nextFloat() * (maxSize - minSize)};
        }
        segments = built;
        particles = dots;
    }

    /**
     * Each segment updates its alpha before its position. A particle's angle is never wrapped back
     * into one turn; it just keeps growing by its own step.
     */
    public void update() {
        for (CircularSegAnimator segment : segments) {
            segment.updateAlpha();
            segment.update();
        }
        for (float[] particle : particles) {
            particle[0] += particle[1];
        }
    }

    public void draw(Canvas canvas, Paint paint) {
        for (CircularSegAnimator segment : segments) {
            segment.draw(canvas, paint);
        }
        // Particles use alpha 120 with the RGB of the current colour. They are drawn after the
        // segments, so they sit on top. The paint passed in keeps this colour after draw returns.
        paint.setColor(ArcPathUtils.blendColor(120, color));
        for (float[] particle : particles) {
            // The stored size is a diameter, hence the radius of size / 2; the angle in the row is
            // in radians.
            canvas.drawCircle((float) (centerX + AngleMath.circleX(particle[2], particle[0])),
                    (float) (centerY + AngleMath.circleY(particle[2], particle[0])), particle[3] / 2, paint);
        }
    }

    /**
     * Segments change colour at once, and particles on the next draw through the field. Because
     * init reads color, segments built later also get this colour.
     */
    public void setColor(int color) {
        this.color = color;
        for (CircularSegAnimator segment : segments) {
            segment.setColor(color);
        }
    }

    /**
     * Fields left unset stay zero, which gives no segments and no particles. random has no default
     * and must be set before init.
     */
    public static class Builder extends BaseBuilder<Builder> {
        private Random random;
        private int count;
        private float speed;
        private float speedRange;
        private float rotateRatio;
        private float spread;
        private float maxSize;
        private float minSize;
        private int layerCount;
        private int centerX;
        private int centerY;
        private float radius;

        public Builder setRandom(Random random) {
            this.random = random;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder setSpeedRange(float speedRange) {
            this.speedRange = speedRange;
            return this;
        }

        public Builder setRotateRatio(float rotateRatio) {
            this.rotateRatio = rotateRatio;
            return this;
        }

        public Builder setSpread(float spread) {
            this.spread = spread;
            return this;
        }

        public Builder setMaxSize(float maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMinSize(float minSize) {
            this.minSize = minSize;
            return this;
        }

        public Builder setLayerCount(int layerCount) {
            this.layerCount = layerCount;
            return this;
        }

        public Builder setCenterX(int centerX) {
            this.centerX = centerX;
            return this;
        }

        public Builder setCenterY(int centerY) {
            this.centerY = centerY;
            return this;
        }

        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        @Override
        public ParticleAnimation build() {
            return new ParticleAnimation(this);
        }
    }
}
