/*
 * Date helpers built on millisecond timestamps and SimpleDateFormat, with per-thread cached
 * formatters for two fixed patterns. isSameDay uses formatDate and getDateFormat together to cut a
 * timestamp down to its calendar day before comparing it with today.
 */
package com.app.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance. A returned
     * formatter must not be shared across threads.
     */
    private static ThreadLocal<SimpleDateFormat> formatHolder = new ThreadLocal<SimpleDateFormat>();

    private static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<SimpleDateFormat>();


    /**
     * 获取时间格式:yyyy-MM-dd HH:mm:ss
     */
    public static SimpleDateFormat getDateTimeFormat() {

        if (null == formatHolder.get()) {
            formatHolder.set(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));

        }
        return formatHolder.get();

    }

    /**
     * 判断是否超过了一天
     *
     * @return true为超过
     */
    public static boolean isOlderThanOneDay(Long oldTime) {
        // The limit is strict and exact in milliseconds: 86,400,000 ms elapsed is not older, but
        // one more millisecond is. A null oldTime throws on unboxing.
        return System.currentTimeMillis() - oldTime > 1000 * 60 * 60 * 24;
    }

    /**
     * 获取时间格式：yyyy-MM-dd
     */
    public static SimpleDateFormat getDateFormat() {

        if (null == dateFormatHolder.get()) {
            dateFormatHolder.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dateFormatHolder.get();

    }

    // 距记录的时间是否已满15天
    public static Boolean isExpired() {
        // Integer division by one day drops partial days. For example, 14 days 23 hours gives 14
        // and false, while exactly 15 days gives true.
        long lastTime = AppSettings.getSet15Time();
        return ((System.currentTimeMillis() - lastTime) / (24 * 60 * 60 * 1000L) >= 15);
    }


    /**
     * Both dates are cut to midnight in the default time zone before subtracting, so the result
     * counts calendar days rather than 24-hour spans. For example, 23:00 on one day to 01:00 the
     * next gives 1. The result is negative when date2 is earlier.
     */
    public static int daysBetween(Date date, Date date2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MILLISECOND, 0);
        return (int) ((calendar2.getTime().getTime() - calendar.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long time) {
        String str = "";
        try {
            // A new formatter in the default locale is built on every call, and any exception
            // leaves the empty string as the result.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(time);
            str = format.format(date);
        } catch (Exception ex) {
        }

        return str;
    }

    /**
     * 判断时间戳是否与今天是同一天
     *
     * @param milliseconds 时间戳
     */
    public static boolean isSameDay(Long milliseconds) throws ParseException {
        // calendar 对象放入现在的时间
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date(System.currentTimeMillis()));

        Calendar calendar2 = Calendar.getInstance();
        // Formatting and parsing back drops the time of day. If formatDate returned an empty
        // string, parse throws the declared ParseException.
        calendar2.setTime(getDateFormat().parse(formatDate(milliseconds)));
        // 将两个时间的 年 , 在一年中的天数对比,判断是否是同一天
        boolean isSameYear = calendar2.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR);
        // Day of year repeats every year, which is why the year is compared as well.
        boolean isSameDay = calendar2.get(Calendar.DAY_OF_YEAR) - calendar1.get(Calendar.DAY_OF_YEAR) == 0;
        return isSameYear && isSameDay;
    }

}
