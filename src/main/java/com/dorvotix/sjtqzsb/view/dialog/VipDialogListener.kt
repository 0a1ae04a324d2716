/*
 * Choices of the VipDialog. Its approve button calls onConfirm and onReward, its cancel text
 * onExit and onInterstitial; each caller overrides the two it uses (the first-run consent the
 * first pair, the VIP offer the second).
 */
package com.dorvotix.sjtqzsb.view.dialog

interface VipDialogListener {
    fun onConfirm() {}
    fun onExit() {}
    fun onReward() {}
    fun onInterstitial() {}
}
