/*
 * The calendar tab's lunar line for known dates: year name, animal, month (with leap months) and
 * day names, including the days before a new lunar year.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LunarDateTest {

    /**
     * Builds the lunar line as the calendar tab shows it: year name, animal, 年, month name, then
     * day name; for 2024-02-10 that is 甲辰 + 龙 + 年 + 正月 + 初一.
     */
    private static String line(String date) {
        LunarDate lunar = new LunarDate(LocalDate.parse(date));
        return lunar.ganZhi() + lunar.zodiac() + "年" + lunar.lunarMonth() + lunar.lunarDay();
    }

    @Test
    public void newYearLeapMonthAndTheDaysBeforeNewYear() {
        assertEquals("甲辰龙年正月初一", line("2024-02-10"));
        assertEquals("癸卯兔年闰二月初一", line("2023-03-22"));
        // 2025-01-28 still gets the dragon year's name and its last month 腊月: the year name
        // follows the lunar new year, which the next line puts on 2025-01-29, not the Gregorian
        // year.
        assertEquals("甲辰龙年腊月廿九", line("2025-01-28"));
        assertEquals("乙巳蛇年正月初一", line("2025-01-29"));
    }

    @Test
    public void dayNames() {
        // Days one to ten carry 初, 21 to 29 carry 廿, and 10, 20 and 30 have names of their own;
        // 2024-10-02 is day 30, so 八月 has thirty days that year.
        assertEquals("初十", new LunarDate(LocalDate.parse("2024-02-19")).lunarDay());
        assertEquals("十五", new LunarDate(LocalDate.parse("2024-02-24")).lunarDay());
        assertEquals("二十", new LunarDate(LocalDate.parse("2024-02-29")).lunarDay());
        assertEquals("廿九", new LunarDate(LocalDate.parse("2024-03-09")).lunarDay());
        assertEquals("三十", new LunarDate(LocalDate.parse("2024-10-02")).lunarDay());
        assertEquals("八月", new LunarDate(LocalDate.parse("2024-10-02")).lunarMonth());
    }
}
