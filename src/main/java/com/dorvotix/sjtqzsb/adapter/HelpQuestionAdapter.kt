/*
 * Binds help questions to rows of a CommonAdapter. Each label sits in a rounded frame whose look
 * depends on the item's isSelected flag. Selected items get a blue background and blue text, and
 * all others get grey.
 */
package com.dorvotix.sjtqzsb.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.HelpQuestionBean

class HelpQuestionAdapter(context: Context, layoutId: Int, data: List<HelpQuestionBean.DataBean>) : CommonAdapter<HelpQuestionBean.DataBean>(context, layoutId, data) {


    @SuppressLint("SuspiciousIndentation")
    override fun convert(holder: CommonViewHolder, data: HelpQuestionBean.DataBean) {
        val itemTag = holder.getView<ConstraintLayout>(R.id.contact_item_cl_frame)
        val itemTv = holder.getView<TextView>(R.id.contact_tv_question)
        // Both branches set the background and the text color, so each bind replaces whatever look
        // the row had from earlier data.
        if (data.isSelected) {
            itemTag.setBackgroundResource(R.drawable.bg_radius_12_blue_while_contact)
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.color_blue))
        } else {
            itemTag.setBackgroundResource(R.drawable.bg_radius_12_grey_while)
            itemTv.setTextColor(ContextCompat.getColor(context, R.color.colorA9A9A9))
        }
        itemTv.text = data.labelName
    }

}
