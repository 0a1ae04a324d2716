/*
 * Shows why permissions are asked for while the system asks for them: XXPermissions calls it
 * around the system's permission dialog. A small window at the top of the screen names the
 * permissions (PermissionHintUtils) and gives the description handed in, for example
 * "用于获取城市定位"; it is taken down once the answer has been reported.
 */
package com.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvotix.sjtqzsb.R;
import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

public class PermissionDescriptionInterceptor implements IPermissionInterceptor {
    private final String description;
    private Dialog dialog;

    public PermissionDescriptionInterceptor(String description) {
        this.description = description;
    }

    @Override
    public void onRequestStart(Activity activity, List<String> permissions) {
        TextView text = new TextView(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(activity.getString(R.string.common_permission_description_title,
                PermissionHintUtils.buildPermissionHintText(activity, permissions)) + "\n" + description);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(text);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
    }

    @Override
    public void onRequestEnd(Activity activity, List<String> permissions) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
