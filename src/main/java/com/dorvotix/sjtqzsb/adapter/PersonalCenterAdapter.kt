/*
 * Binds personal-centre rows. Every row gets an icon and a name. The right-hand side depends on
 * type: it shows either an arrow image, or text holding the app version or an ID.
 */
package com.dorvotix.sjtqzsb.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import per.wsj.commonlib.utils.AppUtils
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.XNPersonalCenterBean
import com.app.utils.AppSettings

class PersonalCenterAdapter(
    context: Context,
    layoutId: Int,
    data: MutableList<XNPersonalCenterBean>
) :
    CommonAdapter<XNPersonalCenterBean>(context, layoutId, data) {
    override fun convert(holder: CommonViewHolder, t: XNPersonalCenterBean) {
        holder.setImage(R.id.iv_icon, t.iconResId)
        holder.setLabel(R.id.tv_name, t.name)
        val ivIcon = holder.getView(R.id.iv_item_setting_img) as ImageView
        val tvSetting = holder.getView(R.id.tv_item_setting) as TextView
        // Set on every bind, so the arrow image never depends on what a recycled row showed
        // before.
        ivIcon.setImageResource(R.drawable.ic_wechatclean_list_readmore)
        // Types 1, 2 and 3 select the arrow, the version text or the ID text. Any other type
        // leaves both views as the recycled row had them.
        if (t.flag == 1) {
            ivIcon.visibility = View.VISIBLE
            tvSetting.visibility = View.GONE
        }
        if (t.flag == 2) {
            ivIcon.visibility = View.GONE
            tvSetting.visibility = View.VISIBLE
            tvSetting.text = "v" + AppUtils.getVersionName(context)

        }
        if (t.flag == 3) {
            ivIcon.visibility = View.GONE
            tvSetting.visibility = View.VISIBLE
            tvSetting.text = "ID:" + AppSettings.getIncId()
        }

    }
}
