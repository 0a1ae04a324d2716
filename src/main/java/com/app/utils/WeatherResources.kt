/*
 * Maps weather codes and warning levels to drawables by building resource names and looking them
 * up by name. Icon lookups pass a code through mapIconCode to form a name such as icon_100d. They
 * then resolve it through getResourceId and findResourceId, which fall back to a default drawable
 * when the name is not found. Background lookups build names like bg_2_d from the warning type,
 * and getBackgroundId picks the day or night variant from the current hour.
 */
package com.app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.dorvotix.sjtqzsb.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object WeatherResources {
    /**
     * 获取指定天气图标
     */
    @JvmStatic
    fun getDayIcon(context: Context, weatherCode: String): Drawable? {
        // Uses the same code mapping as getDayIconId, but returns the loaded drawable and goes
        // through the theme branch in getWeatherDrawable.
        return getWeatherDrawable(context, weatherCode, SUFFIX_DAY)
    }

    /**
     * 按天气状态获取图标id
     *
     * @param weather 天气状态
     * @return res id
     */
    @JvmStatic
    fun getDayIconId(context: Context, weather: String): Int {
        // An unknown name falls back to icon_100d; for example code "104" looks up icon_104d.
        return getResourceId(
                context,
                ICON_IDENTIFY + mapIconCode(weather, SUFFIX_DAY),
                R.drawable.icon_100d
        )
    }

    /**
     * 获取当前时间
     */
    val currentTime: String
        get() {
            // A new formatter is built on every read, using the default locale, so 9:05 in the
            // evening reads as "21:05".
            return SimpleDateFormat("HH:mm").format(Date(System.currentTimeMillis()))
        }

    private fun mapIconCode(code: String, postFix: String): String {
        // An empty code is read as 0. Any other non-numeric text makes Integer.parseInt throw
        // NumberFormatException, which reaches the caller.
        val codeInt: Int = Integer.parseInt(
                if (code.isEmpty()) {
                    "0"
                } else {
                    code
                }
        )
        // Codes 150–198, 350–398 and 450–498 always map to a night icon 50 lower and ignore
        // postFix. So "153" becomes "103n" even from getDayIconId, while "300" with postFix d
        // becomes "300d".
        return if ((150 <= codeInt && codeInt < 199) || (350 <= codeInt && codeInt < 399) || (450 <= codeInt && codeInt < 499)) {
            val nightCodeInt = codeInt - 50
            "${nightCodeInt}n"
        } else {
            "${codeInt}${postFix}"
        }
    }

    /**
     * 按天气状态获取图标
     *
     * @param weather 天气状态
     * @return res id
     */
    @JvmStatic
    fun getNightIconId(context: Context, weather: String): Int {
        return getResourceId(
                context,
                "$ICON_IDENTIFY${mapIconCode(weather, SUFFIX_NIGHT)}",
                R.drawable.icon_100n
        )
    }

    /**
     * 获取指定天气图标
     */
    @JvmStatic
    fun getNightIcon(context: Context, weatherCode: String): Drawable? {
        return getWeatherDrawable(context, weatherCode, SUFFIX_NIGHT)
    }

    fun getWeatherDrawable(
            context: Context,
            weatherCode: String,
            postFix: String
    ): Drawable? {
        // 主题模式下从主题资源中加载图标
        val isTheme = context.getThemeType() == 1
        val resName = ICON_IDENTIFY + mapIconCode(weatherCode, postFix)
        return if (isTheme) {
            // In theme mode a drawable missing from Theme falls back to icon_100d without trying
            // the name lookup.
            Theme.getDrawable(context, resName) ?: context.resources.getDrawable(R.drawable.icon_100d)
        } else {
            val resID = getResourceId(context, resName, R.drawable.icon_100d)
            context.resources.getDrawable(resID)
        }
    }

    /**
     * 按资源文件名称获取资源id
     *
     * @param context    application context
     * @param name       资源名称
     * @param defaultRes 默认资源id
     * @return resource Id
     */
    fun getResourceId(context: Context, name: String, defaultRes: Int): Int {
        return findResourceId(context, "drawable", name, defaultRes)
    }

    /**
     * 获取当前时间是白天还是夜晚
     *
     * @return TRUE 白天;FALSE 黑夜
     */
    @JvmStatic
    fun isDaytime(): Boolean {
        val currentTime: Int = getCurrentHour()
        return currentTime in 7..18 // 7:00 to 18:59
    }

    /**
     * 获取当前时间的小时（24小时制）
     */
    @JvmStatic
    fun getCurrentHour(): Int {
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    }

    fun getDayBackgroundId(context: Context, warning: Int): Int {
        val type = WeatherUtils.getWarningType(warning)
        // Types above 10 are divided by 10, keeping the tens digit: type 23 gives bg_2_d, while 10
        // itself stays bg_10_d.
        val typeNum = if (type > 10) type / 10 else type
        val resName = "${BACKGROUND_IDENTIFY}${typeNum}_$SUFFIX_DAY"
        return getResourceId(context, resName, R.drawable.bg_0_d)
    }

    fun getNightBackgroundId(context: Context, warning: Int): Int {
        val type = WeatherUtils.getWarningType(warning)
        val typeNum = if (type > 10) type / 10 else type
        // Builds the same name as the day version but with the n suffix; for example type 35 gives
        // bg_3_n.
        val resName = "${BACKGROUND_IDENTIFY}${typeNum}_$SUFFIX_NIGHT"
        return getResourceId(context, resName, R.drawable.bg_0_d)
    }

    fun getBackgroundId(context: Context, warning: Int): Int {
        return if (isDaytime()) {
            getDayBackgroundId(context, warning)
        } else {
            getNightBackgroundId(context, warning)
        }
    }

    fun getDefaultBackgroundId(): Int {
        val resId = if (isDaytime()) {
            R.drawable.bg_0_d

        } else {
            R.drawable.bg_0_d
        }
        return resId
    }

    fun findResourceId(context: Context, type: String?, name: String, defResId: Int): Int {
        var result = 0
        try {
            // getIdentifier returns 0 when no resource of that name and type exists, and any
            // exception is swallowed and also leaves 0.
            result = context.resources.getIdentifier(name, type, context.packageName)
        } catch (ex: Exception) {
        }
        // Zero is never returned unless defResId itself is 0.
        if (result == 0) result = defResId
        return result
    }

    private const val ICON_IDENTIFY = "icon_"
    private const val SUFFIX_DAY = "d"
    private const val SUFFIX_NIGHT = "n"
    private const val BACKGROUND_IDENTIFY = "bg_"
}
