/*
 * From launch to the main screen as the app runs in its host, with the stand-in servers: the
 * first launch asks for consent, agreeing registers the device and opens the main screen with
 * Beijing's weather (with the backend down, the splash offers a retry that goes on), refusing
 * ends the app, a second launch skips the dialog, the bar switches the
 * four tabs, back with the ad switch on prompts once and then finishes, the guide shows once, and
 * a hot start with the ad switch on shows the splash and then brings back the same main screen.
 */
package com.dorvotix.sjtqzsb.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.utils.AppConfig;
import com.app.utils.AppSettings;
import com.app.utils.PlacementManager;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher;
import com.dorvotix.sjtqzsb.view.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;
import stubs.StubServers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final AppHost host = new AppHost();
    private final AppHost second = new AppHost();

    @Before
    public void setUp() {
        // A new process: no Home tab of an earlier test listens for city changes.
        CallbackDispatcher.setListener(null);
        StubServers.start();
    }

    @After
    public void tearDown() {
        host.destroyAll();
        second.destroyAll();
        StubServers.stop();
    }

    /** Launches, agrees to the dialog and waits for the main screen. */
    private MainActivity agreeOnFirstLaunch() {
        host.launch();
        host.run(500);
        assertTrue(host.current() instanceof SplashActivity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        host.find("layout_approve").performClick();
        return awaitMain(host);
    }

    private static MainActivity awaitMain(AppHost host) {
        for (int i = 0; i < 20 && !(host.current() instanceof MainActivity); i++) {
            host.run(500);
        }
        assertTrue(String.valueOf(host.current()), host.current() instanceof MainActivity);
        return (MainActivity) host.current();
    }

    @Test
    public void withTheBackendDownTheSplashOffersARetryThatGoesOn() {
        StubServers.stop();
        host.launch();
        host.run(500);
        host.find("layout_approve").performClick();
        View retry = null;
        for (int i = 0; i < 20; i++) {
            host.run(300);
            retry = host.current().findViewById(R.id.cl_refresh);
            if (retry.getVisibility() == View.VISIBLE) break;
        }
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertTrue(AppSettings.getDeviceId().isEmpty());

        StubServers.start();
        host.find("tv_refresh").performClick();
        awaitMain(host);
        assertFalse(AppSettings.getDeviceId().isEmpty());
    }

    @Test
    public void agreeingRegistersAndOpensTheMainScreenWithBeijingsWeather() {
        MainActivity main = agreeOnFirstLaunch();

        assertFalse(AppSettings.getDeviceId().isEmpty());
        assertFalse(AppSettings.getIncId().isEmpty());
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        TextView temp = null;
        for (int i = 0; i < 20; i++) {
            temp = main.findViewById(R.id.tv_today_tmp);
            if (temp != null && temp.getText().toString().endsWith("°")) break;
            host.run(300);
        }
        assertTrue(String.valueOf(temp.getText()), temp.getText().toString().matches("-?\\d+°"));
    }

    @Test
    public void refusingEndsTheApp() {
        host.launch();
        host.run(300);
        host.find("tv_premission_cancle").performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(AppSettings.getIsFirstTime());
    }

    @Test
    public void aSecondLaunchSkipsTheDialogAndTheBarSwitchesTheTabs() {
        agreeOnFirstLaunch().finish();
        host.run(300);
        ShadowDialog.reset();

        second.launch();
        MainActivity main = awaitMain(second);
        assertNull(ShadowDialog.getLatestDialog());
        BottomNavigationView bar = main.findViewById(R.id.bottomNav);
        ViewPager pager = main.findViewById(R.id.viewPager);
        for (int tab : new int[]{2, 1, 3, 0}) {
            bar.setSelectedItemId(bar.getMenu().getItem(tab).getItemId());
            second.run(100);
            assertEquals(tab, pager.getCurrentItem());
        }
    }

    @Test
    public void theGuideShowsOnceAndATapHidesIt() {
        MainActivity main = agreeOnFirstLaunch();
        View guide = main.findViewById(R.id.rl_gulid);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());

        main.finish();
        host.run(300);
        second.launch();
        assertEquals(View.GONE, awaitMain(second).findViewById(R.id.rl_gulid).getVisibility());
    }

    @Test
    public void aHotStartWithTheAdSwitchOnShowsTheSplashThenTheSameMainScreen() {
        MainActivity main = agreeOnFirstLaunch();
        // As a backend reply sets them: the ad switch and the two splash placements.
        AppSettings.setIsShowAd("1");
        AppConfig.INSTANCE.setAdEnabled(true);
        List<JsonObject> placements = new ArrayList<>();
        for (String id : new String[]{"sp1", "sp2"}) {
            JsonObject splash = new JsonObject();
            splash.addProperty("adType", AppConfig.kaipingKey);
            splash.addProperty("placementId", id);
            placements.add(splash);
        }
        PlacementManager.INSTANCE.setPlacementList(placements);
        host.backgroundAndBack();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        host.run(300);
        assertSame(main, awaitMain(host));
    }

    @Test
    public void withTheAdSwitchOnBackPromptsOnceThenFinishes() {
        MainActivity main = agreeOnFirstLaunch();
        AppConfig.INSTANCE.setAdEnabled(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(main.isFinishing());
    }
}
