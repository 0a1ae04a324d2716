/*
 * Waits for the screen cluster (App, MainActivity, PreferenceHelper and AppConfig compile only
 * with it): its place is src/test/java/com/dorvotix/sjtqzsb/view/ui.
 * The city screens over the saved list ("cityBean") and the city table's stand-in: a grid tap
 * saves its city first and asks Home to reload; a city chosen in the search is saved the same
 * way; the manager deletes and reorders, saves and reports the new count; locating with the
 * permission and a device position saves the city the position lies in, and a refused permission
 * is reported with nothing saved.
 */
package com.dorvotix.sjtqzsb.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.utils.AppConfig;
import com.dorvotix.sjtqzsb.App;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.adapter.CityManagerAdapter;
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList;
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean;
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher;
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper;
import com.dorvotix.sjtqzsb.utils.prefs.ResultListener;
import com.valneno.CityRepository;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServers;
import event.RefreshEvent;

/**
 * Each test reads the saved list back through saved(). Comparisons are on "id name" strings in
 * stored order, not on bean objects.
 */
@RunWith(RobolectricTestRunner.class)
public class CityScreensTest {

    /**
     * EventBus subscriber that records every RefreshEvent posted while it is registered. Tests
     * count its list to see how many reloads the screens asked for.
     */
    public static class Refreshes {
        final List<RefreshEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(RefreshEvent event) {
            events.add(event);
        }
    }

