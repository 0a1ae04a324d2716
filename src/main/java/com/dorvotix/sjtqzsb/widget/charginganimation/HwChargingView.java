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

    private String tempListeners = "HwChargingView";
    private Rect forecastTitle = null;
    private Paint minTempLabel = null;
    private int nightIcon = Color.parseColor("#ffffff");
    /**
     * Stop flag for the frame loop; while true, run neither updates nor reposts.
     */
    private boolean dayIcon = false;
    private Handler todayO3Text = null;
    private Executor textViews = null;
    /**
     * Colour steps for low (up to 10), medium (up to 20) and higher percentages, indexed by
     * setPercent.
     */
    private int[] todayMaxLabel = new int[]{Color.parseColor("#cb1c0e"), Color.parseColor("#f58a13"), Color.parseColor("#1dcc8b")};
    /**
     * Current animation colour; it starts at 0 until setPercent runs, so objects built before then
     * get colour 0.
     */
    private int maxTempText;

    private int todayTitle = 0;

    private ParticleAnimation humLabel;
    private int todayHumText = 50;
    private float todayRainText = 0.045F;
    private float pressureText = 0.2F;
    private float pressureValue = 1.5F;
    private float iconSize = 15f;
    private float windDirText = 12f;
    private float windDirValue = 8f;
    private int windScaleText = 6;
    private float windScaleValue = 45f;
    private float windDirectionLabel = 0.3F;
    private Random todayMaxText = null;
    private TextPaint minTempLine = null;

    private float humText = 40f;
    private float pressureLabel = 0.25F;
    private RippleAnimation airTitle;
    private float visibleLabel;
    private float visibleLayout;
    private SmoothPathDrawer minTempText;
    private float airText = 2f;
    private float todayAirText = 10f;
    private float todayPm25Text = 0.5F;
    private float todayPm10Text = 0.1F;
    private float todaySo2Text = 2f;
    private float todayNo2Text = 5f;
    private int coText = 10;



    public HwChargingView(Context context) {
        this(context, null);
    }

    public HwChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context context) {
        forecastTitle = new Rect();
        minTempLabel = new Paint();
        minTempLine = new TextPaint();
        setKeepScreenOn(true);
        todayMaxText = new Random();
        // Sizes are given in dp and converted to pixels once here, before the layout listener
        // reads them.
        humText = DensityUtils.dp2px(context, humText);
        windScaleValue = DensityUtils.dp2px(context, windScaleValue);
        windDirValue = DensityUtils.dp2px(context, windDirValue);
        windDirText = DensityUtils.dp2px(context, windDirText);
        airText = DensityUtils.dp2px(context, airText);
        todayAirText = DensityUtils.dp2px(context, todayAirText);
        // With pressureLabel 0.25 the sweep is 90 degrees, so the start angle is -45 - 90 = -135
        // and the arc is centred on -90. This local shadows the field, so the builder below reads
        // the field through HwChargingView.this.
        float pressureTitle = 360 * pressureLabel;
        final float pressureValue = -pressureTitle / 2 - 90;
        final double windScaleTitle = AngleMath.toRadians(pressureTitle / 2);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = 16)
            @Override
            public void onGlobalLayout() {
                // Integer division, so an odd width drops half a pixel.
                visibleLabel = getWidth() / 2;
                visibleLayout = (float) (getHeight() + AngleMath.offsetY(humText, windScaleTitle));
                minTempText = new SmoothPathDrawer.SmoothPathBuilder().setColor(maxTempText)
                        .setRatio(windDirectionLabel)
                        .build();
                minTempText.updatePath(visibleLabel, visibleLayout, humText, pressureValue, pressureTitle);

                humLabel = new ParticleAnimation.Builder().setColor(maxTempText)
                        .setRatio(windDirectionLabel)
                        .setRandom(todayMaxText)
                        .setCount(todayHumText)
                        .setSpeed(todayRainText)
                        .setSpeedRange(pressureText)
                        .setRotateRatio(HwChargingView.this.pressureValue)
                        .setSpread(iconSize)
                        .setMaxSize(windDirText)
                        .setMinSize(windDirValue)
                        .setLayerCount(windScaleText)
                        .setCenterX(getWidth() / 2)
                        .setCenterY(getHeight() / 2)
                        .setRadius(windScaleValue)
                        .build();
                humLabel.init();

                airTitle = new RippleAnimation.Builder()
                        .setColor(maxTempText)
                        .setRandom(todayMaxText)
                        .setRatio(windDirectionLabel)
                        .setMinSize(airText)
                        .setMaxSize(todayAirText)
                        .setSpeed(todayPm25Text)
                        .setSpeedRange(todayPm10Text)
                        .setMinFactor(todaySo2Text)
                        .setMaxFactor(todayNo2Text)
                        .setMaxBubbleCount(coText)
                        .setCenterX(getWidth() / 2)
                        .setCenterY(getHeight() / 2)
                        .setRadius(windScaleValue)
                        .setArcCenterX(visibleLabel)
                        .setArcCenterY(visibleLayout)
                        .setArcRadius(humText)
                        .build();
                // The listener removes itself, so the animations are built only once; later size
                // changes do not rebuild them.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Shared fill paint that every animation object draws with.
        minTempLabel.setAntiAlias(true);//设置是否抗锯齿
        minTempLabel.setDither(true);//设置是否防抖动
        minTempLabel.setStyle(Paint.Style.FILL);
        minTempLine.setColor(Color.BLUE);
        minTempLine.setAntiAlias(true);//设置是否抗锯齿
        minTempLine.setDither(true);//设置是否防抖动
        minTempLine.setStyle(Paint.Style.FILL);
        minTempLine.setTextSize(DensityUtils.sp2px(context, 20f));
        minTempLine.setStrokeWidth(3.0f);
        // Measures "0%" so drawTitle has bounds before the first setPercent call.
        minTempLine.getTextBounds(todayTitle + "%", 0, (todayTitle + "%").length(), forecastTitle);
        // Created on the constructing thread, so reposted frames run on that thread's looper
        // rather than the pool.
        todayO3Text = new Handler();
        // Only the first frame is submitted here; every later frame goes through the Handler.
        // No core threads, so the pool's thread ends 15 s after that frame.
        textViews = new ThreadPoolExecutor(0, 5, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(8));
        textViews.execute(sunMoonTitle);

    }

    private Runnable sunMoonTitle = new Runnable() {
        @Override
        public void run() {
            // Once the flag is set, the runnable returns without reposting. Clearing the flag
            // later does not resume it; only init, run itself and a reattach schedule this
            // runnable.
            if (!dayIcon) {
                if (airTitle != null) {
                    // New bubbles are generated before all bubbles are moved, so a new one gets a
                    // step in its first frame.
                    airTitle.generateBubbles();
                    airTitle.updateBubbles();
                }

                if (humLabel != null) {
                    humLabel.update();
                }
                // postInvalidate is used because the first pass runs off the UI thread.
                postInvalidate();
                todayO3Text.postDelayed(this, 16);
            }
        }
    };

    private void setColor(int maxTempText) {
        // Skips the push to the animations when the colour is unchanged, which happens on most
        // repeated setPercent calls.
        if (maxTempText == this.maxTempText) {
            return;
        }
        this.maxTempText = maxTempText;
        if (humLabel != null) {
            humLabel.setColor(maxTempText);
        }
        if (airTitle != null) {
            airTitle.setColor(maxTempText);
        }
        if (minTempText != null) {
            minTempText.setColor(maxTempText);
        }
    }

    private void drawTitle(Canvas canvas) {

        // Centres the text horizontally; for width 1080 and text width 100 the x is 540 - 50 =
        // 490.
        float wavePaintAlpha = getWidth() / 2 - forecastTitle.width() / 2;
        int minTempText = getHeight() / 2;
        // The baseline is placed half the text height below the centre, so the glyphs sit roughly
        // centred vertically.
        float todayO3Text = minTempText + forecastTitle.height() / 2;
        canvas.drawText(todayTitle + "%", wavePaintAlpha, todayO3Text, minTempLine);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resets the stop flag; after a detach the loop is posted again, once.
        if (dayIcon) {
            todayO3Text.removeCallbacks(sunMoonTitle);
            todayO3Text.post(sunMoonTitle);
        }
        dayIcon = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dayIcon = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The label is drawn first, so particles, bubbles and the arc paint over it.
        drawTitle(canvas);
        if (humLabel != null) {
            humLabel.draw(canvas, minTempLabel);
        }

        if (airTitle != null) {
            airTitle.draw(canvas, minTempLabel);
        }
        if (minTempText != null) {
            minTempText.draw(canvas, minTempLabel);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Reapplies the white background on every draw pass.
        setBackgroundColor(nightIcon);
    }

    public void setPercent(int percent, float rotateRadio, int maxBubbleCount) {
        // The rotate ratio and bubble count are only passed to the builders on first layout, so
        // values set after that are stored here but not sent to the existing animations.
        pressureValue = rotateRadio;
        todayTitle = percent;
        coText = maxBubbleCount;
        // Re-measures the new label so drawTitle stays centred.
        minTempLine.getTextBounds(todayTitle + "%", 0, (todayTitle + "%").length(), forecastTitle);
        // For example, 10 gives red (index 0), 15 gives index 1 and 50 gives index 2.
        if (percent <= 10) {
            setColor(todayMaxLabel[0]);
        } else if (percent <= 20) {
            setColor(todayMaxLabel[1]);
        } else {
            setColor(todayMaxLabel[2]);
        }
    }

    public void setStop(boolean stop) {
        // true halts the loop. false only lets a loop that is still being scheduled keep running.
        dayIcon = stop;
    }
}
