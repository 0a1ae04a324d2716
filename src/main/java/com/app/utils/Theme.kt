/*
 * The app's icon theme as WeatherResources reads it: the theme type of a Context (0, the built-in
 * icons; 1, a theme's own icons) and a theme's drawable by resource name. The app ships no icon
 * theme, so the type is always the built-in one, and a drawable is the app's own of that name,
 * or null when it has none.
 */
package com.app.utils

import android.content.Context
import android.graphics.drawable.Drawable

object Theme {
    @JvmStatic
    fun getDrawable(context: Context, name: String): Drawable? {
        val id = WeatherResources.findResourceId(context, "drawable", name, 0)
        return if (id == 0) null else context.resources.getDrawable(id)
    }
}

fun Context.getThemeType(): Int = 0
