/*
 * The ad layer end to end over the ad SDK stand-in: with the ad switch on, AdSdk's interstitial,
 * double interstitial, reward video, feed and the splash pair each show their placeholder, close
 * on a tap and report through AdConfig.reporter; with the switch off nothing shows and the caller
 * goes on. App.onCreate wires reports to AdManager.report and the reward tip to DeviceRiskDetector.
 */
package com.sysatia.kuring.gminit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvotix.sjtqzsb.App;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Every test starts from the state setUp builds: ads on, reward id "rw1", the current load mode,
 * no pending tasks, and an activity whose content is container.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /** "type|ad type|scene" of each report. */
    private final List<String> reports = new ArrayList<>();
    /**
     * Holds the text of each shown reward tip, and "hide" for each hide.
     */
    private final List<String> tips = new ArrayList<>();
    /**
     * Holds each value passed to initAndStart's callback; setUp expects exactly one true.
     */
    private final List<Boolean> started = new ArrayList<>();
    private Activity activity;
    private FrameLayout container;
    /** What App.onCreate set before setUp puts the test's own in their place. */
    private AdReporter appReporter;
    private AdRewardTip appRewardTip;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The reporter and reward tip that App installed are saved before AdSdk.init and
        // setRewardTip replace them with the test's own.
        appReporter = AdConfig.reporter;
        appRewardTip = AdConfig.rewardTip;
        AdSdk.init(app, "weather", (type, network, rit, unit, adType, ecpm, scene, chain, detail) ->
                reports.add(type + "|" + adType + "|" + scene));
        AdSdk.setRewardTip(new AdRewardTip() {
            @Override public void showRewardTip(String tip) { tips.add(tip); }
            @Override public void hideRewardTip() { tips.add("hide"); }
        });
        AdSdk.setAdLoadMode(AdConfig.AD_LOAD_MODE_CURRENT);
        AdSdk.clearPendingTasks();
        // These static flags are set to 0 so that each test starts the same, however earlier tests
        // left them.
        AdConfig.adsFlag = 0;
        AdConfig.feedAdsFlag = 0;
        // Ads are switched on with reward id "rw1" before initAndStart, so start sees the switch
        // on.
        sync(true, "rw1");
        AdSdk.initAndStart(app, started::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        // Running the due main-looper tasks lets the start callback fire before the assertion.
        idle(0);
        assertEquals(Arrays.asList(true), started);
    }

    /**
     * Only the switch and the reward id vary between tests; the other ids passed to syncConfig
     * stay fixed.
     */
    private static void sync(boolean on, String rewardId) {
        AdSdk.syncConfig(on, "app1", "cp1", "cp2", "feed1", "feed2", rewardId, "sp1", "sp2", "", "");
    }

    /**
     * Advances the Robolectric main-looper clock by millis, running every task that falls due in
     * that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clicks the first child of the dialog's content frame, which is the view the ad placed there.
     */
    private static void tap(Dialog dialog) {
        ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    /**
     * ShadowDialog keeps every dialog ever shown, so this keeps only those still showing.
     */
    private static List<Dialog> shownDialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    private int count(String report) {
        int n = 0;
        for (String r : reports) if (r.equals(report)) n++;
        return n;
    }

    @Test
    public void interstitialShowsReportsAndClosesOnTap() {
        AdSdk.showInterstitial(activity, "进入首页1个插屏");
        idle(2000);
        List<Dialog> dialogs = shownDialogs();
        assertEquals(1, dialogs.size());
        // The load reports 2 and 3 carry the scene "iapp", while the show report 0 carries the
        // caller's scene.
        assertEquals(1, count("2|chaping|iapp"));
        assertEquals(1, count("3|chaping|iapp"));
        assertEquals(1, count("0|chaping|进入首页1个插屏"));
        tap(dialogs.get(0));
        idle(0);
        assertFalse(dialogs.get(0).isShowing());
        // The next call takes the second interstitial id and shows again.
        AdSdk.showInterstitial(activity, "退出插屏");
        idle(2000);
        assertEquals(1, shownDialogs().size());
        assertEquals(1, count("0|chaping|退出插屏"));
    }

    @Test
    public void doubleInterstitialReportsBothCloses() {
        List<String> closed = new ArrayList<>();
        // The callback receives the type of each ad as it closes.
        AdSdk.showDoubleInterstitial(activity, "进入首页2个插屏", type -> { closed.add(type); return Unit.INSTANCE; });
        idle(3000);
        List<Dialog> dialogs = shownDialogs();
        assertEquals(2, dialogs.size());
        for (Dialog d : dialogs) tap(d);
        idle(0);
        // Both closes arrive, "full" before "full2".
        assertEquals(Arrays.asList("full", "full2"), closed);
        assertEquals(2, count("0|chaping|进入首页2个插屏"));
    }

    @Test
    public void interstitialAskedAgainOnTheSameServiceOutlivesTheEarlierWait() {
        AsService service = new AsService();
        // No live screen while the first waits run out.
        activity.finish();
        for (String type : Arrays.asList("full", "full2")) {
            service.initAd(type, activity, null, null, null, null, "0");
            service.showAd(type, "first");
        }
        idle(5000);
        for (String type : Arrays.asList("full", "full2")) {
            service.initAd(type, activity, null, null, null, null, "0");
            service.showAd(type, "again");
        }
        // The first waits have ended; the second ones run on until a screen comes up.
        idle(10000);
        // A newly set-up activity gives the second waits a live screen, and both ads then show.
        Robolectric.buildActivity(Activity.class).setup();
        idle(1000);
        assertEquals(2, shownDialogs().size());
    }

    @Test
    public void rewardCompletesOnceAfterCloseWithTip() {
        Dialog loading = new Dialog(activity);
        loading.show();
        // A one-element array lets the lambda count completions.
        int[] completions = {0};
        AdSdk.showRewardAd(loading, activity, "vip激励视频", () -> { completions[0]++; return Unit.INSTANCE; });
        idle(2500);
        List<Dialog> dialogs = shownDialogs();
        // The loading dialog is taken out so that only the ad's own dialog is left.
        dialogs.remove(loading);
        assertEquals(1, dialogs.size());
        // The tip is shown and hidden before the ad is tapped.
        assertEquals(Arrays.asList("VIP发放中，请勿退出", "hide"), tips);
        assertEquals(1, count("0|jilivoid|vip激励视频"));
        // The reward must not complete before its ad is closed.
        assertEquals(0, completions[0]);
        tap(dialogs.get(0));
        idle(15000);
        assertEquals(1, completions[0]);
        assertFalse(loading.isShowing());
    }

    @Test
    public void appRoutesReportsToAdManagerAndRewardTipToRiskDetector() {
        // Robolectric runs App.onCreate before setUp, so these are the handlers App itself
        // installed.
        assertTrue(appReporter instanceof App.AdReportForwarder);
        assertTrue(appRewardTip instanceof App.AdRewardTipHandler);
        AdSdk.init(RuntimeEnvironment.getApplication(), "weather", appReporter);
        AdSdk.setRewardTip(appRewardTip);
        AdSdk.showRewardAd(new Dialog(activity), activity, "vip激励视频", () -> Unit.INSTANCE);
        idle(2500);
        assertTrue(logged("AdManager", "report type=0 ", "adType=jilivoid ", "scene=vip激励视频 "));
        assertTrue(logged("SdkState", "VIP发放中，请勿退出"));
    }

    /** Whether one message under the tag holds all the parts. */
    private static boolean logged(String tag, String... parts) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            boolean all = true;
            // Each part must appear in the same message, in any order.
            for (String part : parts) all &= item.msg.contains(part);
            if (all) return true;
        }
        return false;
    }

    @Test
    public void rewardThatFailsToLoadStillCompletesOnce() {
        // An empty reward id makes the reward load fail. The caller's completion must still run
        // once and the loading dialog must close, with no ad dialog left.
        sync(true, "");
        Dialog loading = new Dialog(activity);
        loading.show();
        int[] completions = {0};
        AdSdk.showRewardAd(loading, activity, "语音播报激励", () -> { completions[0]++; return Unit.INSTANCE; });
        idle(15000);
        assertEquals(1, completions[0]);
        assertFalse(loading.isShowing());
        assertTrue(shownDialogs().isEmpty());
    }

    @Test
    public void feedPlaceholderLandsInContainerAndLeavesOnTap() {
        AdSdk.showFeedAd(activity, container, "首页天气信息流");
        idle(500);
        assertEquals(1, container.getChildCount());
        assertEquals(1, count("0|xinxiliu|首页天气信息流"));
        // Clicking the placeholder removes it from the container.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
    }

    /**
     * Loads two splash ads into container, taps the first, checks that the second has taken its
     * place without going to main, taps that one too, then waits 20 s and returns how many times
     * main was reached. Its assertions run on each call.
     */
    private int runSplashPair() {
        int[] toMain = {0};
        new DoubleSplashManager(activity, container, container, () -> toMain[0]++,
                DoubleSplashManager.SPLASH_COUNT_TWO).loadAds(true);
        idle(100);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        idle(100);
        assertEquals(1, container.getChildCount());
        assertEquals(0, toMain[0]);
        container.getChildAt(0).performClick();
        idle(20000);
        return toMain[0];
    }

    @Test
    public void splashPairShowsBothAndGoesToMainOnce() {
        assertEquals(1, runSplashPair());
        assertEquals(1, count("0|kaiping|开屏1"));
        assertEquals(1, count("0|kaiping|开屏2"));
        // The legacy controller runs the same pair.
        AdSdk.setAdLoadMode(AdConfig.AD_LOAD_MODE_LEGACY);
        // The same pair run through the legacy controller must also reach main exactly once.
        assertEquals(1, runSplashPair());
    }

    @Test
    public void legacySplashShowsTheAdThatRendersAfterTheOtherClosed() {
        // Just before the late ad's render reaches the controller (its "3" report), the other ad
        // renders, shows and is tapped away: first ad2 is the late one, then ad1.
        for (String late : Arrays.asList("sp2", "sp1")) {
            // This reporter acts only on the late unit's type 3 report. It runs due tasks and taps
            // the child showing at that moment, so the other ad is gone just before the late one's
            // render is handled.
            AdSdk.init(RuntimeEnvironment.getApplication(), "weather", (type, network, rit, unit, adType, ecpm, scene, chain, detail) -> {
                if (type != 3 || !unit.equals(late)) return;
                idle(0);
                container.getChildAt(0).performClick();
            });
            int[] toMain = {0};
            // The legacy controller is driven directly, with scene "开屏" and a count of 2.
            new LegacyDoubleSplashController(activity, container, container, () -> toMain[0]++, "开屏", 2).loadAds(true);
            idle(100);
            assertEquals(1, container.getChildCount());
            container.getChildAt(0).performClick();
            idle(100);
            // Each pass through the loop must reach main exactly once.
            assertEquals(1, toMain[0]);
        }
    }

    @Test
    public void legacyInterstitialReportsThroughLegacyRequestService() throws Exception {
        AdSdk.setAdLoadMode(AdConfig.AD_LOAD_MODE_LEGACY);
        AdSdk.showInterstitial(activity, "选择城市页面进来插屏");
        // The legacy service loads on a thread of its own.
        Thread.sleep(300);
        // The sleeps let the service's own thread move on between looper advances, because idle
        // does not wait for other threads.
        idle(1400);
        Thread.sleep(300);
        idle(15000);
        List<Dialog> dialogs = shownDialogs();
        assertEquals(1, dialogs.size());
        // Under the legacy service the show report's scene is "Activity", not the caller's string.
        assertEquals(1, count("0|chaping|Activity"));
        tap(dialogs.get(0));
        assertFalse(dialogs.get(0).isShowing());
    }

    @Test
    public void switchedOffNothingShowsAndCallersGoOn() {
        // Turning the switch off must still end every flow for its caller.
        sync(false, "rw1");
        List<String> closed = new ArrayList<>();
        int[] completions = {0};
        Dialog loading = new Dialog(activity);
        loading.show();
        AdSdk.showInterstitial(activity, "退出插屏");
        AdSdk.showDoubleInterstitial(activity, "进入首页2个插屏", type -> { closed.add(type); return Unit.INSTANCE; });
        AdSdk.showRewardAd(loading, activity, "vip激励视频", () -> { completions[0]++; return Unit.INSTANCE; });
        AdSdk.showFeedAd(activity, container, "首页天气信息流");
        idle(20000);
        // Even with ads off, the double interstitial reports both closes, the reward completes
        // once, the feed adds nothing, and no dialog shows.
        assertEquals(Arrays.asList("full", "full2"), closed);
        assertEquals(1, completions[0]);
        assertEquals(0, container.getChildCount());
        assertTrue(shownDialogs().isEmpty());
        // No report of any kind is made while ads are off.
        assertTrue(reports.isEmpty());
    }
}
