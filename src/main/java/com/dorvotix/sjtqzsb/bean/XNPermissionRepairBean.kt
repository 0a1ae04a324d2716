/*
 * One permission row to repair: icon, title and subtitle; isShow 0 shows the row's first marker.
 */
package com.dorvotix.sjtqzsb.bean

data class XNPermissionRepairBean(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val isShow: Int
)