    /**
     * JUnit builds a new test object for each test, so each test gets an empty list. It is
     * registered in setUp and unregistered in tearDown.
     */
    private final Refreshes refreshes = new Refreshes();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Robolectric creates a new Application for every test, so App's companion is pointed at
        // this one before any screen is built.
        app = RuntimeEnvironment.getApplication();
        App.Companion.setApplication(app);
        // Reflection writes false into AppConfig's private static "started" field. Statics outlive
        // a test, so without this a value left by an earlier test would carry over.
        Field started = AppConfig.class.getDeclaredField("started");
        started.setAccessible(true);
        started.set(null, false);
        // CityRepository's city data and loading flag are static too. They are cleared so that
        // nothing left by an earlier test is reused.
        CityRepository.setCityData(null);
        CityRepository.setLoading(false);
        // No Home tab of an earlier test listens for city changes.
        com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher.setListener(null);
        // Registered before any activity is built, so a RefreshEvent posted during setup is
        // counted as well.
        EventBus.getDefault().register(refreshes);
        StubServers.start();
    }

    @After
    public void tearDown() {
        // The EventBus default instance and CallbackDispatcher's listener are static. They are
        // undone here so the next test does not call into this test's objects.
        EventBus.getDefault().unregister(refreshes);
        CallbackDispatcher.setListener(null);
        StubServers.stop();
    }

    /**
     * Polls up to 200 times with a 50 ms sleep, about 10 s in all, and idles the main looper after
     * each sleep so posted callbacks run. If the condition already holds, there is no sleep at
     * all. The final assertTrue fails with "timed out" if it still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private List<String> saved() {
        // A missing key or a null bean list both give an empty list. This is how the
        // refused-permission test sees that nothing was saved.
        CityBeanList list = PreferenceHelper.getObject(app, "cityBean", CityBeanList.class);
        List<String> names = new ArrayList<>();
        if (list != null && list.getCityBeans() != null) {
            for (XNCityBean bean : list.getCityBeans()) {
                names.add(bean.getCityId() + " " + bean.getCityName());
            }
        }
        return names;
    }

    /**
     * Opens XNLocListActivity with "isCity" set to true and runs it through create, start and
     * resume. The grid, search and locate tests all use it.
     */
    private XNLocListActivity openCityList() throws Exception {
        // ClickGuard's last tap is static, so another test's tap on its own clock may still count.
        java.lang.reflect.Field last = com.dorvotix.sjtqzsb.utils.prefs.ClickGuard.class.getDeclaredField("lastAllowedTime");
        last.setAccessible(true);
        // A negative value leaves the stored last tap behind any clock reading this test can
        // produce.
        last.setLong(null, -1000L);
        Intent intent = new Intent(app, XNLocListActivity.class).putExtra("isCity", true);
        return Robolectric.buildActivity(XNLocListActivity.class, intent).setup().get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static View row(RecyclerView list, int position) {
        // The holder is created with view type 0 and bound to the position, but it is never laid
        // out in the list. laidOutRow is for rows that need their place in the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void gridAndSearchSaveTheirCitiesNewestFirst() throws Exception {
        XNLocListActivity grid = openCityList();
        // Row 9, the tenth city, is tapped. The screen saves that city alone, posts one
        // RefreshEvent and finishes.
        row(grid.findViewById(R.id.rc_loc_list), 9).performClick();
        assertEquals(Collections.singletonList("CN101110101 西安"), saved());
        assertEquals(1, refreshes.events.size());
        assertTrue(grid.isFinishing());

        XNLocListActivity list = openCityList();
        list.findViewById(R.id.rv_search).performClick();
        // The search button starts XNSearchActivity for a result. receiveResult then hands back an
        // id and a name, as a chosen search row would.
        Intent search = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(XNSearchActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(list).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("cityId", "CN101270102").putExtra("cityName", "龙泉驿"));
        // The city chosen second is saved ahead of the one saved before it, and the RefreshEvent
        // count rises to two.
        assertEquals(Arrays.asList("CN101270102 龙泉驿", "CN101110101 西安"), saved());
        assertEquals(2, refreshes.events.size());
        assertTrue(list.isFinishing());
    }

    /** A row of the list as laid out, so that it knows its position. */
    private static View laidOutRow(RecyclerView list, int position) {
        // Measures and lays out at 480x800 so that RecyclerView attaches holders for the visible
        // rows. findViewHolderForAdapterPosition returns null for a row not laid out, so the
        // position must be on screen. Each call lays out again, so earlier deletes are reflected.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theManagerDeletesAndMovesAndReportsTheCount() {
        // Seeds the saved list before the manager is built, so the screen opens on 北京, 上海, 深圳 in
        // that order.
        CityBeanList list = new CityBeanList();
        List<XNCityBean> beans = new ArrayList<>();
        for (String[] city : new String[][]{{"CN101010100", "北京"}, {"CN101020100", "上海"}, {"CN101280601", "深圳"}}) {
            XNCityBean bean = new XNCityBean();
            bean.setCityId(city[0]);
            bean.setCityName(city[1]);
            beans.add(bean);
        }
        list.setCityBeans(beans);
        PreferenceHelper.saveObject(app, "cityBean", list);
        List<Integer> counts = new ArrayList<>();
        // Records every city count the manager reports. The other two callbacks are left empty
        // because only counts are checked.
        CallbackDispatcher.setListener(new ResultListener() {
            @Override
            public void onCityCountChanged(int cityCount) {
                counts.add(cityCount);
            }

            @Override
            public void onWeatherChanged(String type) {
            }

            @Override
            public void onCityListChanged(String cid) {
            }
        });

        XNControlCityActivity manager = Robolectric.buildActivity(XNControlCityActivity.class).setup().get();
        RecyclerView rows = manager.findViewById(R.id.recycleView);
        // Deleting row 0 removes 北京 and saves the remaining two.
        laidOutRow(rows, 0).findViewById(R.id.tvDelete).performClick();
        assertEquals(Arrays.asList("CN101020100 上海", "CN101280601 深圳"), saved());
        // A drag reaches the adapter as its ItemTouchListener: one move, then the drop.
        CityManagerAdapter adapter = (CityManagerAdapter) rows.getAdapter();
        // onItemMove(1, 0) takes 深圳 from position 1 to position 0. onItemClear is the drop, after
        // which the new order is saved.
        adapter.onItemMove(1, 0);
        adapter.onItemClear();
        assertEquals(Arrays.asList("CN101280601 深圳", "CN101020100 上海"), saved());
        // The reordered list is also stored under "cityBeanEn", in the same order as "cityBean".
        assertEquals(saved(), savedUnder("cityBeanEn"));
        // Exactly two reports across the delete and the reorder, both 2, since two cities remain
        // after each.
        assertEquals(Arrays.asList(2, 2), counts);

        // The last city stays.
        laidOutRow(rows, 0).findViewById(R.id.tvDelete).performClick();
        // The first tap leaves one city. The second finds that city at row 0, so a final size of 1
        // shows that the last delete did nothing.
        laidOutRow(rows, 0).findViewById(R.id.tvDelete).performClick();
        assertEquals(1, saved().size());
    }

    private List<String> savedUnder(String key) {
        List<String> names = new ArrayList<>();
        // Unlike saved(), there are no null checks here. A missing key fails with a
        // NullPointerException instead of comparing as empty.
        for (XNCityBean bean : PreferenceHelper.getObject(app, key, CityBeanList.class).getCityBeans()) {
            names.add(bean.getCityId() + " " + bean.getCityName());
        }
        return names;
    }

    /** The device's geocoder: the address of the position set. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Set by the test before the screen opens and not reset afterwards.
         */
        static List<Address> addresses = Collections.emptyList();

        /**
         * The coordinates and maxResults are ignored. The set list comes back whatever position is
         * asked about.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locatingWithThePermissionSavesTheCityOfThePosition() throws Exception {
        // Both permissions are granted to the application before the screen opens. The refused
        // test, by contrast, has the screen request them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables the network provider and gives it a last known position, so a
        // last-known-location lookup on that provider returns this Location.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location position = new Location(LocationManager.NETWORK_PROVIDER);
        position.setLatitude(30.5566);
        position.setLongitude(104.2694);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, position);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("四川省");
        address.setLocality("成都市");
        address.setSubLocality("龙泉驿区");
        // A single address with province, city and district set. The expected save is the
        // district's entry with its id.
        DeviceGeocoder.addresses = Collections.singletonList(address);

        XNLocListActivity activity = openCityList();
        // Advances Robolectric's system clock by 2 s, so the locate tap comes at a later clock
        // time than the screen's opening.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.rl_two).performClick();
        // The save only shows up after later main-looper work, so await polls until the list is
        // non-empty.
        await(() -> !saved().isEmpty());
        assertEquals(Collections.singletonList("CN101270102 龙泉驿"), saved());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedPermissionIsReportedAndNothingSaved() throws Exception {
        XNLocListActivity activity = openCityList();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // No permission is granted in this test. The tap shows a dialog, and only after its OK
        // button does the activity's last permission request appear.
        activity.findViewById(R.id.rl_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Robolectric only records a permission request, so the test delivers the answer itself,
        // with both permissions denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text doubles as the failure message, so a wrong toast shows what was actually
        // displayed.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("定位权限"));
        assertTrue(saved().isEmpty());
    }
}
