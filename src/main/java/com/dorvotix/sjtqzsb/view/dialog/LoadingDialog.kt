/*
 * Builds a dialog with no title that the user cannot cancel, inflated from dialog_loading, and
 * puts the given text, by default 加载中..., into its label.
 */
package com.dorvotix.sjtqzsb.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView

import com.dorvotix.sjtqzsb.R

class LoadingDialog constructor(val mContext: Context, val text: String = "加载中...") :
    Dialog(mContext) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)

        findViewById<TextView>(R.id.dialog_loading_text).text = text
    }



}
