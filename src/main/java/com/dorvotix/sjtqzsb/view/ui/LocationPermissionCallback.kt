/*
 * Handles the location permission result for XNLocListActivity: on a grant it swaps the activity's
 * views and starts locating; a refusal is reported.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.view.View
import com.app.utils.PermissionHintUtils
import com.dorvotix.sjtqzsb.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.Toaster

class LocationPermissionCallback(private val activity: XNLocListActivity) : OnPermissionCallback {

    /**
     * Runs even for a partial grant, since allGranted is not checked.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        activity.posView?.visibility = View.GONE
        activity.curLocationView?.visibility = View.VISIBLE
        Toaster.show("正在定位中，请稍等！")
        activity.locateAndShowAd()
    }

    /**
     * Reports the refusal; nothing is located or saved, and the grid and search stay.
     */
    override fun onDenied(permissions: List<String>, allDenied: Boolean) {
        Toaster.show(
            activity.getString(
                R.string.common_permission_denied,
                PermissionHintUtils.buildPermissionHintText(activity, permissions)
            )
        )
    }
}
