/*
 * One row of the My tab: icon and name resources, and flag, which picks what the row's end shows.
 */
package com.dorvotix.sjtqzsb.bean

data class XNPersonalCenterBean(val iconResId: Int, val name: Int, val flag: Int)
