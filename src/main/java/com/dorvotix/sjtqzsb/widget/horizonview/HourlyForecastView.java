/*
 * The 24-hour chart of a weather page: one column per hour with its temperature on a line scaled
 * between the lowest and highest temperature, the hour's weather icon (codes carry a d or n
 * suffix for day or night) and its time. It sits in an IndexHorizontalScrollView and, as a
 * ScrollWatcher, follows the horizontal scroll: the hour at the middle of the visible part is
 * marked with a bubble holding its temperature.
 */
package com.dorvotix.sjtqzsb.widget.horizonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.utils.WeatherResources;
import com.valneno.HourParser;

import java.util.ArrayList;
import java.util.List;

import app.weather.HourlyForecast;
import com.dorvotix.sjtqzsb.widget.ScrollWatcher;

public class HourlyForecastView extends View implements ScrollWatcher {
    /**
     * Converted to pixels with density in onMeasure, markedHour and onDraw; all three must use the
     * same width so that the marked hour is the column under the middle.
     */
    private static final int ITEM_WIDTH_DP = 56;

    private final List<HourlyForecast> hours = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * highestTemp and lowestTemp are set by the caller before drawing and scale the line. Equal
     * values still work, because range is at least 1.
     */
    private int highestTemp;
    private int lowestTemp;
    /**
     * Last offset given to update; it is 0 until the first call.
     */
    private int scrollX;

    public HourlyForecastView(Context context) {
        this(context, null);
    }

    public HourlyForecastView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HourlyForecastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setColor(Color.argb(0x99, 0x20, 0x40, 0x80));
    }

    public void setHighestTemp(int highestTemp) {
        this.highestTemp = highestTemp;
    }

    public void setLowestTemp(int lowestTemp) {
        this.lowestTemp = lowestTemp;
    }

    /**
     * Copies the list, so later changes to the caller's list do not show. It requests layout
     * because the measured width depends on the number of hours.
     */
    public void setHourlyData(List<HourlyForecast> data) {
        hours.clear();
        hours.addAll(data);
        requestLayout();
        invalidate();
    }

    @Override
    public void update(int scrollX) {
        this.scrollX = scrollX;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One column per hour, and at least one column when the list is empty: 24 hours at density
        // 2 gives 24 * 56 * 2 = 2688 px. The height follows the parent's measure spec.
        int width = Math.round(Math.max(hours.size(), 1) * ITEM_WIDTH_DP * density);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** The hour marked: the one at the middle of the scroll view's visible width. */
    int markedHour() {
        // Falls back to the view's own width when the parent is not a View or has not been laid
        // out yet.
        View parent = getParent() instanceof View ? (View) getParent() : null;
        int visible = parent != null && parent.getWidth() > 0 ? parent.getWidth() : getWidth();
        // At density 2 a column is 112 px, so scrollX 300 with a visible width of 720 gives (300 +
        // 360) / 112 = 5.89, which is hour 5. The clamp keeps the index within the list.
        int index = (int) ((scrollX + visible / 2f) / (ITEM_WIDTH_DP * density));
        return Math.max(0, Math.min(hours.size() - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The early return also keeps markedHour and hours.get(marked) from running on an empty
        // list.
        if (hours.isEmpty()) {
            return;
        }
        float item = ITEM_WIDTH_DP * density;
        float height = getHeight();
        float lineTop = 34 * density;
        // The highest temperature sits at lineTop (34dp) and the lowest at lineBottom (half the
        // height).
        float lineBottom = height * 0.5f;
        float range = Math.max(1, highestTemp - lowestTemp);
        float iconSize = 24 * density;
        Path path = new Path();
        float[] ys = new float[hours.size()];
        for (int i = 0; i < hours.size(); i++) {
            HourlyForecast hour = hours.get(i);
            float x = item * i + item / 2;
            // With lowest 10, highest 20 and temp 15, the point lies halfway between lineBottom
            // and lineTop. A temperature that will not parse counts as 0, and values outside the
            // range land outside the band.
            float y = lineBottom - (parseTemp(hour.getTemp()) - lowestTemp) / range * (lineBottom - lineTop);
            // The heights are kept so that the bubble can sit above the marked point after the
            // loop.
            ys[i] = y;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // The dot uses textPaint, which keeps the default fill style.
            canvas.drawCircle(x, y, 3 * density, textPaint);
            Drawable icon = icon(hour.getIcon());
            if (icon != null) {
                int left = Math.round(x - iconSize / 2);
                // Icons sit at 60% of the height, centred on their column.
                int top = Math.round(height * 0.6f);
                icon.setBounds(left, top, left + Math.round(iconSize), top + Math.round(iconSize));
                icon.draw(canvas);
            }
            canvas.drawText(HourParser.toFullTime(hour.getFxTime()), x, height - 8 * density, textPaint);
        }
        // Drawn after the loop, so the line lies over the dots and icons.
        canvas.drawPath(path, linePaint);

        int marked = markedHour();
        float x = item * marked + item / 2;
        // The label shows the raw temperature string, not the parsed number.
        String label = hours.get(marked).getTemp() + "°";
        // Half the text width plus 6dp of padding, but never less than 16dp, so the bubble is at
        // least 32dp wide.
        float half = Math.max(textPaint.measureText(label) / 2 + 6 * density, 16 * density);
        // The bubble spans from 30dp to 8dp above the marked point.
        RectF bubble = new RectF(x - half, ys[marked] - 30 * density, x + half, ys[marked] - 8 * density);
        canvas.drawRoundRect(bubble, 6 * density, 6 * density, bubblePaint);
        // The text baseline sits 6dp above the bubble's bottom edge.
        canvas.drawText(label, x, bubble.bottom - 6 * density, textPaint);
    }

    private Drawable icon(String code) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        boolean night = code.endsWith("n");
        // Only a trailing n or d is stripped: "12n" looks up the night icon for "12", and a code
        // with neither suffix goes to the day lookup unchanged.
        String bare = code.endsWith("n") || code.endsWith("d") ? code.substring(0, code.length() - 1) : code;
        int id = night ? WeatherResources.getNightIconId(getContext(), bare)
                : WeatherResources.getDayIconId(getContext(), bare);
        return getContext().getResources().getDrawable(id);
    }

    /**
     * Any failure, including a null string, gives 0.
     */
    private static int parseTemp(String temp) {
        try {
            return Integer.parseInt(temp);
        } catch (Exception e) {
            return 0;
        }
    }
}
