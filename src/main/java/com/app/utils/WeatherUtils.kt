/*
 * Stateless helpers for weather display. They convert temperatures and scale bitmaps, and they map
 * AQI values, alarm colour names, warning codes and weekday numbers to colours, drawables, type
 * numbers and labels. Each function reads only its arguments and app resources.
 */
package com.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.dorvotix.sjtqzsb.R

object WeatherUtils {
    @JvmStatic
    fun toFahrenheit(value: String):Long{
        var fahrenheit=0L
        try {
            // Converts Celsius to Fahrenheit with rounding, so "25" gives 77 and "21.5" gives 71; a
            // string that is not a number leaves the result at 0.
            fahrenheit = Math.round(value.toDouble()*1.8+32)
        }catch (e:Exception){
        }
        return fahrenheit
    }
    @JvmStatic
    fun scaleBitmap(drawable: Drawable, newWidth: Float, newHeight: Float): Bitmap {
        val bitmapDrawable= drawable as BitmapDrawable
        val matrix = Matrix()
        val bitmap=bitmapDrawable.bitmap
        val width = bitmap.width
        val height = bitmap.height
        // Each axis gets its own factor, so aspect ratio changes unless the targets match it;
        // 100×50 scaled to 200×100 gives factors of 2 and 2.
        val scaleWidth = newWidth/width
        val scaleHeight=newHeight/height
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * 根据空气质量指数获取对应等级的颜色
     * <=50 一级
     * 51-100 二级
     * 101-150 三级
     * 151-200 四级
     * 201-300 五级
     * >300 六级
     */
    fun getAqiColor(context: Context,aqi:String):Int{
        // An aqi string that is not a number throws NumberFormatException here.
        val aqiValue=aqi.toInt()
        val level=when{
            aqiValue<=50->1
            aqiValue<=100->2
            aqiValue<=150->3
            aqiValue<=200->4
            aqiValue<=300->5
            else->6
        }
        // The colour is looked up by name, so resources color_air_leaf_1 through color_air_leaf_6
        // must exist; an AQI of 120 resolves color_air_leaf_3.
        val aqiColor:Int=context.resources.getIdentifier("color_air_leaf_$level","color",context.packageName)
        return context.resources.getColor(aqiColor)
    }

    fun getAlarmDrawable(
        context: Context,
        level: String
    ): Pair<Drawable, Int?> {
        context.resources.apply {
            // Accepts English or Chinese colour names. White gets black text and the other colours
            // get white text, and unknown levels fall back to blue.
            return when (level) {
                "White", "白色" -> Pair(getDrawable(R.drawable.shape_white_alarm), getColor(R.color.colorBlack));
                "Yellow", "黄色" -> Pair(getDrawable(R.drawable.shape_yellow_alarm), getColor(R.color.white))
                "Orange", "橙色" -> Pair(getDrawable(R.drawable.shape_orange_alarm), getColor(R.color.white))
                "Red", "红色" -> Pair(getDrawable(R.drawable.shape_red_alarm), getColor(R.color.white))
                else -> Pair(getDrawable(R.drawable.shape_blue_alarm), getColor(R.color.white))
            }
        }
    }
    /**
     * 根据预警代码获取预警类型
     */
    @JvmStatic
    fun getWarningType(warCode: Int): Int {
        // Branch order matters: 401–403, 409 and 410 match 61 before the 400..457 range. So 402
        // gives 61, 405 gives 6, and unlisted codes give 0.
        return when (warCode) {
            100,150 -> 1
            101,102,103,153 -> 2
            104,154 -> 3
            300,301,306,313,315,350,399 -> 4
            305,314,309 -> 40
            307,308,310,311,316,317,318,351,312 -> 42
            302,303,304 -> 5
            401,402,403,409,410 -> 61
            in 400..457 -> 6
            500,501,509,510,514,515 -> 7
            502, 511, 512, 513 -> 8
            503,504,505,506,507,508 -> 9
            else -> 0
        }
    }
    /**
     * Monday is 1 and Sunday is 7; any other value gives a single space.
     */
    fun getWeekdayName(dayOfWeek: Int) = when (dayOfWeek) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> " "
    }

}
