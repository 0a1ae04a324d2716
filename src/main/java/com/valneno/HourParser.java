/*
 * Extracts a two-digit hour string from loosely formatted time values by trying several formats in
 * turn. It falls back to "00" on null, empty, unrecognised or unparsable input.
 */
package com.valneno;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HourParser {
    private static final Pattern HOUR_PATTERN = Pattern.compile("(?:T|\\s)(\\d{1,2}):\\d{2}");

    private static String formatHour(int hour) {
        // Wraps any integer into 0..23, so 24 gives "00" and 25 gives "01".
        int mod = (hour % 24 + 24) % 24;
        return String.format(Locale.getDefault(), "%02d", mod);
    }

    public static String parseHour(String time) {
        if (TextUtils.isEmpty(time)) {
            return "00";
        }
        String value = time.trim();
        try {
            // Compact digit timestamps carry the hour at positions 8..10.
            if (value.matches("\\d{10,}")) {
                // For example, "1234567809" yields "09".
                return formatHour(Integer.parseInt(value.substring(8, 10)));
            }
            if (value.matches("\\d{1,2}")) {
                return formatHour(Integer.parseInt(value));
            }
            // Needs a T or whitespace before the hour, so "xT8:30" and "x 08:30" both give "08".
            Matcher matcher = HOUR_PATTERN.matcher(value);
            if (matcher.find()) {
                return formatHour(Integer.parseInt(matcher.group(1)));
            }
            int colon = value.indexOf(':');
            if (colon > 0) {
                // Keeps the digits among up to two characters before the first colon, so "ab9:30"
                // gives "9" and then "09". A colon at index 0 is skipped.
                String candidate = value.substring(Math.max(0, colon - 2), colon).replaceAll("\\D", "");
                if (!TextUtils.isEmpty(candidate)) {
                    return formatHour(Integer.parseInt(candidate));
                }
            }
        } catch (Exception ignored) {
        }
        return "00";
    }

    public static String toFullTime(String time) {
        // For example, "7" becomes "07:00".
        return parseHour(time) + ":00";
    }
}
