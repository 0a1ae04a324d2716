/*
 * Stand-in for the runtime-permission library's entry class (com.hjq.permissions, not served
 * here). isGranted checks with ContextCompat; a request asks the system through the activity's
 * ActivityResultRegistry (RequestMultiplePermissions) and reports the granted and the denied
 * permissions to the OnPermissionCallback, with the interceptor called around the system dialog.
 * Permissions already granted are reported at once, without asking.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    /** Whether every one of the permissions is granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        String[] asked = permissions.toArray(new String[0]);
        if (isGranted(activity, asked)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (interceptor != null) {
            interceptor.onRequestStart(activity, permissions);
        }
        new Request(callback).launch(asked);
    }

    /** One trip to the system's permission dialog; its launcher is dropped once answered. */
    private final class Request {
        private final OnPermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        Request(OnPermissionCallback callback) {
            this.callback = callback;
        }

        void launch(String[] asked) {
            launcher = activity.getActivityResultRegistry().register(
                    "XXPermissions#" + REQUEST_KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
            launcher.launch(asked);
        }

        private void onResult(Map<String, Boolean> result) {
            launcher.unregister();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (Boolean.TRUE.equals(result.get(permission))) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, granted.isEmpty());
            }
            if (interceptor != null) {
                interceptor.onRequestEnd(activity, permissions);
            }
        }
    }
}
