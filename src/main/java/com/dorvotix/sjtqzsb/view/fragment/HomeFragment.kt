/*
 * Shows the home weather screen: a ViewPager with one WeatherItemFragment page per saved city, a
 * row of dot indicators, the city name and a weather background image. loadCityBeans reads the
 * city lists from PreferenceHelper and rebuilds the pages through refreshCityTabs and setupPager.
 * setupPager then starts an area lookup whose WeatherCallback chains into a forecast fetch, and
 * that fetch sets the background on the UI thread. Reloads come from RefreshEvent over EventBus
 * and from the ResultListener callbacks once onResume registers the fragment with
 * CallbackDispatcher. cityIds, fragments and the indicator children share one page order, so an
 * index into one is valid in the others.
 */
package com.dorvotix.sjtqzsb.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.FragmentListStatePagerAdapter
import com.dorvotix.sjtqzsb.base.BaseFragment
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher
import com.dorvotix.sjtqzsb.utils.prefs.DensityUtils
import com.dorvotix.sjtqzsb.utils.prefs.LocationState
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper
import com.dorvotix.sjtqzsb.utils.prefs.ResultListener
import com.dorvotix.sjtqzsb.utils.prefs.WeatherIcons
import com.dorvotix.sjtqzsb.view.ui.XNControlCityActivity
import com.dorvotix.sjtqzsb.view.ui.XNLocListActivity
import com.valneno.AreaLocation
import com.valneno.CityRepository
import com.valneno.ForecastConverter
import com.valneno.ForecastModel
import com.valneno.WeatherForecastFetcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import event.MessageEvent
import event.PageChangedEvent
import event.RefreshEvent

@SuppressLint("NonConstantResourceId")
class HomeFragment : BaseFragment(),ResultListener {

    private var locationView: TextView? = null

    private var viewPager: ViewPager? = null
    private var indicatorLayout: LinearLayout? = null
    /**
     * Pages in pager order. initData creates the list, and setupPager clears, refills and hands it
     * to the adapter, so it must exist before loadCityBeans runs.
     */
    private var fragments: ArrayList<Fragment>?=null
    /**
     * Index of the page whose dot is enabled. onPageSelected disables this dot before enabling the
     * new one, and setupPager resets it to 0.
     */
    private var currentPage = 0
    private var backgroundView: ImageView? = null

    /**
     * Icon code of the latest forecast, written by ForecastCallback and read back inside the block
     * it posts to the UI thread.
     */
    private var weatherType: String? = null

    private var cityNamesEn: ArrayList<String>? = null
    private var cityNames: ArrayList<String>? = null

    /**
     * City ids in page order, parallel to fragments. WeatherCallback may replace entry 0 with the
     * located area id, which onPageSelected compares with LocationState.currentAreaId.
     */
    private var cityIds: ArrayList<String>? = null

    private var pagerAdapter: FragmentListStatePagerAdapter? = null
    private var hasLoaded:Boolean = false
    private var cityBeanList: CityBeanList? = null
    private var lastCityBeans: CityBeanList? = null
    private var locationIcon: ImageView? = null
    private var firstLoad= true

    /**
     * Rebuilds all city state from preferences. Names from the "cityBeanEn" entry go into
     * cityNamesEn, and names from the "cityBean" entry go into cityNames. cityIds starts empty
     * because setupPager appends one id per page, and isFirst is passed through to choose which
     * page is selected and fetched.
     */
    private fun loadCityBeans(isFirst: Boolean) {
        cityBeanList = PreferenceHelper.getObject(activity, "cityBean", CityBeanList::class.java)
        val cityBeanEn : CityBeanList? = PreferenceHelper.getObject(

            activity, "cityBeanEn", CityBeanList::class.java
        )
        val cityBean : CityBeanList? = PreferenceHelper.getObject(

            activity, "cityBean", CityBeanList::class.java
        )

        cityNamesEn = ArrayList()
        cityNames = ArrayList()
        cityBeanEn?.let {
            for (cityNameBean in it.cityBeans) {
                cityNamesEn!!.add(cityNameBean.cityName)
            }
        }
        cityBean?.let {
            for (cityNameBean in it.cityBeans) {
                cityNames!!.add(cityNameBean.cityName)
            }
        }


        cityIds = ArrayList()
        refreshCityTabs(isFirst)

    }

