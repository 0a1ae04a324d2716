/*
 * The rising bubbles of the charging animation: bubbles start on the arc at the bottom of the view
 * and travel straight up to the ring round the centre, where they vanish. generateBubbles may add
 * one bubble a frame while fewer than maxBubbleCount are on their way; updateBubbles moves each by
 * its own step, its base speed (give or take speedRange) times a factor between minFactor and
 * maxFactor, and fades it as it nears the ring.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * generateBubbles, updateBubbles and draw, the three methods that touch bubbles, are synchronized
 * on the instance, so none of them sees the list change in the middle of its loop; setColor is not
 * synchronized.
 */
public class RippleAnimation {
    /**
     * Share of the frames in which a new bubble starts while there is room for one.
     */
    private static final float BUBBLE_CHANCE = 0.1F;

    /**
     * Not final because setColor replaces it; draw reads it once for each bubble.
     */
    private int color;
    private final Random random;
    private final float minSize;
    private final float maxSize;
    private final float speed;
    private final float speedRange;
    private final float minFactor;
    private final float maxFactor;
    private final int maxBubbleCount;
    private final int centerX;
    private final int centerY;
    private final float radius;
    private final float arcCenterX;
    private final float arcCenterY;
    private final float arcRadius;
    /**
     * The bubbles in flight, in the order they started; updateBubbles removes each one on arrival.
     */
    private final List<Bubble> bubbles = new ArrayList<>();

    private RippleAnimation(Builder builder) {
        color = builder.color;
        random = builder.random;
        minSize = builder.minSize;
        maxSize = builder.maxSize;
        speed = builder.speed;
        speedRange = builder.speedRange;
        minFactor = builder.minFactor;
        maxFactor = builder.maxFactor;
        maxBubbleCount = builder.maxBubbleCount;
        centerX = builder.centerX;
        centerY = builder.centerY;
        radius = builder.radius;
        arcCenterX = builder.arcCenterX;
        arcCenterY = builder.arcCenterY;
        arcRadius = builder.arcRadius;
    }

    /**
     * Adds at most one bubble a call. While there is room, the 0.1 chance means about one new
     * bubble every ten calls; a maxBubbleCount of 0 means none is ever added.
     */
    public synchronized void generateBubbles() {
        if (bubbles.size() >= maxBubbleCount || random.nextFloat() >= BUBBLE_CHANCE) {
            return;
        }
        // A start point on the upper half of the arc's middle, where it shows above the bottom edge.
        float dx = (random.nextFloat() * 2 - 1) * arcRadius / 2;
        // dx lies in [-arcRadius/2, arcRadius/2), so the square root is always real. The y is the
        // top of the arc's circle at that x: with arcRadius 100 and dx 60, y = arcCenterY - 80.
        PointF from = new PointF(arcCenterX + dx, arcCenterY - (float) Math.sqrt(arcRadius * arcRadius - dx * dx));
        // The horizontal offset shrinks by radius / arcRadius, and the target y is the ring's
        // lowest point, since screen y grows downward. With radius 50, arcRadius 100 and dx 60,
        // the x is centerX + 30.
        PointF to = new PointF(centerX + dx * radius / arcRadius, centerY + radius);
        // Uniform in [minFactor, maxFactor).
        float factor = minFactor + random.nextFloat() * (maxFactor - minFactor);
        // With speed 4, speedRange 1 and factor 1.5, the step lies between 4.5 and 7.5 pixels per
        // update.
        float step = (speed + (random.nextFloat() * 2 - 1) * speedRange) * factor;
        // The size is uniform between minSize and maxSize. Bubble works out its path length once,
        // in its constructor.
        bubbles.add(new Bubble(from, to, step, minSize + random.nextFloat() * (maxSize - minSize)));
    }

    /**
     * Removing through the iterator keeps the loop from failing while the list shrinks. A bubble
     * goes on the very update in which moved reaches length, so draw only sees t below 1 for
     * bubbles with a positive length.
     */
    public synchronized void updateBubbles() {
        Iterator<Bubble> it = bubbles.iterator();
        while (it.hasNext()) {
            Bubble bubble = it.next();
            bubble.moved += bubble.step;
            if (bubble.moved >= bubble.length) {
                it.remove();
            }
        }
    }

    public synchronized void draw(Canvas canvas, Paint paint) {
        for (Bubble bubble : bubbles) {
            // t is the share of the path covered; a zero-length path counts as arrived, so it is
            // never divided by.
            float t = bubble.length == 0 ? 1 : bubble.moved / bubble.length;
            PointF at = PointFMath.interpolate(bubble.from, bubble.to, t);
            // Alpha falls from 255 at the start to 127 at the ring: t = 0.5 gives (int) 191.25 =
            // 191.
            paint.setColor(ArcPathUtils.blendColor((int) (255 * (1 - t / 2)), color));
            // The size is a diameter, hence size / 2.
            canvas.drawCircle(at.x, at.y, bubble.size / 2, paint);
        }
    }

    /**
     * Not synchronized; the next draw uses the new colour for every bubble, including those
     * already in flight.
     */
    public void setColor(int color) {
        this.color = color;
    }

    /**
     * from and to are fixed when the bubble starts, and moved counts pixels travelled along the
     * straight line between them.
     */
    private static class Bubble {
        final PointF from;
        final PointF to;
        final float step;
        final float size;
        final float length;
        float moved;

        Bubble(PointF from, PointF to, float step, float size) {
            this.from = from;
            this.to = to;
            this.step = step;
            this.size = size;
            this.length = PointFMath.distance(from, to);
        }
    }

    /**
     * Unset fields stay zero, and random has no default, so it must be set before generateBubbles.
     * A maxBubbleCount of zero means no bubble is ever added.
     */
    public static class Builder extends BaseBuilder<Builder> {
        private Random random;
        private float minSize;
        private float maxSize;
        private float speed;
        private float speedRange;
        private float minFactor;
        private float maxFactor;
        private int maxBubbleCount;
        private int centerX;
        private int centerY;
        private float radius;
        private float arcCenterX;
        private float arcCenterY;
        private float arcRadius;

        public Builder setRandom(Random random) {
            this.random = random;
            return this;
        }

        public Builder setMinSize(float minSize) {
            this.minSize = minSize;
            return this;
        }

        public Builder setMaxSize(float maxSize) {
            this.maxSize = maxSize;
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

        public Builder setMinFactor(float minFactor) {
            this.minFactor = minFactor;
            return this;
        }

        public Builder setMaxFactor(float maxFactor) {
            this.maxFactor = maxFactor;
            return this;
        }

        public Builder setMaxBubbleCount(int maxBubbleCount) {
            this.maxBubbleCount = maxBubbleCount;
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

        public Builder setArcCenterX(float arcCenterX) {
            this.arcCenterX = arcCenterX;
            return this;
        }

        public Builder setArcCenterY(float arcCenterY) {
            this.arcCenterY = arcCenterY;
            return this;
        }

        public Builder setArcRadius(float arcRadius) {
            this.arcRadius = arcRadius;
            return this;
        }

        @Override
        public RippleAnimation build() {
            return new RippleAnimation(this);
        }
    }
}
