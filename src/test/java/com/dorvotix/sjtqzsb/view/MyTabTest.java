/*
 * The My tab inside MainActivity: it lists agreement, privacy, feedback, version ("v" and the
 * app's version) and ID ("ID:" and the stored inc id); the agreement and privacy rows open the web
 * page screen on their URLs, which loads the page, shows the row's title and closes on its close
 * icon once no page history is left; the feedback row opens the feedback screen; a feed ad asked
 * for just before the tab goes is dropped.
 */
package com.dorvotix.sjtqzsb.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.utils.AppConfig;
import com.app.utils.AppSettings;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList;
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean;
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper;
import com.dorvotix.sjtqzsb.view.fragment.MyFragment;
import com.dorvotix.sjtqzsb.view.ui.WebViewActivity;
import com.dorvotix.sjtqzsb.view.ui.XNContactCustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import event.MessageEvent;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void myTabListsItsRowsAndOpensTheirScreens() {
        // The stored inc id is what the ID row shows, giving "ID:42" below.
        AppSettings.setIncId("42");
        // The splash saves a first city before the main screen opens.
        XNCityBean beijing = new XNCityBean();
        beijing.setCityId("CN101010100");
        beijing.setCityName("北京");
        CityBeanList cities = new CityBeanList();
        cities.setCityBeans(new java.util.ArrayList<>(java.util.List.of(beijing)));
        // Stored under "cityBean" only, which is enough for the main screen to open with one page.
        PreferenceHelper.saveObject(org.robolectric.RuntimeEnvironment.getApplication(), "cityBean", cities);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        // Runs the posts from switching to page 3, the fourth tab, so MyFragment's view and list
        // are built.
        ShadowLooper.idleMainLooper();
        MyFragment my = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = (MyFragment) f;
        }
        RecyclerView list = my.requireView().findViewById(R.id.recycler_view);
        // Five rows in this order: 0 agreement, 1 privacy, 2 feedback, 3 version, 4 ID.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(main.getString(R.string.problem_feedback), text(row(list, 2), R.id.tv_name));
        // The version row joins "v" with the app's version name, so this expectation follows that
        // name.
        assertEquals("v1.0.0", text(row(list, 3), R.id.tv_item_setting));
        assertEquals("ID:42", text(row(list, 4), R.id.tv_item_setting));

        // Rows are clicked privacy, feedback, agreement; getNextStartedActivity takes the started
        // intents one at a time in start order, so each check pairs with its click.
        row(list, 1).performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The URL travels in the "key_url" extra, which WebViewActivity reads when built below.
        assertEquals(AppConfig.privacyPolicyUrl, privacy.getStringExtra("key_url"));
        row(list, 2).performClick();
        // The feedback row starts its own screen with no URL extra checked.
        assertEquals(XNContactCustomerServiceActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(list, 0).performClick();
        Intent agreement = shadowOf(main).getNextStartedActivity();
        assertEquals(AppConfig.userAgreementUrl, agreement.getStringExtra("key_url"));

        // The agreement intent is reused as is, so the web screen gets the same "key_url" extra
        // the row put in.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        WebView page = web.findViewById(R.id.web_view);
        assertEquals(AppConfig.userAgreementUrl, shadowOf(page).getLastLoadedUrl());
        // The title is looked up from the window's decor view, since the text helper takes any
        // root view; it shows the agreement row's title.
        assertEquals(web.getString(R.string.user_agreement), text(web.getWindow().getDecorView(), R.id.toolbar_close_title));
        // With page history left, the close icon must not finish the screen; it only finishes once
        // setCanGoBack is false below.
        shadowOf(page).setCanGoBack(true);
        web.findViewById(R.id.toolbar_close_iv).performClick();
        assertFalse(web.isFinishing());
        shadowOf(page).setCanGoBack(false);
        web.findViewById(R.id.toolbar_close_iv).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void aFeedAdAskedForJustBeforeTheTabGoesIsDropped() {
        // Ads are on so onTabSelected asks for a feed ad; the finally block turns them off again
        // because AppConfig is shared.
        AppConfig.INSTANCE.setAdEnabled(true);
        try {
            // A plain FragmentActivity hosts the fragment alone, without MainActivity's pager or
            // other tabs.
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            MyFragment my = new MyFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
            // "3" is the My tab's index, the same one the pager switched to in the first test, so
            // the fragment treats itself as selected.
            my.onTabSelected(new MessageEvent("3"));
            // Removed with commitNow right after asking, before the main looper has run anything
            // the ad request posted.
            host.getSupportFragmentManager().beginTransaction().remove(my).commitNow();
            // Two seconds of looper time let any delayed ad work run against the removed fragment;
            // the test passes only if that throws nothing.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertFalse(my.isAdded());
        } finally {
            AppConfig.INSTANCE.setAdEnabled(false);
        }
    }

    /**
     * findViewHolderForAdapterPosition returns a holder only for a row that is laid out, so this
     * helper is for rows on screen.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
