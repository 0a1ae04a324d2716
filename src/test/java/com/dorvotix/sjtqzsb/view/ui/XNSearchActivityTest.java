/*
 * The city search over the city table's stand-in: part of a name lists the matching district with
 * the typed text highlighted readably, and choosing it hands its area id and name back; a name
 * that matches nothing lists no rows; a tapped hot city is searched.
 */
package com.dorvotix.sjtqzsb.view.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvotix.sjtqzsb.R;
import com.valneno.CityRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.StubServers;

/**
 * Every test works on the one XNSearchActivity built in setUp and its result list. search() treats
 * a newly set adapter on that list as the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class XNSearchActivityTest {
    private XNSearchActivity activity;
    private RecyclerView results;

    @Before
    public void setUp() {
        // CityRepository's static data and loading flag are cleared and the servers started before
        // the activity is built. This way nothing left by an earlier test is reused.
        CityRepository.setCityData(null);
        CityRepository.setLoading(false);
        StubServers.start();
        activity = Robolectric.buildActivity(XNSearchActivity.class).setup().get();
        results = activity.findViewById(R.id.rv_search_result);
    }

    @After
    public void tearDown() {
        StubServers.stop();
    }

    /** Types the text and waits until its rows are listed. */
    private RecyclerView.Adapter<?> search(String text) throws InterruptedException {
        // Clearing the adapter first makes null mean "no answer yet". The loop then waits, up to
        // 200 rounds of 50 ms plus a main-looper idle (about 10 s), for the screen to set a new
        // adapter.
        results.setAdapter(null);
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        for (int i = 0; i < 200 && results.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer for " + text, results.getAdapter());
        return results.getAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private View row(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(results, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void partOfANameFindsItsDistrictAndChoosingReturnsIt() throws Exception {
        RecyclerView.Adapter<?> adapter = search("龙泉");
        // The text 龙泉 yields exactly one row.
        assertEquals(1, adapter.getItemCount());
        View row = row(adapter, 0);
        TextView text = row.findViewById(R.id.tvCity);
        assertEquals("龙泉驿，成都，四川，中国", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // One span from 0 to 2 covers the two typed characters at the start of 龙泉驿.
        assertEquals(0, spanned.getSpanStart(spans[0]));
        assertEquals(2, spanned.getSpanEnd(spans[0]));
        // The highlight reads on the result list.
        int back = ((ColorDrawable) results.getBackground()).getColor();
        assertTrue(ColorUtils.calculateContrast(spans[0].getForegroundColor(), back) >= 4.5);

        // Choosing the row sets RESULT_OK with the district's area id and its own name only,
        // without the city, province and country, and then finishes.
        row.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("CN101270102", result.getStringExtra("cityId"));
        assertEquals("龙泉驿", result.getStringExtra("cityName"));
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aNameThatMatchesNothingListsNoRows() throws Exception {
        // An empty adapter still counts as an answer for search(). The result list is then shown
        // and the hot-city list hidden.
        assertEquals(0, search("火星").getItemCount());
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_top_city).getVisibility());
    }

    @Test
    public void aTappedHotCityIsSearched() throws Exception {
        RecyclerView top = activity.findViewById(R.id.rv_top_city);
        RecyclerView.Adapter<?> hot = top.getAdapter();
        // The hot-city list is already filled after setup, with 20 entries.
        assertEquals(20, hot.getItemCount());
        // Cleared so that the loop below only sees the adapter set after the tap.
        results.setAdapter(null);
        // The tenth hot city is Xi'an.
        @SuppressWarnings({"unchecked", "rawtypes"})
        RecyclerView.ViewHolder holder = ((RecyclerView.Adapter) hot).createViewHolder(top, 0);
        ((RecyclerView.Adapter) hot).bindViewHolder(holder, 9);
        // After the tap, the search box holds 西安 and the result list gets one row.
        holder.itemView.performClick();
        for (int i = 0; i < 200 && results.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("西安", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertEquals(1, results.getAdapter().getItemCount());
        TextView text = row(results.getAdapter(), 0).findViewById(R.id.tvCity);
        // District and city are both named 西安 in this row.
        assertEquals("西安，西安，陕西，中国", text.getText().toString());
    }
}
