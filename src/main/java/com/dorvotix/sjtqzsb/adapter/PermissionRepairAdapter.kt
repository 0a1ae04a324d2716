/*
 * Binds each permission-repair entry to a row by setting its icon, title and subtitle, then
 * choosing which of two views is visible.
 */
package com.dorvotix.sjtqzsb.adapter

import android.content.Context
import android.view.View
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.bean.XNPermissionRepairBean

class PermissionRepairAdapter(context: Context, mData: List<XNPermissionRepairBean>) :
    CommonAdapter<XNPermissionRepairBean>(context, R.layout.item_permission_repair_dj, mData) {
    override fun convert(holder: CommonViewHolder, t: XNPermissionRepairBean) {

        holder.setImage(R.id.afz, t.icon)
        holder.setText(R.id.fi, t.title)
        holder.setText(R.id.wb, t.subtitle)
        // An isShow of 0 shows a70 and hides aj_. Any other value does the opposite, so exactly
        // one of the two is visible.
        if (t.isShow == 0) {
            holder.getView(R.id.a70).visibility=View.VISIBLE
            holder.getView(R.id.aj_).visibility= View.GONE
        } else {
            holder.getView(R.id.a70).visibility=View.GONE
            holder.getView(R.id.aj_).visibility=View.VISIBLE
        }


    }
}
