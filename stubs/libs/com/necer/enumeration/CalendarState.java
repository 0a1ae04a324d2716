/*
 * Stand-in for the month-calendar library's fold states (NCalendar's, not served here): the
 * stand-in calendar always shows a whole month.
 */
package com.necer.enumeration;

public enum CalendarState {
    MONTH
}
