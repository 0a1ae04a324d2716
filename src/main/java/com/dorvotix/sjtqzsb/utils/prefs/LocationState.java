/*
 * Process-wide state shared by the city, home and weather screens: the last located coordinates
 * and area, the default location, and the text size, language, theme and brand settings the
 * pages draw with. Every String starts non-null, since the readers compare them with equals.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

public class LocationState {
    // Default location (Beijing), as longitude and latitude.
    public static final String DEFAULT_LONGITUDE = "116.40";
    public static final String DEFAULT_LATITUDE = "39.90";

    public static double longitude;
    public static double latitude;
    public static String areaId = "";
    public static String districtName = "";
    public static String currentAreaId = "";
    public static String currentDistrictName = "";

    // Text size of the home page title: "small", "mid" or "large".
    public static String LAST_TEXT_SIZE = "mid";
    public static String CURRENT_TEXT_SIZE = "mid";
    public static String fontSizeSetting = "mid";
    public static String previousFontSize = "mid";
    public static String fontSize = "mid";

    // "sys" follows the system language; "en" and "zh" pick one.
    public static String languageSetting = "sys";
    public static String language = "zh";
    public static String systemLanguage = "zh";
    public static String themeMode = "";
    public static String brand = "";
}
