/*
 * Stand-in for the month-calendar library's check modes (NCalendar's, not served here): the one
 * the app sets, single selection with a date always checked (today until another is picked).
 */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
