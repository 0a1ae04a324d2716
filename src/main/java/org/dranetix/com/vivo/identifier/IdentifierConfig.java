/*
 * Compile-time constants for the identifier helper package: build type, a debug switch that is
 * off, jar name, package name and version code.
 */
package org.dranetix.com.vivo.identifier;

public final class IdentifierConfig {
	public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String JAR_NAME = "1.0.0.12.jar";
    public static final String EMPTY_TAG = "";
    public static final String PACKAGE_NAME = "com.vivo.identifier";
    public static final int VERSION_CODE = 13;
}
