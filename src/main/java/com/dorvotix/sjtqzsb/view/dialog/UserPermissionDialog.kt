/*
 * Shows a centered XPopup dialog whose layout supplies a close icon and a confirm text. onCreate
 * looks up those views and the feed container and binds the clicks; each click first reports to
 * the optional PermissionClickListener, then calls dismiss on the popup. onShow also places a
 * feed ad in the container when AppConfig reports the banner loaded.
 */
package com.dorvotix.sjtqzsb.view.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorvotix.sjtqzsb.R
import com.app.utils.AppConfig
import com.dorvotix.sjtqzsb.view.ui.XNLocListActivity
import com.sysatia.kuring.gminit.AdSdk
import com.lxj.xpopup.core.CenterPopupView

class UserPermissionDialog(context: Context) : CenterPopupView(context) {
    private var permissionListener: PermissionClickListener? = null
    lateinit var feedContainer: FrameLayout
    override fun onCreate() {
        super.onCreate()

        var close: ImageView = findViewById(R.id.iv_close)
        var ok: TextView = findViewById(R.id.tv_ok)
        feedContainer = findViewById(R.id.feed_container_exit_dialog)
        close.setOnClickListener { this.onCloseClick(this, it) }
        ok.setOnClickListener { this.onConfirmClick(this, it) }
    }



    private fun onCloseClick(popupView: UserPermissionDialog, view: View) {
        permissionListener?.onClose()
        popupView.dismiss()
    }

    private fun onConfirmClick(popupView: UserPermissionDialog, view: View) {
        permissionListener?.onConfirm()
        popupView.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_permission
    }

    /**
     * Returns the dialog itself so the call can be chained; if no listener is ever set, clicks
     * still call dismiss.
     */
    fun setPermissionListener(onClickListener: PermissionClickListener): UserPermissionDialog {
        this.permissionListener = onClickListener
        return this
    }
    private fun showFeedAd() {
        if (AppConfig.isAdEnabled && feedContainer != null) {
            // The context is cast to XNLocListActivity, so the dialog must be built with that
            // activity or this throws ClassCastException.
            AdSdk.showFeedAd(context as XNLocListActivity, feedContainer, "定位弹窗信息流", false)
        }
    }
    override fun onShow() {
        super.onShow()
        showFeedAd()
  }


    interface PermissionClickListener {
        fun onClose()
        fun onConfirm()
    }
}
