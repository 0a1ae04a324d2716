/*
 * The calendar tab: it opens on today's date with its titles filled; a date picked in the title
 * row's date picker moves the calendar to that day and shows its date and its lunar line.
 */
package com.dorvotix.sjtqzsb.view.fragment;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorvotix.sjtqzsb.R;
import com.necer.calendar.NCalendar;

import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @Test
    public void aPickedDateMovesTheCalendarAndFillsTheTitles() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarFragment fragment = new CalendarFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs what the fragment posted while it was added, so its titles are filled before being
        // read.
        ShadowLooper.idleMainLooper();
        LocalDate today = LocalDate.now();
        // LocalDate.toString gives yyyy-MM-dd, the form tv_data uses, so today reads for example
        // 2024-02-10.
        assertEquals(today.toString(), text(host, R.id.tv_data));

        host.findViewById(R.id.ll_title_data).performClick();
        // Clicking the title row opens a DatePickerDialog; getLatestDialog picks it up as the
        // newest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 1 is February and the picked day is 2024-02-10.
        picker.updateDate(2024, 1, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The same day three ways: a 年月日 title, the ISO form and the lunar line, which for this
        // date is the lunar new year.
        assertEquals("2024年2月10日", text(host, R.id.tvTitleDate));
        assertEquals("2024-02-10", text(host, R.id.tv_data));
        assertEquals("甲辰龙年正月初一", text(host, R.id.tv_desc));
        NCalendar calendar = host.findViewById(R.id.miui10Calendar);
        // getDate is in epoch milliseconds; it is turned into a date in the default zone, the one
        // LocalDate.now uses above.
        assertEquals(LocalDate.of(2024, 2, 10),
                java.time.Instant.ofEpochMilli(calendar.getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    private static String text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }
}
