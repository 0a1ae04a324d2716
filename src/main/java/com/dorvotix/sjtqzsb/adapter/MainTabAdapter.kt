/*
 * Renders each NewsletterTopBean as a tab with an icon and a label. BaseQuickAdapter inflates
 * item_main_tab_layout and calls convert for each item.
 */
package com.dorvotix.sjtqzsb.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.NewsletterTopBean

class MainTabAdapter : BaseQuickAdapter<NewsletterTopBean, BaseViewHolder>(R.layout.item_main_tab_layout) {
    private val tag = "ProcessAdapter"
    override fun convert(baseViewHolder: BaseViewHolder, appBean: NewsletterTopBean) {
        val iv = baseViewHolder.getView<ImageView>(R.id.iv_tab)
        val tv = baseViewHolder.getView<TextView>(R.id.tv_tab)

        // idImage is used as a drawable resource id and loaded from the adapter's context.
        iv.setImageDrawable( context.getDrawable(appBean.idImage))
        tv.text = appBean.label
    }

}