    /**
     * Uses the stored cities, or an empty list when the stored list or its contents are null or
     * empty. Posting the pager rebuild and the title update to the UI thread lets this be called
     * from any thread. The title shows the first city's name, and nothing when there is none.
     */
    private fun refreshCityTabs(isFirst: Boolean) {
        var cityBeans: List<XNCityBean> = ArrayList()
        if (cityBeanList != null) {
            if (cityBeanList?.cityBeans != null) {
                if (cityBeanList?.cityBeans!!.size > 0) {
                    cityBeans = cityBeanList?.cityBeans!!
                }
            }
        }
        requireActivity().runOnUiThread {
            setupPager(cityBeans, isFirst)
            locationView!!.text = cityBeans.firstOrNull()?.cityName
        }
    }

    private fun setupPager(cityBeans: List<XNCityBean>, isFirst :Boolean) {
        // Old pages and dots are cleared first, so each reload replaces them instead of adding to
        // them.
        fragments?.clear()
        indicatorLayout?.removeAllViews()
        cityBeans.forEachIndexed { index, cityBean ->
            val cityId: String = cityBean.cityId
            val cityName: String = cityBean.cityName

              cityIds?.add(cityId)
              val pagerFragment =   WeatherItemFragment.newInstance( cityId,cityName,index )
            fragments?.add(pagerFragment)
        }

        // A new adapter is built over the shared list on every rebuild, using the child fragment
        // manager so the pages belong to this fragment.
        pagerAdapter = FragmentListStatePagerAdapter(childFragmentManager,fragments!!)

        viewPager?.adapter = pagerAdapter



        viewPager?.currentItem = 3


        // The listener of the previous build goes, so each page change is handled once.
        viewPager?.clearOnPageChangeListeners()
        viewPager?.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                Log.i("TabWeatherEvent", "滑动==$position")
                // The selected index reaches other subscribers through EventBus.
                EventBus.getDefault().post(PageChangedEvent(position))


                // The location marker shows only on the page whose id matches the located area id,
                // compared ignoring case.
                if (cityIds!![position].equals(LocationState.currentAreaId, ignoreCase = true)) {
                    locationIcon ?.visibility = View.VISIBLE
                } else {
                    locationIcon ?.visibility = View.INVISIBLE

                }


                // Only the old and new dots change state. The null check skips the swap when no
                // dot exists at the old index, such as while the dots are being rebuilt.
                if (indicatorLayout?.getChildAt(currentPage) != null) {
                    indicatorLayout?.getChildAt(currentPage)?.isEnabled = false
                    indicatorLayout?.getChildAt(position)?.isEnabled = true
                }
                currentPage = position
                if (cityNames!!.size > 0) {
                    locationView?.text = cityNames!!.get(position)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // Sets the marker for the first page before any selection event arrives.
        if (cityIds!!.firstOrNull().equals(LocationState.currentAreaId, ignoreCase = true)) {
            locationIcon ?.visibility = View.VISIBLE
        } else {
            locationIcon?.visibility = View.INVISIBLE

        }

        // Adds one disabled 4dp dot per page, and only the current page's dot is later enabled.
        for (i in fragments!!.indices) {
            val view = View(requireActivity())
            view.setBackgroundResource(R.drawable.background)
            view.isEnabled = false
            val layoutParams = LinearLayout.LayoutParams(
                DensityUtils.dp2px(requireActivity(), 4),
                DensityUtils.dp2px(requireActivity(), 4)
            )
            // Compares by reference with the first fragment, so every dot except the first gets a
            // 10-pixel left gap. With three pages the margins are 0, 10 and 10.
            if (fragments!![i] !== fragments!![0]) {
                layoutParams.leftMargin = 10
            }
            indicatorLayout!!.addView(view, layoutParams)
        }
        // With no pages there is no child 0 and no dot to enable.
        indicatorLayout!!.getChildAt(0)?.isEnabled = true

             currentPage = 0
        if (fragments!!.size == 1) {
            indicatorLayout?.visibility = View.GONE

        } else {
            indicatorLayout?.visibility = View.VISIBLE

        }
        // On a list change with more than one page, the second page is selected and its stored id
        // is looked up with isCurrentLocation false, leaving the located area untouched. Otherwise
        // the first page is selected, and the two default location values, joined with a comma,
        // are looked up as the current location.
        if (!isFirst) {
            if (fragments!!.size > 1) {
                viewPager!!.currentItem = 1
                fetchWeather(cityIds!![1], false)
                return
            }
        }
        viewPager!!.currentItem = 0
        fetchWeather(LocationState.DEFAULT_LONGITUDE + "," + LocationState.DEFAULT_LATITUDE, true)




    }
    private fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return context.resources.getDimensionPixelSize(resourceId)
    }

