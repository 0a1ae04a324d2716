/*
 * Holds fixed build and version values as compile-time constants, which Java inlines into any
 * class that reads them.
 */
package com.dorvotix.sjtqzsb.utils.prefs;

public final class AppConfig {
    public static final String VIEW_PACKAGE = "ch.ielse.view";
    public static final String EMPTY = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
