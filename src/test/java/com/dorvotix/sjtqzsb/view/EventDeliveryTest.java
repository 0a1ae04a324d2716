/*
 * The app's events reach their subscribers on the main screen: the tab index that the bar posts
 * reaches the compass tab (its feed ad), the Home pager's page change reaches that city's weather
 * page (its feed ad), and the reload after a city is added reaches Home (one page more).
 */
package com.dorvotix.sjtqzsb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.utils.AppConfig;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList;
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean;
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher;
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper;
import com.dorvotix.sjtqzsb.view.fragment.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sysatia.kuring.gminit.AdSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.StubServers;
import event.PageChangedEvent;
import event.RefreshEvent;

@RunWith(RobolectricTestRunner.class)
public class EventDeliveryTest {
    /**
     * Kept across calls, so each save stores every city added so far, not only the newest.
     */
    private final List<XNCityBean> cities = new ArrayList<>();

    private void save(String id, String name) {
        XNCityBean city = new XNCityBean();
        city.setCityId(id);
        city.setCityName(name);
        cities.add(city);
        CityBeanList list = new CityBeanList();
        // A new list for each save, so the stored object holds the cities as they are at this
        // call.
        list.setCityBeans(new ArrayList<>(cities));
        // The same list goes under both "cityBean" and "cityBeanEn", so whichever key a screen
        // reads holds the same cities.
        PreferenceHelper.saveObject(RuntimeEnvironment.getApplication(), "cityBean", list);
        PreferenceHelper.saveObject(RuntimeEnvironment.getApplication(), "cityBeanEn", list);
    }

    /**
     * Moves the main looper's clock on by millis and runs every task that falls due, so work
     * posted with a delay up to that long has run.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void setUp() {
        // The dispatcher's listener is static; clearing it keeps a listener from another test from
        // getting this screen's callbacks.
        CallbackDispatcher.setListener(null);
        StubServers.start();
        // Two cities are stored before the screen is built, so Home starts with two pages: index 0
        // Beijing, index 1 Shanghai.
        save("CN101010100", "北京");
        save("CN101020100", "上海");
        // The ad layer's turn counters are static: start from the first turn as a new process does.
        AdSdk.setAdLoadMode(com.sysatia.kuring.gminit.AdConfig.AD_LOAD_MODE_CURRENT);
        AdSdk.clearPendingTasks();
        com.sysatia.kuring.gminit.AdConfig.adsFlag = 0;
        com.sysatia.kuring.gminit.AdConfig.feedAdsFlag = 0;
        // The ad layer is given this test's ids before the screen exists; together with
        // setAdEnabled(true) below, ad requests are made during the test so feed containers can
        // fill.
        AdSdk.syncConfig(true, "app1", "cp1", "cp2", "feed1", "feed2", "rw1", "sp1", "sp2", "", "");
        AppConfig.INSTANCE.setAdEnabled(true);
    }

    /**
     * Held as a field so tearDown can take the activity through pause, stop and destroy, which
     * takes its subscribers off the event bus.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        // AppConfig.INSTANCE is shared by every test in the process, so the ad switch is turned
        // back off here.
        AppConfig.INSTANCE.setAdEnabled(false);
        StubServers.stop();
    }

    @Test
    public void tabIndexPageChangeAndReloadReachTheirSubscribers() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Lets the screen's start-up posts run before anything is checked.
        idle(500);

        BottomNavigationView bar = main.findViewById(R.id.bottomNav);
        ViewGroup compassFeed = main.findViewById(R.id.feed_container_compass);
        // The compass feed is empty before its tab is chosen, so a child afterwards can only come
        // from the tab selection.
        assertEquals(0, compassFeed.getChildCount());
        // Menu item 2 is the third tab, the compass; selecting it makes the bar post the tab index
        // the compass tab subscribes to.
        bar.setSelectedItemId(bar.getMenu().getItem(2).getItemId());
        idle(500);
        assertTrue(compassFeed.getChildCount() > 0);

        // Home is found by scanning the activity's fragments; if none is a HomeFragment, home
        // stays null and the next line throws.
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        ViewPager pager = home.requireView().findViewById(R.id.view_pager);
        // requireView needs Shanghai's page view to exist already; ViewPager builds the page next
        // to the current one, so it is there before any swipe.
        View shanghai = home.getPagerAdapter().getItem(1).requireView();
        ViewGroup pageFeed = shanghai.findViewById(R.id.feed_container_three);
        assertEquals(0, pageFeed.getChildCount());
        // No smooth scroll, so the page changes at once and the change is reported without an
        // animation to wait for.
        pager.setCurrentItem(1, false);
        idle(1000);
        assertTrue(pageFeed.getChildCount() > 0);

        // Xi'an is stored as a third city before the reload, so the reload has one more city to
        // read.
        save("CN101110101", "西安");
        EventBus.getDefault().post(new RefreshEvent(true));
        idle(500);
        // Three pages after the reload shows Home rebuilt its adapter from the stored list rather
        // than keeping the two it began with.
        assertEquals(3, pager.getAdapter().getCount());

        // After the reload a swipe is told once.
        PageChanges changes = new PageChanges();
        // Registered only around one swipe, so the count holds just the page-change events from
        // that swipe.
        EventBus.getDefault().register(changes);
        pager.setCurrentItem(2, false);
        idle(500);
        EventBus.getDefault().unregister(changes);
        // Exactly one event for one swipe, so the reload must not make a single page change be
        // posted twice.
        assertEquals(1, changes.count);
    }

    public static class PageChanges {
        int count;

        @Subscribe
        public void onPageChanged(PageChangedEvent event) {
            count++;
        }
    }
}
