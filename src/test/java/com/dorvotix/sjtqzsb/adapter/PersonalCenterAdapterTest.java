/*
 * The My tab's rows through CommonAdapter: names, the arrow on link rows, "v" and the app's
 * version, "ID:" and the stored inc id; a tap reports the row's position and item.
 */
package com.dorvotix.sjtqzsb.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.utils.AppSettings;
import com.dorvotix.sjtqzsb.R;
import com.dorvotix.sjtqzsb.bean.XNPersonalCenterBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterAdapterTest {

    @Test
    public void rowsShowNamesVersionAndIdAndTapsReportTheRow() {
        // The inc id is stored before the rows are bound, because the ID row reads it when it is
        // bound.
        AppSettings.setIncId("5376");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The third argument is 1, 2 and 3 across the rows. The checks below show it picks each
        // row's look: an arrow for the first, version text for the second, ID text for the third.
        List<XNPersonalCenterBean> rows = new ArrayList<>(List.of(
                new XNPersonalCenterBean(R.drawable.ic_setting_agreement_qlj, R.string.user_agreement, 1),
                new XNPersonalCenterBean(R.drawable.icon_version_information, R.string.version_information, 2),
                new XNPersonalCenterBean(R.drawable.icon_app_id, R.string.app_id, 3)));
        PersonalCenterAdapter adapter = new PersonalCenterAdapter(activity, R.layout.item_personal_center, rows);
        List<Object> taps = new ArrayList<>();
        // The listener gets the row's position and its item. Both are stored in order, so taps
        // holds [position, item].
        adapter.setOnItemClickListener((position, data) -> {
            taps.add(position);
            taps.add(data);
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Running the main looper completes layout, so all three rows are children of the list.
        ShadowLooper.idleMainLooper();

        assertEquals(3, list.getChildCount());
        View link = list.getChildAt(0);
        assertEquals(activity.getString(R.string.user_agreement), text(link, R.id.tv_name));
        // The link row shows its arrow image and hides the text view.
        assertEquals(View.VISIBLE, link.findViewById(R.id.iv_item_setting_img).getVisibility());
        assertEquals(View.GONE, link.findViewById(R.id.tv_item_setting).getVisibility());
        // The version row shows "v" and the version name in its text view and hides its arrow.
        assertEquals("v1.0.0", text(list.getChildAt(1), R.id.tv_item_setting));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_item_setting_img).getVisibility());
        // The ID row shows "ID:" followed by the inc id stored at the start.
        assertEquals("ID:5376", text(list.getChildAt(2), R.id.tv_item_setting));

        // The tap is made on the whole row view, not on a child view.
        list.getChildAt(2).performClick();
        assertEquals(2, taps.get(0));
        // assertSame shows the listener receives the row object itself, not a copy.
        assertSame(rows.get(2), taps.get(1));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
