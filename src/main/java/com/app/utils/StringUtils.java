/*
 * String helper of the settings: a stored value read as null becomes "".
 */
package com.app.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
