/*
 * Stand-in for the runtime-permission library's result callback (com.hjq.permissions, not served
 * here): XXPermissions.request reports the granted and the denied permissions through it.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now granted; allGranted when that is every permission asked for. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** The permissions refused; allDenied when that is every permission asked for. */
    void onDenied(List<String> permissions, boolean allDenied);
}
