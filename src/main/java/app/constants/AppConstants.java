/*
 * Build constants fixed for a non-debug release build with version name 1.0, version code 1 and no
 * flavor suffix.
 */
package app.constants;

public final class AppConstants {
    public static final String DRAWABLE_PAINT_PACKAGE = "com.scwang.smart.drawable.paint";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String FLAVOR_SUFFIX = "";
    public static final boolean DEBUG = false;
}
