/*
 * Formats epoch-millisecond timestamps as date-time, time-only or date-only strings in the
 * device's default time zone.
 */
package per.wsj.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtils {

    public static String formatDateTime(long time) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is ever shared
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        return sdf.format(time);
    }

    public static String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINESE);
        return sdf.format(time);
    }

    public static String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        return sdf.format(time);
    }


}
