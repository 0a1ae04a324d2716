/*
 * The weather page as WeatherPresenterImpl sees it: one show method per section of the forecast.
 * Each may be called on any thread with null when nothing is to be had.
 */
package com.dorvotix.sjtqzsb.presenters;

import app.weather.AirQualityResponse;
import app.weather.DailyResponse;
import app.weather.HourlyResponse;
import app.weather.NowResponse;
import app.weather.WarningInfo;

public interface WeatherView {
    void showHourly(HourlyResponse bean);

    void showNow(NowResponse bean);

    void showDaily(DailyResponse bean);

    void showAir(AirQualityResponse bean);

    void showWarning(WarningInfo warning);
}
