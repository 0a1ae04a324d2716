/*
 * Converts between dp, sp and px and reports screen size from display metrics. Density, scaled
 * density, density dpi and the default Display are each cached in object fields on the first call
 * that needs them. After that the passed Context is ignored for those values, so every later
 * caller shares the first values for the rest of the process. getScreenWidth and getScreenHeight
 * read the metrics fresh each time.
 */
package com.app.utils

import android.content.Context
import android.view.Display
import android.view.WindowManager

/**
 * 获取手机相关常用属性
 */
object ScreenUtils {
    /**
     * 获取手机屏幕宽度
     */
    fun getDisplayWidth(context: Context): Int {
        return getDisplay(context)!!.width
    }

    /**
     * 获取手机屏幕高度
     */
    fun getDisplayHeight(context: Context): Int {
        return getDisplay(context)!!.height
    }

    /**
     * 获取单例
     */
    fun getDisplay(context: Context): Display? {
        if (display == null) {
            // Only the first caller's Context is used to reach the WindowManager, and the Display
            // is then reused.
            display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        }
        return display
    }

    /**
     * 获取手机屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 获取手机屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取手机屏幕分辨率
     */
    private var densityDpi = 0

    fun getDensityDpi(context: Context): Int {
        if (densityDpi == 0) {
            densityDpi = context.resources.displayMetrics.densityDpi
        }
        return densityDpi
    }

    /**
     * 根据手机分辨率从dp转成px
     */
    fun dpToPx(dp: Int, context: Context): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28 px.
        return (getDensity(context) * dp + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率从sp转成px
     */
    fun spToPx(sp: Float, context: Context): Int {
        return (getScaledDensity(context) * sp + 0.5f).toInt()
    }

    fun pxToSp(px: Float, context: Context): Int {
        return (px / getScaledDensity(context) + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率从px转成dp
     */
    fun pxToDp(px: Int, context: Context): Int {
        return (px / getDensity(context) + 0.5f).toInt()
    }

    /**
     * 按照屏幕高的比例进行分配
     */
    fun percentOfHeight(percent: Float, context: Context): Int {
        // Scales the display height: 0.25 of a display 1920 px tall gives 480.
        return (getDisplayHeight(context) * percent).toInt()
    }

    /**
     * 按照屏幕宽的比例进行分配
     */
    fun percentOfWidth(percent: Float, context: Context): Int {
        return (getDisplayWidth(context) * percent).toInt()
    }

    private var display: Display? = null
    private var density = 0f
    fun getDensity(context: Context): Float {
        // 0 marks the value as not yet read, so the metrics are queried at most once while the
        // value stays nonzero.
        if (density == 0f) {
            density = context.resources.displayMetrics.density
        }
        return density
    }

    private var scaledDensity = 0f
    fun getScaledDensity(context: Context): Float {
        if (scaledDensity == 0f) {
            scaledDensity = context.resources.displayMetrics.scaledDensity
        }
        return scaledDensity
    }
}
