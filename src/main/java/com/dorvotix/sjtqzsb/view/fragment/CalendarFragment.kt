/*
 * Drives a calendar screen: initData looks up the views, opens a date picker from the title row
 * and hooks the NCalendar's change listeners. A single-date change writes year, month and day into
 * the title plus a lunar description, while the multiple-change listener shows only year and month
 * and logs the selections. startTime is shared by the picker and the calendar: it starts at the
 * current time and each pick overwrites it. The fragment registers with EventBus in initData and
 * unregisters in onDestroy; a main-thread event carrying "1" shows a feed ad.
 */
package com.dorvotix.sjtqzsb.view.fragment

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.base.BaseFragment
import com.app.utils.AppConfig
import com.sysatia.kuring.gminit.AdSdk
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.necer.calendar.NCalendar
import com.necer.enumeration.CalendarState
import com.necer.enumeration.CheckModel
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.MessageEvent
import com.dorvotix.sjtqzsb.utils.prefs.LunarDate

@SuppressLint("NonConstantResourceId")
class CalendarFragment : BaseFragment(){
    val TAG = "CalendarFragment"
    private var titleDateView: TextView? = null
    private var selectedDateView: TextView? = null
    private var descView: TextView? = null
    private var calendarView: NCalendar? = null

    private var titleDataLayout: LinearLayout? = null

    /**
     * Epoch milliseconds of the last date picked; set to the current time in initData and handed
     * back to the picker each time it opens.
     */
    private var startTime = 0L

    private var feedContainerTwo: FrameLayout? = null
    private var feedContainerTwoOne: FrameLayout? = null
    private var loaded = false

    /**
     * Does nothing unless feed_container_two was found and AppConfig reports the banner loaded; it
     * is called only from the EventBus handler.
     */
    private fun showHomeFeedAd() {
        if (feedContainerTwo != null&& AppConfig.isAdEnabled) {
            AdSdk.showFeedAd(requireActivity(), feedContainerTwo!!, "首页日历信息流1", false)
        }
    }
    /**
     * requireView throws if the fragment has no view yet, so this must run after the view exists;
     * the EventBus registration here must be matched by the unregister in onDestroy.
     */
    override fun initData() {
        startTime = System.currentTimeMillis()
        EventBus.getDefault().register(this)
        val rootView = requireView()
        titleDataLayout = rootView.findViewById(R.id.ll_title_data)
        calendarView = rootView.findViewById(R.id.miui10Calendar)
        titleDateView = rootView.findViewById(R.id.tvTitleDate)
        selectedDateView = rootView.findViewById(R.id.tv_data)
        descView = rootView.findViewById(R.id.tv_desc)
        feedContainerTwo = rootView.findViewById(R.id.feed_container_two)
        feedContainerTwoOne = rootView.findViewById(R.id.feed_container_two_1)

        // If the calendar view is missing, neither the picker click nor any calendar listener is
        // set up.
        calendarView?.let { calendar ->
            titleDataLayout?.setOnClickListener {
                showDatePicker(this, calendar, it)
            }
            // 设置为单选默认选中模式
            calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
            // 添加日期选择监听器
            calendar.setOnCalendarChangedListener { year, month, localDate, state ->
                // 更新标题文本
                updateDateTitles(this, year, month, localDate, state)
            }
            calendar.setOnCalendarMultipleChangedListener { year, month, selectList, totalSelectList, localDate ->
                logMonthSelection(this, year, month, selectList, totalSelectList, localDate)
            }
        }
    }
    private fun updateDateTitles(
        fragment: CalendarFragment,
        year: Int,
        month: Int,
        localDate: LocalDate,
        state: CalendarState
    ) {
        // 将标题更新为当前日期的年、月和日
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // LocalDate.toString gives ISO yyyy-MM-dd for four-digit years, which matches the pattern,
        // so the round trip recovers the same day in the default time zone.
        val date = sdf.parse(localDate.toString())
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        // These locals shadow the year and month parameters, so the title comes from localDate
        // alone.
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March reads 2 and is shown as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // 显示当前日期的年、月、日在title部分
        fragment.titleDateView?.text = "$year" + "年" + "$month" + "月" + "$day" + "日"
        // 获取农历日期并更新相关TextView
        val lunarDate = LunarDate(localDate)
        fragment.selectedDateView?.text = localDate.toString()
        // Joins ganZhi, zodiac, the character 年, lunar month and lunar day with no separators.
        fragment.descView?.text = "${lunarDate.ganZhi()}${lunarDate.zodiac()}年${lunarDate.lunarMonth()}${lunarDate.lunarDay()}"
    }
    private fun showDatePicker(
        fragment: CalendarFragment,
        calendarView: NCalendar,
        it: View
    ) {
        val yearList = mutableListOf(0, 1, 2)
        // 创建日期选择器构造器
        val builder = CardDatePickerDialog
            .builder(fragment.requireActivity())
            .setTitle("日期选择")
            .setDisplayType(yearList)
            .setDefaultTime(fragment.startTime)
            .setTouchHideable(false)
        // Each confirmed pick stores its milliseconds in startTime, so the next opening receives
        // it, then moves the calendar through jumpDate with the yyyy-MM-dd text.
        builder
            // 设置日期单位
            .setLabelText("年", "月", "日")
            // 设置日期选择结果回调
            .setOnChoose { date: Long ->
                // 更新开始时间
                fragment.startTime = date
                // 更新日期显示
                val value = fragment.formatDate(date, "yyyy-MM-dd")
                calendarView.jumpDate(value)
            }
            // 显示日期选择器
            .build().show()
    }
    /**
     * Overwrites the title with only year and month; the last parameter, though named localDate,
     * is the CalendarState and is not used.
     */
    private fun logMonthSelection(
        fragment: CalendarFragment,
        year: Int,
        month: Int,
        selectList: MutableList<LocalDate>,
        totalSelectList: MutableList<LocalDate>,
        localDate: CalendarState
    ) {
        // 更新标题文本，显示当前选择的年份和月份
        fragment.titleDateView?.text = "$year" + "年" + "$month" + "月"
        // 打印当前选择的年份和月份
        Log.d(fragment.TAG, "$year" + "年" + "$month" + "月")
        // 打印当前页面选中日期列表
        Log.d(fragment.TAG, "当前页面选中：：$selectList")
        // 打印全部选中日期列表
        Log.d(fragment.TAG, "全部选中：：$totalSelectList")

    }
    /**
     * Formats epoch milliseconds with Android's DateFormat in the device time zone; the picker
     * callback passes yyyy-MM-dd, so the time part of the default pattern is dropped.
     */
    fun formatDate(date: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return DateFormat.format(format, date).toString()
    }
    override fun getLayoutId(): Int {
        return R.layout.fragemnt_calendar
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(t: MessageEvent) {
        // Only the message "1" triggers the feed ad; every other message is ignored.
        when (t.getMessage()) {
            "1" -> {
                showHomeFeedAd()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, EventBus would keep a reference to the destroyed fragment and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }



    override fun onResume() {
        super.onResume()
    }
}
