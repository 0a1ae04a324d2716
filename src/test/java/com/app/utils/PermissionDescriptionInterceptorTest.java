/*
 * The permission description: while XXPermissions asks for location, a window names the
 * permission and gives the reason; it goes once the answer (here a refusal) is reported.
 */
package com.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs on Robolectric, which records permission requests rather than showing system UI. The test
 * therefore answers the request itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionDescriptionInterceptorTest {

    @Test
    public void theDescriptionShowsWhileAskingAndGoesWithTheAnswer() {
        // setup() creates, starts and resumes the activity before XXPermissions makes its request
        // with it.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> denied = new ArrayList<>();
        // The request asks for two location permissions. The interceptor gets the reason text that
        // the window must show.
        XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                .interceptor(new PermissionDescriptionInterceptor("用于获取城市定位"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean allDenied) {
                        // The denied permissions are collected so that their count can be checked
                        // after the answer.
                        denied.addAll(permissions);
                    }
                });

        // The interceptor's window must already be showing here, before any answer is given.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = collectText(dialog);
        // The title and the reason must both appear in the text that collectText reads.
        assertTrue(shown, shown.contains("定位权限使用说明"));
        assertTrue(shown, shown.contains("用于获取城市定位"));

        // Gives the request code and permissions that Robolectric recorded, so the answer can use
        // the same code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One DENIED entry is given for each of the two requested permissions, in request order.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        // Two entries mean that both location permissions reached onDenied.
        assertEquals(2, denied.size());
        // Reporting the answer must have dismissed the window.
        assertFalse(dialog.isShowing());
    }

    /**
     * Reads only the first child of the dialog's content and casts it to TextView. A different
     * view there throws ClassCastException, and text in any later child is not read.
     */
    private static String collectText(Dialog dialog) {
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