    /**
     * isCurrentLocation decides whether WeatherCallback records the result as the located area and
     * rewrites cityIds[0].
     */
    private fun fetchWeather(location: String, isCurrentLocation: Boolean) {
        CityRepository.lookupAreaAsync(location, WeatherCallback(isCurrentLocation, this))
    }

    /**
     * Must run after the view exists, since every lookup uses requireView. fragments is created
     * before loadCityBeans uses it, and the EventBus registration here is paired with the
     * unregister in onDestroy.
     */
    override fun initData() {
        fragments  = ArrayList()
        EventBus.getDefault().register(this)


        viewPager  = requireView().findViewById<ViewPager>(R.id.view_pager)
        indicatorLayout =  requireView().findViewById<LinearLayout>(R.id.ll_round)
        locationView =  requireView().findViewById<TextView>(R.id.tv_location)
        locationIcon =  requireView().findViewById<ImageView>(R.id.iv_loc)
        backgroundView = requireView().findViewById<ImageView>(R.id.iv_main_back)



        loadCityBeans(true)
        //点击设置
        requireView().findViewById<ImageView>(R.id.iv_set).setOnClickListener {
            startActivity(Intent(requireActivity(), XNControlCityActivity::class.java))
        }
        // Opens the city list screen with the "isCity" extra set to true.
        requireView().findViewById<ImageView>(R.id.iv_add_city).setOnClickListener {
            val intent =   Intent(requireActivity(), XNLocListActivity::class.java)

            intent.putExtra("isCity",true)

            startActivity(intent)
        }

    }
    /**
     * Applies margins only when the view's layout params already support them; otherwise the view
     * is left unchanged.
     */
    fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Only events that ask for a refresh trigger a reload, and it always runs as a first load.
        if (event.shouldRefresh()) {
            loadCityBeans(true)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(event: MessageEvent) {
        if (event.getMessage() == "1") {
        }
    }

    override fun onResume() {
        super.onResume()

        // Registering here makes this fragment the receiver of the ResultListener callbacks below.
        CallbackDispatcher.setListener(this@HomeFragment)
        // Text size is reapplied only when it changed since the last resume, and copying CURRENT
        // into LAST afterwards makes this run once per change. Every page is cast to
        // WeatherItemFragment, since setupPager creates only those. The title uses 15 for small,
        // 17 for large and 16 for any other value.
        if (!LocationState.LAST_TEXT_SIZE.equals(LocationState.CURRENT_TEXT_SIZE)) {
            if (fragments != null && fragments?.size!! > 0) {
                for (pagerFragment in fragments!!) {
                    (pagerFragment as WeatherItemFragment).applyFontSize()
                }
            }
            if ("small".equals(LocationState.CURRENT_TEXT_SIZE, ignoreCase = true)) {
                locationView!!.setTextSize(15f)
            } else if ("large".equals(LocationState.CURRENT_TEXT_SIZE, ignoreCase = true)) {
                locationView!!.setTextSize(17f)
            } else {
                locationView!!.setTextSize(16f)
            }
            LocationState.LAST_TEXT_SIZE = LocationState.CURRENT_TEXT_SIZE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragemnt_home
    }



    /**
     * Either callback reloads everything. A count change reselects the first page, and a list
     * change reselects the second page when there is one.
     */
    override fun onCityCountChanged(cityCount: Int) {
        loadCityBeans(true)
    }

    /**
     * The day image is used when hour is 7 through 18; at 6 or 19 the night image is used.
     */
    override fun onWeatherChanged(type: String?) {
        val hour = DateTime.now().hourOfDay
        if (hour > 6 && hour < 19) {
            backgroundView!!.setImageResource(WeatherIcons.dayIcon(type))
        } else {
            backgroundView!!.setImageResource(WeatherIcons.nightIcon(type))
        }
    }

    fun getCityBeanList(): CityBeanList? {
        return cityBeanList
    }

    fun setCityBeanList(cityBeanList: CityBeanList?) {
        this.cityBeanList = cityBeanList
    }

    fun getLastCityBeans(): CityBeanList? {
        return lastCityBeans
    }

    fun setLastCityBeans(cityBeanList: CityBeanList?) {
        lastCityBeans = cityBeanList
    }

    override fun onCityListChanged(result: String?) {
        loadCityBeans(false)
    }

    fun getPagerAdapter(): FragmentListStatePagerAdapter? {
        return pagerAdapter
    }

    fun setPagerAdapter(pagerAdapter: FragmentListStatePagerAdapter?) {
        this.pagerAdapter = pagerAdapter
    }
    /**
     * Holds the fragment explicitly and, being nested, can read and write its private fields.
     */
    private class WeatherCallback(
        private val isCurrentLocation: Boolean,
        private val fragment: HomeFragment
    ) : CityRepository.AreaCallback {
        /**
         * A null area does nothing. For the current location, the area id and district name are
         * stored in LocationState, and then the forecast is fetched by province, city and county.
         */
        override fun onSuccess(area: AreaLocation?) {
            area ?.let {
                val fullAreaId = area.getFullAreaId()
                val districtName = area.getDistrictName()

                if (isCurrentLocation) {
                    LocationState.currentAreaId = fullAreaId
                    LocationState.currentDistrictName = districtName
                    // The located area replaces the first city id
                    fragment.cityIds?.let {
                        // With ids [a, b, c] and located id x, the list becomes [x, a, b, c] and
                        // then [x, b, c]. An empty list or a null id leaves it unchanged.
                        if (it.size > 0 && fullAreaId != null) {
                            it.add(0, fullAreaId)
                            if (it.size > 1) {
                                it.removeAt(1)
                            }
                        }
                    }
                }

                WeatherForecastFetcher.fetch(area.province, area.city, area.county, ForecastCallback(fragment))

            }

        }

        override fun onError(e: Exception?) {
        }

        private class ForecastCallback(private val fragment: HomeFragment) :
            WeatherForecastFetcher.ForecastCallback {
            /**
             * Stores the icon code on the fragment; a detached fragment (no activity) posts nothing,
             * and the UI block returns early if the fragment is no longer added or the code is null
             * or empty. Otherwise it picks the day
             * or night image with the same hour rule as onWeatherChanged.
             */
            override fun onSuccess(model: ForecastModel?) {
                val response = ForecastConverter.toObserveResponse(model)
                fragment.weatherType = response?.now?.getIcon()
                fragment.activity?.runOnUiThread {
                    if (!fragment.isAdded) return@runOnUiThread
                    val weatherType = fragment.weatherType
                    if (weatherType.isNullOrEmpty()) return@runOnUiThread
                    val hour = DateTime.now().hourOfDay
                    if (hour > 6 && hour < 19) {
                        fragment.backgroundView?.setImageResource(
                            WeatherIcons.dayIcon(weatherType)
                        )
                    } else {
                        fragment.backgroundView?.setImageResource(
                            WeatherIcons.nightIcon(weatherType)
                        )
                    }
                }
            }

            override fun onError(s: String?) {
            }



        }
    }
}
