/*
 * Turns the orientation sensor's heading into a rotating compass dial with a direction label and a
 * degree readout, and shows a feed ad when asked. initData subscribes to EventBus, caches the
 * views and then registers the sensor listener, whose callbacks feed updateDirection. A
 * MessageEvent of type "2", delivered on the main thread, triggers loadFeedAd. The sensor listener
 * goes with the view, in onDestroyView. The ad fills the
 * first feed container only when AppConfig reports a banner as loaded.
 */
package com.dorvotix.sjtqzsb.view.fragment

import event.MessageEvent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.base.BaseFragment
import com.sysatia.kuring.gminit.AdSdk
import com.app.utils.AppConfig

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NonConstantResourceId")
class CompassFragment : BaseFragment() {

    private var compassImage: ImageView? = null
    private var directionView: TextView? = null
    private var directionValueView: TextView? = null
    /**
     * The names run counter-clockwise from north in 45-degree steps, which is why directionName is
     * given the negated heading.
     */
    private val directions = arrayOf("北", "西北", "西", "西南", "南", "东南", "东", "东北")
    private var feedContainer: FrameLayout? = null
    private var feedContainer2: FrameLayout? = null
    private var sensorListener: SensorEventListener? = null
    override fun getLayoutId() = R.layout.fragemnt_compass

    var logTag: String = "CompassFragment"

    override fun initData() {
        // 订阅事件
        EventBus.getDefault().register(this)

        // requireView throws when no view exists yet, so this method must run after the layout has
        // been inflated.
        val v = requireView()
        compassImage = v.findViewById(R.id.img_compass)
        directionView = v.findViewById(R.id.tv_direction)
        directionValueView = v.findViewById(R.id.tv_direction_value)
        feedContainer = v.findViewById(R.id.feed_container_compass)
        feedContainer2 = v.findViewById(R.id.feed_container_compass_2)

        registerCompassSensor()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val sm = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sm.unregisterListener(sensorListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 解除订阅
        EventBus.getDefault().unregister(this)
    }

    // EventBus 消息处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(t: MessageEvent) {
        // Only type "2" events load the compass feed ad; every other type is ignored here.
        if (t.message == "2") {
            loadFeedAd()
        }
    }

    private fun registerCompassSensor() {
        val sm = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // TYPE_ORIENTATION reports the azimuth in degrees as values[0], and SENSOR_DELAY_GAME
        // gives a fast update rate so the dial turns smoothly.
        val compassSensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                try {
                    // 1. Fragment 是否还在界面上
                    if (!this@CompassFragment.isAdded) return

                    val heading = event.values[0]
                    updateDirection(heading)
                } catch (_: Exception) {
                    // 2. 忽略回调中的所有异常
                }
            }

            override fun onAccuracyChanged(sensor: Sensor, i: Int) {

            }
        }
        sm.registerListener(sensorListener, compassSensor, SensorManager.SENSOR_DELAY_GAME)
    }

    private fun updateDirection(heading: Float) {
        // Rotating the dial by the negative heading keeps its north mark pointing north as the
        // phone turns.
        compassImage?.rotation = -heading

        directionView?.text = directionName(-heading)
        // The readout truncates, so 359.9 shows as 359. The block below then overrides both labels
        // in red for headings that truncate to 0 or 359. Otherwise it resets the colour to black,
        // because the views keep whatever colour they had last.
        directionValueView?.text = "${heading.toInt()}°"
        // 正北特殊
        if (heading.toInt() == 0 || heading.toInt() == 359) {
            directionValueView?.text = "0°"
            directionValueView?.setTextColor(Color.RED)
            directionView?.text = "正北"
            directionView?.setTextColor(Color.RED)
        } else {
            directionView?.setTextColor(Color.BLACK)
            directionValueView?.setTextColor(Color.BLACK)
        }
    }

    private fun directionName(deg: Float): String {
        val normalized = (deg + 360) % 360   // 0~360
        // For example, heading 90 gives deg −90 and normalized 270, and 270/45 = 6 selects east.
        // Heading 20 gives 340/45 ≈ 7.56, which rounds to 8 and wraps through % 8 to index 0
        // (north). Exact half steps round up, so heading 337.5 yields 0.5 and maps to index 1.
        val index = (normalized / 45).roundToInt() % 8

        return directions[index]
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadFeedAd() {
        feedContainer?.let {
            // When isAdEnabled is false, nothing is requested and the container is left
            // unchanged.
            if (AppConfig.isAdEnabled) {
                AdSdk.showFeedAd(
                    requireActivity(),
                    it,
                    "首页指南针信息流1",
                    false
                )
            }
        }
    }

}
