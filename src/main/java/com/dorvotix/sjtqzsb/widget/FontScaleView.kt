/*
 * A font-size picker panel: it inflates a layout holding a three-stop seek bar, five size labels
 * with icons, an optional video image and a confirm row. The stored size code from AppSettings
 * sets the starting slider position and the highlighted label. Dragging snaps the slider to 0, 50
 * or 100, posts the matching code "0", "1" or "2" on EventBus and keeps it in seekBarType. Tapping
 * confirm saves seekBarType with a timestamp and posts "3". The confirm row is shown only 2.5
 * seconds after setup.
 */
package com.dorvotix.sjtqzsb.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.dorvotix.sjtqzsb.R
import com.app.utils.AppConfig
import com.app.utils.AppSettings
import org.greenrobot.eventbus.EventBus
import event.FontScaleEvent

class FontScaleView : RelativeLayout {
    /**
     * Last progress reported by the listener; it is read when the drag ends to pick the snap stop.
     */
    var mProgress = 0
    var mStartProgress = 0
    /**
     * The size code the confirm button saves; it starts as the stored code and becomes "0", "1" or
     * "2" after each drag.
     */
    var seekBarType = "0"

    /**
     * Label and icon pairs, one per size code; initView fills them and only setView recolours
     * them.
     */
    var tv_small: TextView? = null
    var iv_small: ImageView? = null
    var tv_oversized: TextView? = null
    var iv_oversized: ImageView? = null
    var tv_big: TextView? = null
    var iv_big: ImageView? = null
    var tv_standard: TextView? = null
    var iv_standard: ImageView? = null
    var tv_large: TextView? = null
    var iv_large: ImageView? = null
    var videoImg: ImageView? = null

    constructor(context: Context?) : super(context) {
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        // Inflated without a parent, so the children are looked up here and the tree is attached
        // by addView at the end.
        val view = inflate(context, R.layout.view_font_scale, null)
        val seekBar = view.findViewById<AppCompatSeekBar>(R.id.seek_bar)
        tv_small = view.findViewById(R.id.tv_small)
        iv_small = view.findViewById(R.id.iv_small)
        tv_oversized = view.findViewById(R.id.tv_oversized)
        iv_oversized = view.findViewById(R.id.iv_oversized)
        tv_big = view.findViewById(R.id.tv_big)
        iv_big = view.findViewById(R.id.iv_big)
        tv_standard = view.findViewById(R.id.tv_standard)
        iv_standard = view.findViewById(R.id.iv_standard)
        tv_large = view.findViewById(R.id.tv_large)
        iv_large = view.findViewById(R.id.iv_large)
        videoImg = view.findViewById(R.id.videoImg)
        val llConfirm = view.findViewById<LinearLayout>(R.id.ll_confirm)
        // The video image is shown only when AppConfig reports the banner as loaded; otherwise it
        // takes no space.
        if (AppConfig.isAdEnabled){
            videoImg?.visibility = VISIBLE
        }else{
            videoImg?.visibility = GONE
        }


        val fontSize = AppSettings.getFontSize()
        // Maps the stored code to a slider stop: "0" goes to 0, "1" to 50, and any other code
        // (including "3" or "4") to 100. setView still highlights by the raw code, so a stored "3"
        // puts the slider at 100 but highlights the oversized label.
        when (fontSize) {
            "0" -> {
                seekBar.progress = 0
            }

            "1" -> {
                seekBar.progress = 50
            }

            else -> {
                seekBar.progress = 100
            }
        }
        setView(fontSize)
        // Without a drag, confirm saves the stored code unchanged.
        seekBarType = fontSize
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Both user and programmatic changes land here, so after a snap mProgress also
                // holds the snapped value.
                mProgress = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mStartProgress = seekBar!!.progress
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                //滑块拖动停止后调用的方法
                if (mProgress in 0..24) {
                    seekBar?.progress = 0
                    EventBus.getDefault().post(FontScaleEvent("0"))
                    seekBarType = "0"
                } else if (mProgress in 25..74) {
                    seekBar?.progress = 50
                    EventBus.getDefault().post(FontScaleEvent("1"))
                    seekBarType = "1"
                } else if (mProgress in 75..100) {
                    EventBus.getDefault().post(FontScaleEvent("2"))
                    seekBar?.progress = 100
                    seekBarType = "2"
                }
            }

        })

        llConfirm.setOnClickListener {
            // Saves the chosen code and the time it was set, then posts "3" so receivers can tell
            // confirm apart from the "0" to "2" previews.
            AppSettings.setFontSize(seekBarType)
            AppSettings.setFontSizeTimeTwo(System.currentTimeMillis())
            EventBus.getDefault().post(FontScaleEvent("3"))
        }
        //延时2.5 显示底部引导
        Handler().postDelayed({
            // Runs on the calling thread's looper 2500 ms after setup; until then the row keeps
            // the visibility set in the layout.
            llConfirm.visibility = VISIBLE
        },2500)

        addView(view)
    }

    /**
     * 设置选中
     */
    fun setView(typeSize: String) {
        // Selects exactly one pair: the chosen label gets colorFontSizeSelect and its icon is
        // marked selected, while all others get color_font_size_select and are deselected. Codes
        // other than "0" to "4" change nothing.
        if (typeSize == "0") {
            tv_small?.setTextColor(resources.getColor(R.color.colorFontSizeSelect))
            iv_small?.setSelected(true)
            tv_standard?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_standard?.setSelected(false)
            tv_big?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_big?.setSelected(false)
            tv_oversized?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_oversized?.setSelected(false)
            tv_large?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_large?.setSelected(false)

        } else if (typeSize == "1") {
            tv_small?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_small?.setSelected(false)
            tv_standard?.setTextColor(resources.getColor(R.color.colorFontSizeSelect))
            iv_standard?.setSelected(true)
            tv_big?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_big?.setSelected(false)
            tv_oversized?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_oversized?.setSelected(false)
            tv_large?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_large?.setSelected(false)
        } else if (typeSize == "2") {
            tv_small?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_small?.setSelected(false)
            tv_standard?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_standard?.setSelected(false)
            tv_big?.setTextColor(resources.getColor(R.color.colorFontSizeSelect))
            iv_big?.setSelected(true)
            tv_oversized?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_oversized?.setSelected(false)
            tv_large?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_large?.setSelected(false)
        } else if (typeSize == "3") {
            tv_small?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_small?.setSelected(false)
            tv_standard?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_standard?.setSelected(false)
            tv_big?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_big?.setSelected(false)
            tv_oversized?.setTextColor(resources.getColor(R.color.colorFontSizeSelect))
            iv_oversized?.setSelected(true)
            tv_large?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_large?.setSelected(false)
        } else if (typeSize == "4") {
            tv_small?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_small?.setSelected(false)
            tv_standard?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_standard?.setSelected(false)
            tv_big?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_big?.setSelected(false)
            tv_oversized?.setTextColor(resources.getColor(R.color.color_font_size_select))
            iv_oversized?.setSelected(false)
            tv_large?.setTextColor(resources.getColor(R.color.colorFontSizeSelect))
            iv_large?.setSelected(true)
        }
    }
}
