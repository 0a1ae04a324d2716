/*
 * The 24-hour chart follows its scroll view: the hour marked is the one at the middle of the
 * visible part, from the first layout on and after each scroll offset it is told.
 */
package com.dorvotix.sjtqzsb.widget.horizonview;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.weather.HourlyForecast;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HourlyForecastViewTest {

    @Test
    public void markedHourFollowsTheScroll() {
        IndexHorizontalScrollView scroll = new IndexHorizontalScrollView(RuntimeEnvironment.getApplication());
        HourlyForecastView chart = new HourlyForecastView(RuntimeEnvironment.getApplication());
        scroll.addView(chart);
        scroll.setToday24HourView(chart);
        List<HourlyForecast> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            HourlyForecast hour = new HourlyForecast();
            hour.setFxTime(String.format("202601010%d0000", i % 10).substring(0, 14));
            hour.setTemp(String.valueOf(i));
            hour.setIcon("101d");
            hours.add(hour);
        }
        chart.setHighestTemp(23);
        chart.setLowestTemp(0);
        chart.setHourlyData(hours);
        // Each hour is 56px wide at this density; 280px show five hours, the middle one is hour 2.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 280, 200);
        assertEquals(2, chart.markedHour());
        chart.update(560);
        assertEquals(12, chart.markedHour());
    }
}
