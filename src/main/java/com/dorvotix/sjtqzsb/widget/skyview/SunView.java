/*
 * Draws a half-circle sky arc with a sun or moon icon placed along it according to how far the
 * current time lies between a rise time and a set time. setTimes parses "HH:mm" strings and gets
 * total and elapsed minutes through getDurationMinutes and isWithinRange. It turns their ratio
 * into an angle from 0 to 180 degrees and animates toward it from 0. Each animation frame calls
 * updateSunPosition, which recomputes the icon coordinates and invalidates, so onDraw repaints the
 * arc, baseline, icon and labels. onMeasure must run before drawing because it sets viewWidth,
 * which every x coordinate uses; label text, size and colour come from the shared LocationState
 * settings.
 */
package com.dorvotix.sjtqzsb.widget.skyview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.utils.prefs.ScreenUtils;
import com.dorvotix.sjtqzsb.utils.prefs.LocationState;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 日月出日落组件
 * Les composants de lever et de coucher du soleil et de la lune
 */

public class SunView extends View {
    /**
     * fillPaint and arcPaint are not created in initAttributes; onDraw points them at
     * backgroundPaint and strokePaint, so arcPaint is null until the first draw.
     */
    private Paint framePaint, linePaint, textPaint, fillPaint, strokePaint, backgroundPaint, arcPaint;
    private int circleColor;
    private int fontColor;
    private float textSize;
    /**
     * radius is in pixels; viewWidth is set in onMeasure to half the display width, and the arc is
     * centred at viewWidth / 2.
     */
    private int radius, viewWidth;
    private int topMargin = 50;
    private Context context;
    /**
     * Angle in degrees along the arc: 0 puts the icon at the left (rise) end, 90 at the top and
     * 180 at the right (set) end.
     */
    private float currentAngle;
    private float iconY, iconX;
    /**
     * Elapsed fraction of the rise-to-set span, rounded to two decimals, normally between 0 and 1.
     */
    private float progress;
    private String startTime, endTime, currentTime;
    private WindowManager windowManager;
    private Bitmap icon;
    private RectF arcRect;
    private boolean isSun = true;

    /**
     * Hour of the set time, with 24 added for the moon when setting falls on the next day;
     * isWithinRange reads it as the upper hour bound.
     */
    private float endHour;
    /**
     * needTime is the minutes from rise to the current time, totalTime the minutes from rise to
     * set.
     */
    private float needTime, totalTime;

    public SunView(Context context) {
        this(context, null);
    }

    public SunView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * @param c
     * @param attrs 初始化属性
     *              Initialisation des attributs
     */

