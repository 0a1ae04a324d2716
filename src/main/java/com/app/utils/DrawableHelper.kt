/*
 * Adds a Context extension that loads a drawable by resource id.
 */
package com.app.utils

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.getDrawableById(id: Int, expression: String): Drawable {
	return resources.getDrawable(id)
}
