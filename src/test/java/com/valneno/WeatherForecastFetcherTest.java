/*
 * The weather chain as the page's presenter joins it, against the stand-in servers: an area id
 * resolves through the city table (CityRepository), the fetcher asks the weather service for that
 * province, city and county, Gson binds the reply (IndexTypeAdapter for the index section), and
 * ForecastConverter turns it into what the page shows. Also the fetcher's county rule and its
 * error report for a place the service does not know.
 */
package com.valneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.weather.AirQualityResponse;
import app.weather.DailyForecast;
import app.weather.DailyResponse;
import app.weather.HourlyForecast;
import app.weather.HourlyResponse;
import app.weather.NowResponse;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class WeatherForecastFetcherTest {

    @Before
    public void setUp() {
        CityRepository.setCityData(null);
        CityRepository.setLoading(false);
        StubServers.start();
    }

    @After
    public void tearDown() {
        StubServers.stop();
    }

    @Test
    public void districtIdBringsEverySectionOfItsWeather() throws Exception {
        AreaLocation area = lookup("CN101010200");
        assertEquals("海淀", area.county);
        AtomicReference<Object> reply = fetch(area.province, area.city, area.county);
        assertTrue(String.valueOf(reply.get()), reply.get() instanceof ForecastModel);
        ForecastModel model = (ForecastModel) reply.get();

        NowResponse now = ForecastConverter.toObserveResponse(model);
        Integer.parseInt(now.getNow().getTemp());
        assertFalse(now.getNow().getText().isEmpty());
        assertEquals(3, now.getNow().getIcon().length());

        // The page parses each hour's degrees as int and suffixes each icon by its hour.
        HourlyResponse hourly = ForecastConverter.toHourlyResponse(model);
        assertEquals(24, hourly.getHourly().size());
        for (HourlyForecast hour : hourly.getHourly()) {
            Integer.parseInt(hour.getTemp());
            Integer.parseInt(HourParser.parseHour(hour.getFxTime()));
        }
        assertEquals((Integer.parseInt(HourParser.parseHour(hourly.getHourly().get(0).getFxTime())) + 1) % 24,
                Integer.parseInt(HourParser.parseHour(hourly.getHourly().get(1).getFxTime())));

        DailyResponse daily = ForecastConverter.toDailyResponse(model, 7);
        assertEquals(7, daily.getDaily().size());
        for (DailyForecast day : daily.getDaily()) {
            assertTrue(Integer.parseInt(day.getTempMin()) < Integer.parseInt(day.getTempMax()));
            // Beijing's sun rises between 04:40 and 07:45 and sets between 16:40 and 19:55.
            assertTrue(day.getSunrise(), day.getSunrise().compareTo("04:40") > 0 && day.getSunrise().compareTo("07:45") < 0);
            assertTrue(day.getSunset(), day.getSunset().compareTo("16:40") > 0 && day.getSunset().compareTo("19:55") < 0);
        }

        AirQualityResponse air = ForecastConverter.toAirResponse(model);
        assertTrue(Integer.parseInt(air.getAir().getAqi()) > 0);
        assertFalse(air.getAir().getCategory().isEmpty());

        assertNotNull(model.data.alarm);
        // Only the index's items are bound, not its time stamp.
        assertFalse(model.data.index.isEmpty());
        assertFalse(model.data.index.containsKey("time"));
        assertNotNull(model.data.index.values().iterator().next().name);
    }

    @Test
    public void cityAsItsOwnDistrictIsAskedForAsTheCity() throws Exception {
        AreaLocation area = lookup("CN101280601");
        assertEquals("深圳", area.county);
        assertTrue(fetch(area.province, area.city, area.county).get() instanceof ForecastModel);
    }

    @Test
    public void unknownPlaceIsReportedAsAnError() throws Exception {
        Object reply = fetch("北京", "北京", "无此区").get();
        assertTrue(String.valueOf(reply), reply instanceof String && ((String) reply).startsWith("weather status 500: "));
    }

    private static AreaLocation lookup(String id) throws InterruptedException {
        AtomicReference<AreaLocation> result = new AtomicReference<>();
        CityRepository.lookupAreaAsync(id, new CityRepository.AreaCallback() {
            @Override
            public void onSuccess(AreaLocation area) {
                result.set(area);
            }

            @Override
            public void onError(Exception e) {
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result.get());
        return result.get();
    }

    /** The fetcher's answer: the model, or the error message (never null here). */
    private static AtomicReference<Object> fetch(String province, String city, String county) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        WeatherForecastFetcher.fetch(province, city, county, new WeatherForecastFetcher.ForecastCallback() {
            @Override
            public void onSuccess(ForecastModel data) {
                result.set(data);
            }

            @Override
            public void onError(String message) {
                result.set(String.valueOf(message));
            }
        });
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
        }
        return result;
    }
}
