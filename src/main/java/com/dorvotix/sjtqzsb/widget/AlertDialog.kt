/*
 * Shows a bottom-anchored, full-width confirmation dialog with a title, a message and two buttons.
 * Callers create it through Builder, which packs the four strings into the fragment arguments, and
 * the lazy properties read them back on first use. initViews keeps the text views, and onStart
 * fills them and attaches the click handlers. Either button notifies the optional listener first,
 * then dismisses the dialog.
 */
package com.dorvotix.sjtqzsb.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.base.BaseDialogFragment

@SuppressLint("NonConstantResourceId")
class AlertDialog : BaseDialogFragment() {
    /**
     * Read from the arguments once, on first access in onStart. It is null if the dialog was made
     * without Builder, and then the view text is cleared.
     */
    private val tips: String? by lazy {
        arguments?.getString("tips")
    }
    private val title: String? by lazy {
        arguments?.getString("title")
    }

    private val positive: String? by lazy {
        arguments?.getString("positive")
    }

    private val negative: String? by lazy {
        arguments?.getString("negative")
    }

    private var tipsView: TextView? = null
    private var titleView: TextView? = null
    private var negativeView: TextView? = null
    private var positiveView: TextView? = null

    override fun initViews(root: View) {
        titleView = root.findViewById(R.id.tv_title)
        tipsView = root.findViewById(R.id.tv_tips)
        negativeView = root.findViewById(R.id.tv_no)
        positiveView = root.findViewById(R.id.tv_yes)
    }

    /***
     * 构建对话框的参数
     */
    class Builder {
        /**
         * Defaults are empty strings, so an unset field still goes into the Bundle and shows as
         * blank text, replacing any text set in the layout.
         */
        private var tips: String = ""
        private var positive: String = ""
        private var negative: String = ""
        private var title: String = ""

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setPositive(positive: String): Builder {
            this.positive = positive
            return this
        }

        fun setNegative(negative: String): Builder {
            this.negative = negative
            return this
        }

        fun setTips(tips: String): Builder {
            this.tips = tips
            return this
        }

        fun build(): AlertDialog {
            // The strings travel in the arguments, so they come back if the fragment is recreated;
            // the listener is not stored there.
            return AlertDialog().apply {
                val args = Bundle()
                args.putString("tips", this@Builder.tips)
                args.putString("title", this@Builder.title)
                args.putString("positive", this@Builder.positive)
                args.putString("negative", this@Builder.negative)
                arguments = args
            }
        }
    }

    interface ButtonClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    /**
     * Kept only as a field of this instance. If it is never set, the buttons just dismiss the
     * dialog.
     */
    private var listener: ButtonClickListener? = null
    fun setListener(alertDialogClickListener: ButtonClickListener) {
        this.listener = alertDialogClickListener
    }

    override fun onStart() {
        super.onStart()
        tipsView?.text = tips
        titleView?.text = title
        positiveView?.text = positive
        negativeView?.text = negative

        // Handlers are reassigned on every start and replace the earlier ones, so repeated starts
        // do not stack callbacks.
        negativeView?.setOnClickListener { this.onNegativeClick(it);}
        positiveView?.setOnClickListener { this.onPositiveClick(it); }

    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_alert_dialog
    }

    private fun onNegativeClick(view: View) {
        listener?.onNegativeClick()
        // dismissAllowingStateLoss lets a click close the dialog even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }

    private fun onPositiveClick(view: View) {
        listener?.onPositiveClick()
        dismissAllowingStateLoss()
    }
}
