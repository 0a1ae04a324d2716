/*
 * Builds confirm dialogs from a dialog style and a layout. createConfirmDialog inflates the layout
 * and fills in the title, message and button captions. It stores the two buttons on the returned
 * ConfirmDialog, so the caller can attach click handlers before calling show. ConfirmDialog's show
 * can first stretch the window to the screen width, and it ignores repeated calls while the dialog
 * is showing.
 */
package com.app.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dorvotix.sjtqzsb.R

object DialogUtils {

    class ConfirmDialog : Dialog {
        // 确认和取消按钮
        var confirmButton: Button? = null
        var cancelButton: Button? = null

        // 自定义视图和输入框
        var customView: View? = null
        var editText: EditText? = null

        // 图像视图
        var imageView: ImageView? = null

        // 是否铺满屏幕宽度
        var fullWidth = false

        constructor(context: Context?, resId: Int) : super(context!!, resId)

        /**
         * This constructor lets touches outside dismiss the dialog and applies the gravity at
         * once; fullWidth only takes effect when show runs.
         */
        constructor(context: Context, resId: Int, gravity: Int, fullWidth: Boolean) : super(context, resId) {
            this.setCanceledOnTouchOutside(true)
            this.fullWidth = fullWidth
            window!!.setGravity(gravity)
        }

        override fun setCanceledOnTouchOutside(cancel: Boolean) {
            super.setCanceledOnTouchOutside(cancel)
        }

        override fun show() {
            if (this.fullWidth) {
                // The width is applied again from the current display metrics on every show.
                val attributes = this.window!!.attributes
                attributes.width = context.resources.displayMetrics.widthPixels
                this.window!!.attributes = attributes
            }
            // Calling show while the dialog is already visible does nothing.
            if (!isShowing) super.show()
        }

        interface ConfirmListener {
            fun onConfirm()
        }
    }

    /**
     * 创建确认对话框
     *
     * @param context          当前活动
     * @param title            对话框标题
     * @param content          对话框内容
     * @param btnOKCaption     确认按钮文本
     * @param btnCancelCaption 取消按钮文本
     * @return 创建的确认对话框
     */
    fun createConfirmDialog(context: Activity, title: String, content: String, btnOKCaption: String, btnCancelCaption: String): ConfirmDialog {
        val confirmDialog = ConfirmDialog(context, R.style.CustomConfirmDialog)
        // The content view must be set before the findViewById calls below, because they look up
        // views inside this layout.
        confirmDialog.setContentView(R.layout.mine_dialog_confirm_update_app)
        val window = confirmDialog.window
        window!!.attributes.gravity = Gravity.CENTER
        val tvTitle: TextView = confirmDialog.findViewById<TextView>(R.id.confirm_title)
        // An empty title, content or caption leaves the layout's own text in place.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        val tvMessage: TextView = confirmDialog.findViewById<TextView>(R.id.tv_confirm_msg)
        if (!TextUtils.isEmpty(content)) {
            tvMessage.text = content
        }
        val confirmButton: Button = confirmDialog.findViewById<Button>(R.id.btnConfirm)
        if (btnOKCaption.isNotEmpty()) confirmButton.text = btnOKCaption
        // Callers reach the buttons through these fields to set click listeners; no listeners are
        // attached here.
        confirmDialog.confirmButton = confirmButton
        val cancelButton: Button = confirmDialog.findViewById<Button>(R.id.btnCancelConfirm)
        if (btnCancelCaption.isNotEmpty()) cancelButton.text = btnCancelCaption
        confirmDialog.cancelButton = cancelButton
        // The dialog is returned without being shown.
        return confirmDialog
    }
}
