/*
 * The weather page's presenter chain against the stand-in servers, as WeatherItemFragment drives
 * it: one city's area id resolves through the city table, its forecast is fetched once and every
 * section reaches the page's WeatherView; when a later fetch fails, the page gets the copies the
 * presenter saved.
 */
package com.dorvotix.sjtqzsb.presenters.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.weather.AirQualityResponse;
import app.weather.DailyResponse;
import app.weather.HourlyResponse;
import app.weather.NowResponse;
import app.weather.WarningInfo;

import com.valneno.CityRepository;

import com.dorvotix.sjtqzsb.presenters.WeatherView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class WeatherPresenterImplTest {

    /** What the page was shown, by section. */
    static class Page implements WeatherView {
        final Map<String, Object> shown = new HashMap<>();

        @Override public void showHourly(HourlyResponse bean) { shown.put("hourly", bean); }
        @Override public void showNow(NowResponse bean) { shown.put("now", bean); }
        @Override public void showDaily(DailyResponse bean) { shown.put("daily", bean); }
        @Override public void showAir(AirQualityResponse bean) { shown.put("air", bean); }
        @Override public void showWarning(WarningInfo warning) { shown.put("warning", warning); }
    }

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
    public void everySectionOfTheCitysWeatherReachesThePage() throws Exception {
        Page page = load("CN101010200");
        assertEquals(24, ((HourlyResponse) page.shown.get("hourly")).getHourly().size());
        assertEquals(7, ((DailyResponse) page.shown.get("daily")).getDaily().size());
        assertNotNull(((NowResponse) page.shown.get("now")).getNow().getTemp());
        assertNotNull(((AirQualityResponse) page.shown.get("air")).getAir().getAqi());
        assertTrue(page.shown.containsKey("warning"));
    }

    @Test
    public void failedFetchShowsTheSavedCopies() throws Exception {
        Page first = load("CN101010200");
        // The city table stays cached; the weather service is down.
        StubServers.stop();
        Page second = load("CN101010200");
        assertEquals(((NowResponse) first.shown.get("now")).getNow().getTemp(),
                ((NowResponse) second.shown.get("now")).getNow().getTemp());
        assertEquals(((HourlyResponse) first.shown.get("hourly")).getHourly().get(0).getFxTime(),
                ((HourlyResponse) second.shown.get("hourly")).getHourly().get(0).getFxTime());
        assertEquals(((DailyResponse) first.shown.get("daily")).getDaily().get(0).getSunrise(),
                ((DailyResponse) second.shown.get("daily")).getDaily().get(0).getSunrise());
        assertEquals(((AirQualityResponse) first.shown.get("air")).getAir().getAqi(),
                ((AirQualityResponse) second.shown.get("air")).getAir().getAqi());
        assertNull(second.shown.get("warning"));
    }

    @Test
    public void eachCityGetsItsOwnForecast() throws Exception {
        String beijing = nowOf(load("CN101010100").shown.get("now"));
        String shanghai = nowOf(load("CN101020100").shown.get("now"));
        assertNotEquals(beijing, shanghai);
        List<String> nows = new ArrayList<>();
        Page page = new Page() {
            @Override public void showNow(NowResponse bean) { nows.add(nowOf(bean)); }
        };
        WeatherPresenterImpl presenter = new WeatherPresenterImpl(RuntimeEnvironment.getApplication(), page);
        // A second city asked for while the first is in flight gets its own forecast.
        presenter.loadNow("CN101010100");
        presenter.loadNow("CN101020100");
        waitUntil(() -> nows.size() == 2);
        assertEquals(Arrays.asList(beijing, shanghai), nows);
        // A failed request for Beijing leaves no cached Shanghai forecast to be served as Beijing's.
        StubServers.stop();
        presenter.loadNow("CN101010100");
        waitUntil(() -> nows.size() == 3);
        StubServers.start();
        presenter.loadNow("CN101010100");
        waitUntil(() -> nows.size() == 4);
        assertEquals(beijing, nows.get(3));
    }

    /** The current conditions' pressure and humidity, which tell the cities apart. */
    private static String nowOf(Object now) {
        return ((NowResponse) now).getNow().getPressure() + "/" + ((NowResponse) now).getNow().getHumidity();
    }

    private static void waitUntil(BooleanSupplier met) throws InterruptedException {
        for (int i = 0; i < 200 && !met.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(met.getAsBoolean());
    }

    /** Loads a city as the page does and waits until all five sections have been shown. */
    private static Page load(String city) throws InterruptedException {
        Page page = new Page();
        WeatherPresenterImpl presenter = new WeatherPresenterImpl(RuntimeEnvironment.getApplication(), page);
        presenter.loadHourly(city);
        presenter.loadWarnings(city);
        presenter.loadAirQuality(city);
        presenter.loadIndices(city);
        presenter.loadForecast7(city);
        presenter.loadNow(city);
        for (int i = 0; i < 200 && page.shown.size() < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(page.shown.keySet().toString(), 5, page.shown.size());
        return page;
    }
}
