/*
 * The app's consent and offer dialog on dialog_first_install_permission (PermissionDialogBinding):
 * it cannot be cancelled by back or an outside tap; the approve button and the cancel text each
 * close it and report the choice to the VipDialogListener.
 */
package com.dorvotix.sjtqzsb.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Window
import ui.binding.PermissionDialogBinding

object VipDialog {

    fun show(activity: Activity, listener: VipDialogListener): Dialog {
        val binding = PermissionDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.layoutApprove.setOnClickListener {
            dialog.dismiss()
            listener.onConfirm()
            listener.onReward()
        }
        binding.tvPermissionCancel.setOnClickListener {
            dialog.dismiss()
            listener.onExit()
            listener.onInterstitial()
        }
        dialog.show()
        return dialog
    }
}
