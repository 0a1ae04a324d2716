/*
 * Stand-in for the runtime-permission library's permission names (com.hjq.permissions, not served
 * here): the ones the app asks for, as Android's own Manifest.permission names.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private Permission() {
    }
}
