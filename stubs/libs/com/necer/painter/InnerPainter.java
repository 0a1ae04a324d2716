/*
 * Stand-in for the month-calendar library's built-in painter (NCalendar's, not served here). The
 * platform CalendarView under the stand-in NCalendar draws the days itself, so this painter only
 * names the calendar's look; the app sets nothing on it.
 */
package com.necer.painter;

public class InnerPainter {
}