    private void initAttributes(Context c, @Nullable AttributeSet attrs) {

        context = c;

        // Replaces the field default with 30dp; it is the y of the arc's top edge and offsets
        // every vertical position.
        topMargin = ScreenUtils.dip2px(c, 30);

        TypedArray typedArray = c.obtainStyledAttributes(attrs, R.styleable.SunAnimationView);

        circleColor = typedArray.getColor(R.styleable.SunAnimationView_sun_circle_color, getContext().getResources().getColor(R.color.dark_text_color));
        fontColor = typedArray.getColor(R.styleable.SunAnimationView_sun_font_color, getContext().getResources().getColor(R.color.colorAccent));
        radius = typedArray.getInteger(R.styleable.SunAnimationView_sun_circle_radius, 130);
        // The value read for radius is passed through dp2px before it is stored as pixels.
        radius = ScreenUtils.dp2px(getContext(), radius);
        // A dimension is read in pixels already.
        textSize = typedArray.getDimension(R.styleable.SunAnimationView_sun_font_size, ScreenUtils.dp2px(getContext(), 10));
        isSun = typedArray.getBoolean(R.styleable.SunAnimationView_sun_is_sun, true);

        // Recycled only after the last read, since reading from a recycled TypedArray is not
        // allowed.
        typedArray.recycle();

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Expects "HH:mm" strings with numeric parts; a non-numeric part throws NumberFormatException,
     * and a missing or colon-less string counts as 0. Each call restarts the animation from angle
     * 0.
     */
    public void setTimes(String startTime, String endTime, String currentTime) {

        this.startTime = startTime;
        this.endTime = endTime;
        this.currentTime = currentTime;

        float currentHour = 0;
        float currentMinute = 0;
        // Without a usable current time the icon is placed as if it were 00:00.
        if (!TextUtils.isEmpty(currentTime) && currentTime.contains(":")) {
            String[] split = currentTime.split(":");
            // 将小时和分钟转换为浮点数
            currentHour = Float.parseFloat(split[0]);
            currentMinute = Float.parseFloat(split[1]);
        }

        // 将日出、日落时间转换为浮点数，用于比较大小
        float sunriseHour = 0;
        if (!TextUtils.isEmpty(startTime) && startTime.contains(":")) {
            sunriseHour = Float.parseFloat(startTime.split(":")[0]);
        }

        float sunsetMinute = 0;
        if (!TextUtils.isEmpty(endTime) && endTime.contains(":")) {
            String[] splitEnd = endTime.split(":");
            // endHour is assigned only here, so an empty endTime keeps the value from the previous
            // call.
            endHour =  Float.parseFloat(splitEnd[0]);
            sunsetMinute = Float.parseFloat(splitEnd[1]);
        }
        // A moonset earlier in the day than moonrise belongs to the next day: rise 18:30, set
        // 06:10 gives endHour 30.
        if (!isSun && endHour < sunriseHour) {
            endHour += 24f;
        }

        // For the sun, a current time after sunset is clamped to the sunset string so the icon
        // rests at the right end; current 19:05 with set 18:40 becomes "18:40".
        if (isSun && currentHour > endHour) {
            this.currentTime = endTime;
        } else if (isSun && currentHour == endHour && currentMinute >= sunsetMinute) {
            this.currentTime = endTime;
        }

        // isCurrent false lets the moon's next-day shift apply to the full span.
        totalTime = getDurationMinutes(this.startTime, this.endTime, false);

        // 根据现在的时间逆推出角度
        needTime = getDurationMinutes(this.startTime, this.currentTime, true);

        // The ratio goes through a two-decimal string and back: total 720 and elapsed 360 give
        // "0.50", so the angle is 90.
        float ratio = Float.parseFloat(formatRatio(totalTime, needTime));

        progress = ratio;

        currentAngle = ratio * 180;

        // Starts at 0 so the icon sweeps from the rise end to its position over two seconds.
        animateAngle(0, currentAngle, 2000);


    }


    /**
     * 获取开始时间和结束时间之间的分钟数
     * Obtenir le nombre de minutes entre l'heure de début et l'heure de fin.
     *
     * @param start 开始时间，格式为 "HH:mm"
     *              Heure de début, format "HH:mm"
     * @param end 结束时间，格式为 "HH:mm"
     *            Heure de fin, format "HH:mm"
     * @return 开始时间和结束时间之间的分钟数
     *         Le nombre de minutes entre l'heure de début et l'heure de fin
     */
    private float getDurationMinutes(String start, String end, boolean isCurrent) {
        // Any blank or colon-less argument yields 0 minutes, which formatRatio turns into ratio 0.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || !start.contains(":") || !end.contains(":"))
            return 0;

        String[] startParts = start.split(":");
        String[] endParts = end.split(":");

        float startHour = Float.parseFloat(startParts[0]);
        float startMinute = Float.parseFloat(startParts[1]);
        float endHour = Float.parseFloat(endParts[0]);
        float endMinute = Float.parseFloat(endParts[1]);

        // The rise-to-set span gets the 24-hour shift; the rise-to-current span gets it when the
        // current hour is after midnight but not past the shifted set hour: rise 18:30, set 06:10,
        // current 01:00 gives 25.
        if (!isCurrent) {
            if (!isSun && endHour < startHour) {
                endHour += 24f;
            }
        } else if (!isSun && endHour < startHour && endHour + 24f <= this.endHour) {
            endHour += 24f;
        }

        // For the sun, an end before the start, for example a current time before sunrise, gives 0
        // and so leaves the icon at the left end.
        if (isSun) {
            if (startHour > endHour) {
                return 0;
            } else if (startHour == endHour) {
                if (startMinute >= endMinute) {
                    return 0;
                }
            }
        } else {
            if (isCurrent) {
                if (startHour > endHour) {
                    return 0;
                } else if (startHour == endHour) {
                    if (startMinute >= endMinute) {
                        return 0;
                    }
                }
            } else {
                // The moon's total span is rejected only when the start is at least a full day
                // past the (possibly shifted) end hour.
                if (startHour >= endHour + 24f) {
                    return 0;
                }
            }

        }

        // The formula equals (endHour - startHour) * 60 + endMinute - startMinute: 06:10 to 18:40
        // gives 50 + 660 + 40 = 750, and moon 18:30 to shifted 30:10 gives 30 + 660 + 10 = 700.
        if (isWithinRange(start, end)) {
            // 计算开始时间和结束时间之间的分钟数
            // Calculer le nombre de minutes entre l'heure de début et l'heure de fin
            return (60f - startMinute) + (endHour - startHour - 1) * 60f + endMinute;
        }

        return 0;
    }

    /**
     * 检查给定的起始时间和结束时间是否在全局变量 startTime 和 endTime 的范围内
     * @param startTime 起始时间，格式为 "HH:mm"
     * @param endTime 结束时间，格式为 "HH:mm"
     * @return 如果给定的起始时间和结束时间在全局变量 startTime 和 endTime 的范围内，返回 true；否则返回 false
     */
    private boolean isWithinRange(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || !startTime.contains(":") || !endTime.contains(":"))
            return false;

        String[] startParts = startTime.split(":");
        String[] endParts = endTime.split(":");
        float startHour = Float.parseFloat(startParts[0]);
        float startMinute = Float.parseFloat(startParts[1]);
        float endHour = Float.parseFloat(endParts[0]);
        float endMinute = Float.parseFloat(endParts[1]);

        // Called only from getDurationMinutes with start equal to the startTime field, which has
        // already passed the blank and colon check there. An end in the set hour (taken within the
        // day, as end is unshifted) must not be past the set minute.
        if (startHour < Float.parseFloat(this.startTime.split(":")[0]) || endHour > this.endHour) {
            return false;
        } else if (startHour == Float.parseFloat(this.startTime.split(":")[0]) && startMinute < Float.parseFloat(this.startTime.split(":")[1])) {
            return false;
        } else if (endHour == this.endHour % 24f && endMinute > Float.parseFloat(this.endTime.split(":")[1])) {
            return false;
        }

        // Final bounds use the unshifted parsed hours, so hours must be 0 to 23 and minutes 0 to
        // 60.
        return startHour >= 0 && endHour >= 0 && startHour <= 23 && endHour <= 23 &&
                startMinute >= 0 && endMinute >= 0 && startMinute <= 60 && endMinute <= 60;
    }

