/*
 * Draws a charging animation: a centred "percent%" label, a particle effect, rising ripple bubbles
 * and a smooth arc, all in one colour picked from the percentage. init sets up the paints and
 * starts a frame loop. The three animation objects need the view's size, so they are built once,
 * on the first global layout. The loop runs first on the executor and then reposts itself through
 * the Handler about every 16 ms. Each pass advances the bubbles and particles, then asks for a
 * redraw. setPercent changes the label and colour, and setColor pushes the new colour into
 * whichever animation objects already exist.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HwChargingView extends View {

    private String tag = "HwChargingView";
    private Rect textBounds = null;
    private Paint fillPaint = null;
    private int backgroundColor = Color.parseColor("#ffffff");
    /**
     * Stop flag for the frame loop; while true, run neither updates nor reposts.
     */
    private boolean stopped = false;
    private Handler handler = null;
    private Executor executor = null;
    /**
     * Colour steps for low (up to 10), medium (up to 20) and higher percentages, indexed by
     * setPercent.
     */
    private int[] percentColors = new int[]{Color.parseColor("#cb1c0e"), Color.parseColor("#f58a13"), Color.parseColor("#1dcc8b")};
    /**
     * Current animation colour; it starts at 0 until setPercent runs, so objects built before then
     * get colour 0.
     */
    private int color;

    private int percent = 0;

    private ParticleAnimation particleAnimation;
    private int particleCount = 50;
    private float particleSpeed = 0.045F;
    private float particleSpeedRange = 0.2F;
    private float rotateRatio = 1.5F;
    private float particleSpread = 15f;
    private float particleMaxSize = 12f;
    private float particleMinSize = 8f;
    private int layerCount = 6;
    private float ringRadius = 45f;
    private float smoothness = 0.3F;
    private Random random = null;
    private TextPaint textPaint = null;

    private float arcRadius = 40f;
    private float arcShare = 0.25F;
    private RippleAnimation rippleAnimation;
    private float arcCenterX;
    private float arcCenterY;
    private SmoothPathDrawer arcDrawer;
    private float bubbleMinSize = 2f;
    private float bubbleMaxSize = 10f;
    private float bubbleSpeed = 0.5F;
    private float bubbleSpeedRange = 0.1F;
    private float bubbleMinFactor = 2f;
    private float bubbleMaxFactor = 5f;
    private int maxBubbleCount = 10;



    public HwChargingView(Context context) {
        this(context, null);
    }

    public HwChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        textBounds = new Rect();
        fillPaint = new Paint();
        textPaint = new TextPaint();
        setKeepScreenOn(true);
        random = new Random();
        // Sizes are given in dp and converted to pixels once here, before the layout listener
        // reads them.
        arcRadius = DensityUtils.dp2px(context, arcRadius);
        ringRadius = DensityUtils.dp2px(context, ringRadius);
        particleMinSize = DensityUtils.dp2px(context, particleMinSize);
        particleMaxSize = DensityUtils.dp2px(context, particleMaxSize);
        bubbleMinSize = DensityUtils.dp2px(context, bubbleMinSize);
        bubbleMaxSize = DensityUtils.dp2px(context, bubbleMaxSize);
        // With arcShare 0.25 the sweep is 90 degrees, so the start angle is -45 - 90 = -135
        // and the arc is centred on -90.
        float arcSweep = 360 * arcShare;
        final float arcStartAngle = -arcSweep / 2 - 90;
        final double halfSweepRadians = AngleMath.toRadians(arcSweep / 2);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = 16)
            @Override
            public void onGlobalLayout() {
                // Integer division, so an odd width drops half a pixel.
                arcCenterX = getWidth() / 2;
                arcCenterY = (float) (getHeight() + AngleMath.offsetY(arcRadius, halfSweepRadians));
                arcDrawer = new SmoothPathDrawer.SmoothPathBuilder().setColor(color)
                        .setRatio(smoothness)
                        .build();
                arcDrawer.updatePath(arcCenterX, arcCenterY, arcRadius, arcStartAngle, arcSweep);

                particleAnimation = new ParticleAnimation.Builder().setColor(color)
                        .setRatio(smoothness)
                        .setRandom(random)
                        .setCount(particleCount)
                        .setSpeed(particleSpeed)
                        .setSpeedRange(particleSpeedRange)
                        .setRotateRatio(rotateRatio)
                        .setSpread(particleSpread)
                        .setMaxSize(particleMaxSize)
                        .setMinSize(particleMinSize)
                        .setLayerCount(layerCount)
                        .setCenterX(getWidth() / 2)
                        .setCenterY(getHeight() / 2)
                        .setRadius(ringRadius)
                        .build();
                particleAnimation.init();

                rippleAnimation = new RippleAnimation.Builder()
                        .setColor(color)
                        .setRandom(random)
                        .setRatio(smoothness)
                        .setMinSize(bubbleMinSize)
                        .setMaxSize(bubbleMaxSize)
                        .setSpeed(bubbleSpeed)
                        .setSpeedRange(bubbleSpeedRange)
                        .setMinFactor(bubbleMinFactor)
                        .setMaxFactor(bubbleMaxFactor)
                        .setMaxBubbleCount(maxBubbleCount)
                        .setCenterX(getWidth() / 2)
                        .setCenterY(getHeight() / 2)
                        .setRadius(ringRadius)
                        .setArcCenterX(arcCenterX)
                        .setArcCenterY(arcCenterY)
                        .setArcRadius(arcRadius)
                        .build();
                // The listener removes itself, so the animations are built only once; later size
                // changes do not rebuild them.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Shared fill paint that every animation object draws with.
        fillPaint.setAntiAlias(true);//设置是否抗锯齿
        fillPaint.setDither(true);//设置是否防抖动
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLUE);
        textPaint.setAntiAlias(true);//设置是否抗锯齿
        textPaint.setDither(true);//设置是否防抖动
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtils.sp2px(context, 20f));
        textPaint.setStrokeWidth(3.0f);
        // Measures "0%" so drawTitle has bounds before the first setPercent call.
        textPaint.getTextBounds(percent + "%", 0, (percent + "%").length(), textBounds);
        // Created on the constructing thread, so reposted frames run on that thread's looper
        // rather than the pool.
        handler = new Handler();
        // Only the first frame is submitted here; every later frame goes through the Handler.
        // No core threads, so the pool's thread ends 15 s after that frame.
        executor = new ThreadPoolExecutor(0, 5, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(8));
        executor.execute(frameLoop);

    }

    private Runnable frameLoop = new Runnable() {
        @Override
        public void run() {
            // Once the flag is set, the runnable returns without reposting. Clearing the flag
            // later does not resume it; only init, run itself and a reattach schedule this
            // runnable.
            if (!stopped) {
                if (rippleAnimation != null) {
                    // New bubbles are generated before all bubbles are moved, so a new one gets a
                    // step in its first frame.
                    rippleAnimation.generateBubbles();
                    rippleAnimation.updateBubbles();
                }

                if (particleAnimation != null) {
                    particleAnimation.update();
                }
                // postInvalidate is used because the first pass runs off the UI thread.
                postInvalidate();
                handler.postDelayed(this, 16);
            }
        }
    };

    private void setColor(int color) {
        // Skips the push to the animations when the colour is unchanged, which happens on most
        // repeated setPercent calls.
        if (color == this.color) {
            return;
        }
        this.color = color;
        if (particleAnimation != null) {
            particleAnimation.setColor(color);
        }
        if (rippleAnimation != null) {
            rippleAnimation.setColor(color);
        }
        if (arcDrawer != null) {
            arcDrawer.setColor(color);
        }
    }

    private void drawTitle(Canvas canvas) {

        // Centres the text horizontally; for width 1080 and text width 100 the x is 540 - 50 =
        // 490.
        float x = getWidth() / 2 - textBounds.width() / 2;
        int centerY = getHeight() / 2;
        // The baseline is placed half the text height below the centre, so the glyphs sit roughly
        // centred vertically.
        float baseline = centerY + textBounds.height() / 2;
        canvas.drawText(percent + "%", x, baseline, textPaint);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resets the stop flag; after a detach the loop is posted again, once.
        if (stopped) {
            handler.removeCallbacks(frameLoop);
            handler.post(frameLoop);
        }
        stopped = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopped = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label is drawn first, so particles, bubbles and the arc paint over it.
        drawTitle(canvas);
        if (particleAnimation != null) {
            particleAnimation.draw(canvas, fillPaint);
        }

        if (rippleAnimation != null) {
            rippleAnimation.draw(canvas, fillPaint);
        }
        if (arcDrawer != null) {
            arcDrawer.draw(canvas, fillPaint);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Reapplies the white background on every draw pass.
        setBackgroundColor(backgroundColor);
    }

    public void setPercent(int percent, float rotateRatio, int maxBubbleCount) {
        // The rotate ratio and bubble count are only passed to the builders on first layout, so
        // values set after that are stored here but not sent to the existing animations.
        this.rotateRatio = rotateRatio;
        this.percent = percent;
        this.maxBubbleCount = maxBubbleCount;
        // Re-measures the new label so drawTitle stays centred.
        textPaint.getTextBounds(percent + "%", 0, (percent + "%").length(), textBounds);
        // For example, 10 gives red (index 0), 15 gives index 1 and 50 gives index 2.
        if (percent <= 10) {
            setColor(percentColors[0]);
        } else if (percent <= 20) {
            setColor(percentColors[1]);
        } else {
            setColor(percentColors[2]);
        }
    }

    public void setStop(boolean stop) {
        // true halts the loop. false only lets a loop that is still being scheduled keep running.
        stopped = stop;
    }
}
