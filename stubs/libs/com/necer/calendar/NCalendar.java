/*
 * Stand-in for the month-calendar view (com.necer.calendar.NCalendar, not served here): Android's
 * own android.widget.CalendarView shows the month and takes the taps. In its one check mode,
 * SINGLE_DEFAULT_CHECKED, a date is always checked: the listener hears the checked date as soon as
 * it is set, then every date the user taps or jumpDate jumps to, with year and month (1-12).
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.painter.InnerPainter;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

public class NCalendar extends CalendarView {

    public interface OnCalendarChangedListener {
        void onCalendarChange(int year, int month, LocalDate localDate, CalendarState state);
    }

    public interface OnCalendarMultipleChangedListener {
        void onCalendarChange(int year, int month, List<LocalDate> currPagerCheckedList,
                              List<LocalDate> totalCheckedList, CalendarState state);
    }

    private final InnerPainter calendarPainter = new InnerPainter();
    private OnCalendarChangedListener onCalendarChangedListener;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Opens at today by the app's clock; the platform view reads the framework clock, which
        // Robolectric holds still.
        setDate(System.currentTimeMillis());
        setOnDateChangeListener((view, year, month, dayOfMonth) ->
                notifyChecked(LocalDate.of(year, month + 1, dayOfMonth)));
    }

    /** SINGLE_DEFAULT_CHECKED is the one mode this calendar has, and it is always in it. */
    public void setCheckMode(CheckModel checkModel) {
    }

    public InnerPainter getCalendarPainter() {
        return calendarPainter;
    }

    /** Sets the listener and tells it the date checked now. */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
        notifyChecked(Instant.ofEpochMilli(getDate()).atZone(ZoneId.systemDefault()).toLocalDate());
    }

    /**
     * Multiple checks are a mode this calendar does not have: in SINGLE_DEFAULT_CHECKED this
     * listener is never called, so it is not kept.
     */
    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
    }

    /** Jumps to and checks the date given as yyyy-MM-dd. */
    public void jumpDate(String formatDate) {
        LocalDate date = LocalDate.parse(formatDate);
        setDate(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        notifyChecked(date);
    }

    private void notifyChecked(LocalDate date) {
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(date.getYear(), date.getMonthValue(), date,
                    CalendarState.MONTH);
        }
    }
}