    private String formatRatio(float totalTime, float needTime) {
        // A zero total returns ratio 0 instead of dividing by zero.
        if (totalTime == 0) {
            return "0.00";
        }
        // A point as decimal separator, whatever the locale, so that setTimes can parse it back.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(needTime / totalTime);
    }


    // 文本长度，字数
    /**
     * @param p
     * @param str
     * @return 计算文本长度
     * Calculer la longueur du texte.
     */
    public static int measureTextWidth(Paint p, String str) {
        // Sums each character's width rounded up, so the result can exceed Paint.measureText; null
        // or empty gives 0.
        int width = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            p.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }

    /**
     * 绘制标签，适配字体大小
     */
    private void drawLabels(Canvas canvas) {
        // The text size is recomputed on every draw from LocationState.fontSize: "mid" 10dp,
        // "large" 13dp, anything else 12dp, replacing the attribute value.
        if (LocationState.fontSize.equalsIgnoreCase("mid")){
            textSize = ScreenUtils.dp2px(getContext(), 10);
        }else if (LocationState.fontSize.equalsIgnoreCase("large")){
            textSize = ScreenUtils.dp2px(getContext(), 13);
        }else {
            textSize = ScreenUtils.dp2px(getContext(), 12);
        }

        String startTimeStr = TextUtils.isEmpty(startTime) ? "" : startTime;
        String endTimeStr = TextUtils.isEmpty(endTime) ? "" : endTime;

        String startLabel, endLabel;

        framePaint.setColor(fontColor);
        framePaint.setTextSize(textSize);

        // Time values use one colour when themeMode equals the literal string here and another
        // otherwise.
        if (LocationState.themeMode.equals("深色")){
            textPaint.setColor(getResources().getColor(R.color.aqi_color_light));
        }else {
            textPaint.setColor(getResources().getColor(R.color.air_text_common_light));
        }
        textPaint.setTextSize(textSize);

        if (!isSun) {
            startLabel = "月出";
            endLabel = "月落";
        } else {
            startLabel = "日出";
            endLabel = "日落";
        }

        // && binds tighter than ||, so English labels show when language is "en", or when it is
        // "sys" and the system language is "en".
        if (LocationState.language.equals("en") || LocationState.language.equals("sys") && LocationState.systemLanguage.equals("en")){
            if (!isSun) {
                startLabel = "Moonrise";
                endLabel = "Moonset";
            } else {
                startLabel = "Sunrise";
                endLabel = "Sunset";
            }
        }


        textPaint.setTextAlign(Paint.Align.CENTER);
        framePaint.setTextAlign(Paint.Align.CENTER);

        // Labels are centred 8dp inside each arc end, 16dp below the baseline, with the time
        // strings 32dp below it.
        canvas.drawText(startLabel, (viewWidth / 2 - radius) + ScreenUtils.dip2px(context, 8), radius + (ScreenUtils.dip2px(context, 16) + topMargin), framePaint);
        canvas.drawText(startTimeStr, (viewWidth / 2 - radius) + ScreenUtils.dip2px(context, 8), radius + (ScreenUtils.dip2px(context, 32) + topMargin), textPaint);

        canvas.drawText(endLabel, (viewWidth / 2 + radius) - ScreenUtils.dip2px(context, 8), radius + (ScreenUtils.dip2px(context, 16) + topMargin), framePaint);
        canvas.drawText(endTimeStr, (viewWidth / 2 + radius) - ScreenUtils.dip2px(context, 8), radius + (ScreenUtils.dip2px(context, 32) + topMargin), textPaint);

    }


