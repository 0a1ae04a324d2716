/*
 * The Chinese (lunar) calendar's reading of a Gregorian date: the year's stem-branch name and
 * zodiac animal, the lunar month (with 闰 for a leap month) and the lunar day, in Chinese.
 * android.icu.util.ChineseCalendar does the calendar work.
 */
package com.dorvotix.sjtqzsb.utils.prefs

import android.icu.util.ChineseCalendar
import java.time.LocalDate
import java.time.ZoneId

class LunarDate(date: LocalDate) {

    private val cycleYear: Int
    private val month: Int
    private val leapMonth: Boolean
    private val day: Int

    init {
        // Noon of the date in the device's zone, which the calendar also counts days in.
        val calendar = ChineseCalendar()
        calendar.timeInMillis = date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        cycleYear = calendar.get(ChineseCalendar.YEAR)
        month = calendar.get(ChineseCalendar.MONTH)
        leapMonth = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
        day = calendar.get(ChineseCalendar.DAY_OF_MONTH)
    }

    /** The year's name in the sixty-year cycle, such as 甲辰. */
    fun ganZhi(): String = "${STEMS[(cycleYear - 1) % 10]}${BRANCHES[(cycleYear - 1) % 12]}"

    /** The year's animal, such as 龙. */
    fun zodiac(): String = ZODIAC[(cycleYear - 1) % 12].toString()

    /** The month, such as 正月, 闰二月 or 腊月. */
    fun lunarMonth(): String = (if (leapMonth) "闰" else "") + MONTHS[month] + "月"

    /** The day, such as 初一, 十五, 廿三 or 三十. */
    fun lunarDay(): String = when {
        day <= 10 -> "初" + NUMBERS[day - 1]
        day < 20 -> "十" + NUMBERS[day - 11]
        day == 20 -> "二十"
        day < 30 -> "廿" + NUMBERS[day - 21]
        else -> "三十"
    }

    companion object {
        private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
        private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"
        private const val ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪"
        private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private const val NUMBERS = "一二三四五六七八九十"
    }
}
