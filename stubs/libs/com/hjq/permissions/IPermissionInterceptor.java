/*
 * Stand-in for the runtime-permission library's interceptor type (com.hjq.permissions, not served
 * here): XXPermissions.request calls it around the system's permission dialog, so an
 * implementation can show why the permissions are asked for while the user decides and take that
 * down once the answer has been reported.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /** The system dialog for these permissions, not all granted yet, is about to open. */
    default void onRequestStart(Activity activity, List<String> permissions) {
    }

    /** The answer for these permissions has been reported to the callback. */
    default void onRequestEnd(Activity activity, List<String> permissions) {
    }
}