    /**
     * 绘制弧线
     * @param canvas 画布
     */
    private void drawArc(Canvas canvas) {
        // arcRect is the bounding square of the full circle, rebuilt each draw; drawArcAndIcon
        // reuses it, so drawArc must run first.
        arcRect = new RectF(viewWidth / 2 - radius, topMargin, viewWidth / 2 + radius, topMargin + 2 * radius);

        framePaint.setStyle(Paint.Style.STROKE); // 设置画笔样式为STROKE
        framePaint.setDither(true); // 设置抖动
        framePaint.setColor(circleColor); // 设置画笔颜色

        // Start 180 with sweep 180 draws the upper half; useCenter true closes it with lines to
        // the centre.
        canvas.drawArc(arcRect, 180, 180, true, framePaint);
    }

    /**
     * 绘制圆弧和图标位置
     * Dessiner une arc et la position de l'icône.
     */
    private void drawArcAndIcon(Canvas canvas) {
        // Uses arcRect from drawArc and arcPaint and icon set in onDraw, so it only works inside
        // onDraw after those steps.
        canvas.drawArc(arcRect, 180, 180, true, arcPaint);
        canvas.drawBitmap(icon, iconX, iconY, linePaint);
    }

    private void animateAngle(float startAngle, float endAngle, int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(startAngle, endAngle);
        animator.setDuration(durationMillis);
        animator.setTarget(endAngle);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame stores the interpolated angle and moves the icon, which invalidates
                // and triggers onDraw.
                currentAngle = (float) valueAnimator.getAnimatedValue();
                refreshPosition(SunView.this);
            }
        });
        animator.start();
    }


    public static void refreshPosition(SunView sunView) {
        sunView.updateSunPosition();
    }

    private void updateSunPosition() {
        // x is the centre minus radius times cos(angle), shifted 10dp left for the icon: at 0
        // degrees it is the left end, at 90 the centre, at 180 the right end.
        iconX = viewWidth / 2 - (float) (radius * Math.cos(currentAngle * Math.PI / 180)) - ScreenUtils.dp2px(context, 10);
        // y falls as sin(angle) grows: at 90 degrees it is 18dp, at 0 or 180 it is radius plus
        // 18dp.
        iconY = radius - (float) (radius * Math.sin(currentAngle * Math.PI / 180)) + ScreenUtils.dip2px(context, 18);
        invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        backgroundPaint.setColor(context.getResources().getColor(R.color.back_white));
        backgroundPaint.setStyle(Paint.Style.FILL);
        fillPaint = backgroundPaint;

        strokePaint.setColor(context.getResources().getColor(R.color.attention_text_light));

        if (isSun) {
            // The icon is decoded and scaled to 18dp on every draw, picking the sun or moon
            // drawable from isSun.
            icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_sun);
        } else {
            icon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_moon);
        }
        icon = ScreenUtils.scaleBitmap(icon, ScreenUtils.dp2px(context, 18), ScreenUtils.dp2px(context, 18));


        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        arcPaint = strokePaint;


        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setDither(true);
        linePaint.setStrokeWidth(2);

        drawArc(canvas); // 绘制圆弧

        // 保存当前的画布状态
        canvas.save();

        linePaint.setColor(context.getResources().getColor(R.color.attention_text_light));
        // The baseline runs along the arc's diameter, at radius + topMargin, extending 10dp past
        // each end.
        float startX = (viewWidth / 2 - radius) - ScreenUtils.dip2px(context, 10);
        float startY = radius + topMargin;

        float endX = (viewWidth / 2 + radius) + ScreenUtils.dip2px(context, 10);
        float endY = radius + topMargin;

        canvas.drawLine(startX, startY, endX, endY, linePaint);

        drawArcAndIcon(canvas);
        drawLabels(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The incoming bounds are discarded and replaced by the arc's bounding square, derived
        // from viewWidth, radius and topMargin.
        left = viewWidth / 2 - radius;
        top = topMargin;
        right = viewWidth / 2 + radius;
        bottom = top + 2 * radius;

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // viewWidth depends only on the display width, not on the measure specs; the specs still
        // go to super for the measured size.
        viewWidth = windowManager.getDefaultDisplay().getWidth() / 2;

        // Initial icon position near the left end, used until the first animation frame recomputes
        // it.
        iconX = viewWidth / 2 - radius - ScreenUtils.dip2px(context, 9);
        iconY = radius;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * @param isSun
     * @param cornerColor
     * @param fontColor
     * 动态修改颜色
     * Modifier les couleurs de manière dynamique
     */
    public void setDisplayStyle(boolean isSun, int cornerColor, int fontColor) {
        // Nothing is redrawn or recomputed here; colours apply at the next draw, and isSun changes
        // how the next setTimes call treats the set time.
        this.isSun = isSun;
        this.circleColor = cornerColor;
        this.fontColor = fontColor;
    }

}
