/*
 * The weather reply as the fetcher parses it, turned by ForecastConverter into what the page shows.
 */
package com.valneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.weather.CurrentWeather;
import app.weather.NowResponse;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The reply below carries only an observe section, so the converter's now-weather path is the one
 * exercised.
 */
@RunWith(RobolectricTestRunner.class)
public class ForecastConverterTest {

    @Test
    public void observeBecomesTheNowResponseThePageShows() {
        // The status is a JSON number, the wind power carries a unit suffix, and no precipitation
        // field is given.
        ForecastModel model = new Gson().fromJson("{\"status\":200,\"data\":{\"observe\":{"
                + "\"degree\":\"21\",\"weather\":\"多云\",\"weather_code\":\"01\",\"wind_power\":\"3级\","
                + "\"wind_direction_name\":\"东北风\",\"humidity\":\"40\",\"pressure\":\"1012\"}}}",
                ForecastModel.class);

        NowResponse response = ForecastConverter.toObserveResponse(model);

        // The numeric status 200 comes back as the string code "200".
        assertEquals("200", response.getCode());
        CurrentWeather now = response.getNow();
        assertEquals("21", now.getTemp());
        assertEquals("多云", now.getText());
        // The two-digit weather code "01" becomes the three-digit icon "101".
        assertEquals("101", now.getIcon());
        // "3级" loses its suffix and becomes the scale "3".
        assertEquals("3", now.getWindScale());
        assertEquals("东北风", now.getWindDir());
        // With no precipitation in the reply, precip reads "0".
        assertEquals("0", now.getPrecip());
    }

    @Test
    public void replyWithoutObserveGivesNoResponse() {
        // A data object without observe gives null, not a response with empty fields.
        assertNull(ForecastConverter.toObserveResponse(new Gson().fromJson("{\"data\":{}}", ForecastModel.class)));
    }
}
