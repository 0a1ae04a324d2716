/*
 * The Home tab inside MainActivity with two saved cities, against the stand-in servers: each page
 * shows its city's condition, temperature, wind, humidity, pressure, 24-hour chart, 7 days, air
 * quality in its band's colour, the sunrise/sunset arc and the background; swiping moves the dots,
 * the title, the tab's background and the located marker; pull-to-refresh reloads the page; the
 * voice button speaks the page's text once, also after a refresh; the end of speech, reported off
 * the main thread, shows the ad's loading dialog; a page's view that goes shuts down its speech
 * engine, and one made again scales its text once; with no stored cities the tab opens with no
 * pages.
 */
package com.dorvotix.sjtqzsb.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.utils.AppConfig;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList;
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean;
import com.dorvotix.sjtqzsb.utils.prefs.LocationState;
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper;
import com.dorvotix.sjtqzsb.utils.prefs.WeatherIconRes;
import com.dorvotix.sjtqzsb.utils.prefs.WeatherIcons;
import com.dorvotix.sjtqzsb.view.MainActivity;
import com.dorvotix.sjtqzsb.view.dialog.LoadingDialog;
import com.valneno.CityRepository;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        // CityRepository keeps its data and loading flag in static fields; clearing both makes
        // this test's pages resolve cities from the servers again.
        CityRepository.setCityData(null);
        CityRepository.setLoading(false);
        StubServers.start();
        List<XNCityBean> cities = new ArrayList<>();
        cities.add(city("CN101010100", "北京"));
        cities.add(city("CN101020100", "上海"));
        CityBeanList list = new CityBeanList();
        list.setCityBeans(cities);
        PreferenceHelper.saveObject(RuntimeEnvironment.getApplication(), "cityBean", list);
        // The same two cities go under both keys, so whichever key a screen reads holds Beijing at
        // index 0 and Shanghai at index 1.
        PreferenceHelper.saveObject(RuntimeEnvironment.getApplication(), "cityBeanEn", list);
    }

    /**
     * The field lets tearDown end the screen whichever test built it; each test assigns it before
     * anything else can fail.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;

    @After
    public void tearDown() {
        // The screen goes as the system ends it, so its pages leave the event bus.
        screen.pause().stop().destroy();
        StubServers.stop();
    }

    @Test
    public void twoCitiesShowTheirWeatherSwipeRefreshAndSpeak() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        View tab = home.requireView();
        ViewPager pager = tab.findViewById(R.id.view_pager);
        // One pager page per stored city.
        assertEquals(2, pager.getAdapter().getCount());
        WeatherItemFragment beijing = (WeatherItemFragment) home.getPagerAdapter().getItem(0);
        View page = beijing.requireView();
        // Waits for three things loaded apart: the temperature text, all 24 hourly items and the
        // tab's background image.
        waitFor(() -> text(page, R.id.tv_today_tmp).endsWith("°") && beijing.hourlyItems.size() == 24
                && ((ImageView) tab.findViewById(R.id.iv_main_back)).getDrawable() != null);

        // Condition in the condition label, the scale in the wind labels.
        String cond = text(page, R.id.tv_today_cond);
        // The condition must be words, not empty and not a bare code such as 101, so the code has
        // been turned into its text.
        assertFalse(cond, cond.isEmpty() || cond.matches("\\d+"));
        assertTrue(text(page, R.id.tv_wind_sc), text(page, R.id.tv_wind_sc).matches("\\d+级"));
        assertTrue(text(page, R.id.tv_today_hum).matches("\\d+%"));
        assertTrue(text(page, R.id.tv_today_pressure).matches("\\d+HPA"));
        // Seven rows in the forecast list, one per day.
        assertEquals(7, ((RecyclerView) page.findViewById(R.id.rv_forecast)).getAdapter().getItemCount());

        int aqi = Integer.parseInt(text(page, R.id.tv_air_num));
        // Bands by upper bound: up to 50 excellent, 100 good, 150 low, 200 mid, 300 bad, above
        // that serious; for example an index of 75 must get shape_aqi_good.
        int band = aqi <= 50 ? R.drawable.shape_aqi_excellent : aqi <= 100 ? R.drawable.shape_aqi_good
                : aqi <= 150 ? R.drawable.shape_aqi_low : aqi <= 200 ? R.drawable.shape_aqi_mid
                : aqi <= 300 ? R.drawable.shape_aqi_bad : R.drawable.shape_aqi_serious;
        assertEquals(band, shadowOf(page.findViewById(R.id.rv_air).getBackground()).getCreatedFromResId());
        // The sun arc's start time must be in HH:mm form, such as 06:45.
        assertTrue(String.valueOf(field(page.findViewById(R.id.sun_view), "startTime")).matches("\\d\\d:\\d\\d"));
        String code = (String) field(beijing, "tabWeatherId");
        int back = shadowOf(((ImageView) page.findViewById(R.id.iv_back)).getDrawable()).getCreatedFromResId();
        // The background may be the day or the night one, since the test does not fix the time of
        // day, but it must match the page's condition code.
        assertTrue(back == WeatherIconRes.dayIconForTab(code) || back == WeatherIconRes.nightIconForTab(code));

        // Swiping: dots, title, the tab's background and the located marker (the located area is
        // Beijing's).
        WeatherItemFragment shanghai = (WeatherItemFragment) home.getPagerAdapter().getItem(1);
        // Shanghai's code is read after the swipe to check the tab background, so the swipe waits
        // until that page has loaded it.
        waitFor(() -> field(shanghai, "tabWeatherId") != null);
        ImageView tabBack = tab.findViewById(R.id.iv_main_back);
        // Cleared first, so any drawable afterwards must have been set by the swipe.
        tabBack.setImageDrawable(null);
        LinearLayout dots = tab.findViewById(R.id.ll_round);
        // One dot per page.
        assertEquals(2, dots.getChildCount());
        pager.setCurrentItem(1, false);
        idle();
        String shanghaiCode = (String) field(shanghai, "tabWeatherId");
        int tabBackRes = shadowOf(tabBack.getDrawable()).getCreatedFromResId();
        assertTrue(tabBackRes == WeatherIcons.dayIcon(shanghaiCode) || tabBackRes == WeatherIcons.nightIcon(shanghaiCode));
        // The page swiped away is no longer marked visible to the user.
        assertFalse(beijing.getUserVisibleHint());
        // Only the current page's dot is enabled.
        assertTrue(dots.getChildAt(1).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());
        assertEquals("上海", text(tab, R.id.tv_location));
        // The located marker hides on Shanghai's page and shows again on Beijing's, the located
        // area.
        assertEquals(View.INVISIBLE, tab.findViewById(R.id.iv_loc).getVisibility());
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.iv_loc).getVisibility());

        // Pull-to-refresh reloads until the current conditions are back.
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe_layout);
        // Sets the spinner as a pull would and calls the layout's own refresh listener, read from
        // its private mListener field, so the page's handler runs without a touch gesture.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
        // The spinner only stops once the page has reloaded, which is what ends the wait.
        waitFor(() -> !swipe.isRefreshing());

        // The voice button speaks the name and today's figures once, refresh or not.
        page.findViewById(R.id.iv_voice_tab).performClick();
        // The shadow keeps the last text given to the engine.
        String spoken = shadowOf((TextToSpeech) field(beijing, "tts")).getLastSpokenText();
        assertTrue(spoken, spoken.startsWith("北京"));
        // The first and last positions of a phrase are equal only when it appears at most once, so
        // the refresh did not make the spoken text repeat its figures.
        assertEquals(spoken, spoken.indexOf("现在气温"), spoken.lastIndexOf("现在气温"));
        assertEquals(spoken, spoken.indexOf("最高气温"), spoken.lastIndexOf("最高气温"));
        assertTrue(spoken, spoken.contains("现在气温") && spoken.contains("最低气温"));
    }

    @Test
    public void noStoredCitiesOpenTheTabWithNoPages() throws Exception {
        CityBeanList none = new CityBeanList();
        none.setCityBeans(new ArrayList<>());
        // Only "cityBean" is overwritten with an empty list, which is enough for the tab to open
        // with no pages.
        PreferenceHelper.saveObject(RuntimeEnvironment.getApplication(), "cityBean", none);
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager pager = screen.get().findViewById(R.id.view_pager);
        assertEquals(0, pager.getAdapter().getCount());
        // With no city the title is left empty rather than naming one.
        assertEquals("", text(screen.get().findViewById(android.R.id.content), R.id.tv_location));
    }

    @Test
    public void speechEndReportedOffTheMainThreadShowsTheAdDialog() throws Exception {
        WeatherItemFragment beijing = firstPage();
        ShadowTextToSpeech tts = shadowOf((TextToSpeech) field(beijing, "tts"));
        // Reports the engine as ready, as a real engine does once it has started, so the page's
        // speech setup goes ahead.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        UtteranceProgressListener listener = tts.getUtteranceProgressListener();
        // An array, because the thread's lambda may only capture effectively final locals; it
        // carries any throwable out to the test thread.
        Throwable[] thrown = new Throwable[1];
        AppConfig.INSTANCE.setAdEnabled(true);
        try {
            // The engine reports the end of an utterance on a thread of its own.
            Thread engine = new Thread(() -> {
                try {
                    listener.onDone("1234");
                } catch (Throwable t) {
                    thrown[0] = t;
                }
            });
            engine.start();
            // Joined before checking, so the thread has finished and anything it caught is in
            // thrown[0].
            engine.join();
            // Runs whatever the listener posted to the main looper, where the dialog is shown.
            idle();
        } finally {
            AppConfig.INSTANCE.setAdEnabled(false);
        }
        // The message is the caught throwable's text, so a failure shows what the listener threw.
        assertNull(String.valueOf(thrown[0]), thrown[0]);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
    }

    @Test
    public void aDestroyedPageViewShutsDownItsSpeechEngine() throws Exception {
        WeatherItemFragment beijing = firstPage();
        TextToSpeech tts = (TextToSpeech) field(beijing, "tts");
        // Detach destroys the page's view but keeps the fragment, so only the view's teardown can
        // have shut the engine down.
        beijing.getParentFragmentManager().beginTransaction().detach(beijing).commitNow();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void aRecreatedPageViewScalesItsTextOnce() {
        WeatherItemFragment beijing = firstPage();
        FragmentManager pages = beijing.getParentFragmentManager();
        // Detach then attach tears the view down and builds it again on the same fragment.
        pages.beginTransaction().detach(beijing).commitNow();
        pages.beginTransaction().attach(beijing).commitNow();
        TextView temp = beijing.requireView().findViewById(R.id.tv_today_tmp);
        // The size is read after the rebuild, so the check below catches a view that was scaled
        // more than once.
        float size = temp.getTextSize();
        // From mid to small scales every text by 5/4.
        LocationState.fontSizeSetting = "small";
        try {
            beijing.applyFontSize();
        } finally {
            LocationState.fontSizeSetting = "mid";
        }
        // For example 40 px becomes 50 px; the half-pixel tolerance covers rounding in text sizes.
        assertEquals(size * 5 / 4, temp.getTextSize(), 0.5f);
    }

    /** Brings up the main screen and gives back its first weather page, Beijing's. */
    private WeatherItemFragment firstPage() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Home's first adapter page is Beijing's, the first stored city.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (WeatherItemFragment) ((HomeFragment) f).getPagerAdapter().getItem(0);
        }
        throw new AssertionError("no Home tab");
    }

    private static XNCityBean city(String id, String name) {
        XNCityBean bean = new XNCityBean();
        bean.setCityId(id);
        bean.setCityName(name);
        return bean;
    }

    private static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    private static Object field(Object target, String name) throws Exception {
        // Walks up from the object's class to Object, so private fields declared in a superclass
        // are found too; a field declared lower in the chain wins over one of the same name above.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    private static void idle() {
        // Advances the main looper by 100 ms and runs all tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Unlike BooleanSupplier, this can throw checked exceptions, which the reflective field helper
     * needs.
     */
    interface Condition {
        boolean met() throws Exception;
    }

    /** Runs the main looper (the page loads a second after it is shown) until the condition holds. */
    private static void waitFor(Condition condition) throws Exception {
        // Up to 300 rounds of 100 ms looper time plus 50 ms of real time, about 45 seconds in all.
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.met()) {
                return;
            }
            // Real time lets the network threads deliver their responses between looper runs.
            Thread.sleep(50);
        }
        // assertNotNull on null always fails, ending the test with "timed out".
        assertNotNull("timed out", null);
    }
}
