/*
 * Lets the user pick a weather city, either from a fixed grid of preset cities or by locating the
 * device and turning its coordinates into a city. Locating starts from a click and runs through a
 * permission dialog, a last-known-location read, a reverse geocode on a worker thread, and then
 * CityRepository.resolveAreaAsync. Every outcome ends in saveCity, which stores the choice and
 * notifies CallbackDispatcher, unless the screen has finished by then. Failures fall back to a
 * Beijing entry. The fromCity flag, read in
 * init, decides whether a finished selection opens MainActivity or hands a RefreshEvent to
 * EventBus before the screen closes.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.adapter.CityAdapter
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean
import com.app.utils.AddressLocator
import com.app.utils.AppConfig
import com.app.utils.AppSettings
import com.app.utils.PermissionDescriptionInterceptor
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher
import com.dorvotix.sjtqzsb.utils.prefs.ClickGuard
import com.dorvotix.sjtqzsb.utils.prefs.LocationState
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper
import com.dorvotix.sjtqzsb.view.MainActivity
import com.dorvotix.sjtqzsb.view.dialog.LoadingDialog
import com.dorvotix.sjtqzsb.view.dialog.UserPermissionDialog
import com.valneno.AreaLocation
import com.valneno.CityRepository
import com.sysatia.kuring.gminit.AdSdk
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * 城市选择  or  收索城市
 */
class XNLocListActivity : AppCompatActivity() {
    /**
     * Holds the permission dialog so a later click can check it before building another one.
     */
    var popupView: BasePopupView? = null

    /**
     * Set from the "isCity" extra in init; when true, a finished selection sends a RefreshEvent
     * instead of starting MainActivity.
     */
    var fromCity = false
    var dialog: LoadingDialog? = null
    /**
     * Both views are null until init runs; curLocationView shows the resolved city name, and
     * posView replaces it while fine location is not granted; LocationPermissionCallback swaps
     * them after a grant.
     */
    var curLocationView: TextView? = null
    var posView: TextView? = null

    private fun showFeedAd(feedLayout: FrameLayout) {
        if (AppConfig.isAdEnabled) {
            AdSdk.showFeedAd(this, feedLayout, "选择城市页面信息流", false)
        }
    }

    /**
     * Geocoder.getFromLocation blocks on I/O, so it runs on a plain thread, and reverseGeocode
     * posts every result back with runOnUiThread.
     */
    private fun startReverseGeocode(latitude: Double, longitude: Double) {
        Thread { reverseGeocode(this, latitude, longitude) }.start()
    }

    /**
     * Stores a chosen city in a newest-first history kept under both the "cityBean" and
     * "cityBeanEn" keys, then records its cityId as "lastLocation" and passes it to
     * CallbackDispatcher.notifyCid. Also called by CityAdapter for a tap on the grid.
     */
    fun saveCity(data: XNCityBean) {
        // 保存城市信息
        var cityBeanlist =
            PreferenceHelper.getObject(this@XNLocListActivity, "cityBean", CityBeanList::class.java)
        var cityList: MutableList<XNCityBean> = java.util.ArrayList()
        // A missing list and a list with no cityBeans both start a fresh, empty history.
        if (cityBeanlist == null || cityBeanlist.cityBeans == null) {
            cityBeanlist = CityBeanList()
        } else {
            cityList = cityBeanlist.cityBeans
        }
        var isNewObj = true
        // A city counts as already saved only when both cityId and cityName match; with history
        // [A, B], saving C gives [C, A, B], while saving A again leaves the order unchanged.
        for (xnCityBean in cityList) {
            if ((xnCityBean?.cityId == data.cityId) && (xnCityBean?.cityName == data.cityName)) {
                isNewObj = false
                break
            }
        }
        if (isNewObj) {
            cityList.add(0, data)
            cityBeanlist.cityBeans = cityList
            PreferenceHelper.saveObject(this@XNLocListActivity, "cityBean", cityBeanlist)
            PreferenceHelper.saveObject(this@XNLocListActivity, "cityBeanEn", cityBeanlist)
        }

        // These two steps run even for a duplicate, so picking an old city again still makes it
        // current.
        PreferenceHelper.saveString(this, "lastLocation", data.cityId)
        CallbackDispatcher.notifyCid(data.cityId)
    }

    /**
     * 点击定位后，检查权限
     */
    private fun onLocateClicked() {
        requestLocationPermission()
    }

    /**
     * 权限处理
     */
    fun requestLocationPermission() {
        // Without fine location the user first sees UserPermissionDialog; with it, locating starts
        // at once.
        if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
            // Returns early when an earlier popupView exists and its isShow() returns true;
            // otherwise a new dialog replaces the stored one.
            if (popupView != null && popupView!!.isShow()) return
            val tx = UserPermissionDialog(this)
            tx.setPermissionListener(object : UserPermissionDialog.PermissionClickListener {
                override fun onClose() {
                    if (AppConfig.isAdEnabled) {
                        AdSdk.showInterstitial(this@XNLocListActivity, "选择城市权限弹窗关闭插屏")
                    }
                }

                // Both fine and coarse location are requested, the interceptor is given the reason
                // text, and the result goes to LocationPermissionCallback.
                override fun onConfirm() {
                    XXPermissions.with(this@XNLocListActivity)
                        .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                        .interceptor(PermissionDescriptionInterceptor("用于获取城市定位"))
                        .request(LocationPermissionCallback(this@XNLocListActivity))
                }
            })
            popupView = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .autoOpenSoftInput(false)
                .asCustom(tx)
                .show()
        } else {
            locateAndShowAd()
        }
    }

    /**
     * 定位并根据结果展示广告
     */
    fun locateAndShowAd() {
        // The interstitial appears only when a reverse geocode was actually started, not after the
        // cached path or the missing-location error.
        val geocodeStarted = locateCurrentPosition()
        if (geocodeStarted && AppConfig.isAdEnabled) {
            AdSdk.showInterstitial(this, "选择城市页面定位插屏")
        }
    }

    /**
     * 获取最近一次定位结果。
     */
    @SuppressLint("MissingPermission")
    private fun locateCurrentPosition(): Boolean {
        // When AppConfig.tryStart() returns false, no lookup happens and the saved city name is
        // shown instead.
        if (!AppConfig.tryStart()) {
            showCachedLocation()
            return false
        }
        // Only the last known location is read and no fresh fix is requested, so a device with no
        // stored location goes straight to the Beijing fallback through handleLocationError.
        val lastLocation = AddressLocator.getLastLocation(this)
        if (lastLocation == null) {
            handleLocationError("暂无最近一次定位记录，请手动选择城市")
            return false
        }
        val latitude = lastLocation.latitude
        val longitude = lastLocation.longitude
        // The coordinates go into LocationState before the background geocode starts, so they are
        // kept even if geocoding fails.
        LocationState.longitude = longitude
        LocationState.latitude = latitude
        startReverseGeocode(latitude, longitude)
        return true
    }

    // ================= 初始化 UI =================

    fun init() {
        val ivSettingBack: ImageView = findViewById(R.id.iv_setting_back)
        // fromCity is read here, before CityAdapter and the location callbacks use it.
        fromCity = intent.getBooleanExtra("isCity", false)
        ivSettingBack.visibility = if (fromCity) View.VISIBLE else View.GONE

        AdSdk.showInterstitial(this, "选择城市页面进来插屏")

        ivSettingBack.setOnClickListener { finish() }

        val rvSearch: RelativeLayout = findViewById(R.id.rv_search)
        rvSearch.setOnClickListener {
            val searchIntent = Intent(this, XNSearchActivity::class.java)
            startActivityForResult(searchIntent, REQUEST_SEARCH)
        }

        val feedContainer = findViewById<FrameLayout>(R.id.feed_container_loc)
        showFeedAd(feedContainer)

        val recyclerView: RecyclerView = findViewById(R.id.rc_loc_list)
        // The preset grid holds 20 cities in 3 columns, which gives 7 rows, the last holding two
        // cells.
        val presetCities: MutableList<XNCityBean> = ArrayList()

        presetCities.add(createCityBean("CN101010100", getString(R.string.beijing)))
        presetCities.add(createCityBean("CN101020100", getString(R.string.shanghai)))
        presetCities.add(createCityBean("CN101280601", getString(R.string.shenzhen)))
        presetCities.add(createCityBean("CN101280101", getString(R.string.guangzhou)))
        presetCities.add(createCityBean("CN101210101", getString(R.string.hangzhou)))
        presetCities.add(createCityBean("CN101320101", getString(R.string.HongKong)))
        presetCities.add(createCityBean("CN101040100", getString(R.string.chongqing)))
        presetCities.add(createCityBean("CN101200101", getString(R.string.wuhan)))
        presetCities.add(createCityBean("CN101250101", getString(R.string.changsha)))
        presetCities.add(createCityBean("CN101110101", getString(R.string.xian)))
        presetCities.add(createCityBean("CN101030100", getString(R.string.tianjin)))
        presetCities.add(createCityBean("CN101270101", getString(R.string.chengdu)))
        presetCities.add(createCityBean("CN101190101", getString(R.string.nanjing)))
        presetCities.add(createCityBean("CN101210401", getString(R.string.ningbo)))
        presetCities.add(createCityBean("CN101230201", getString(R.string.xiamen)))
        presetCities.add(createCityBean("CN101290101", getString(R.string.kunming)))
        presetCities.add(createCityBean("CN101050101", getString(R.string.haerbin)))
        presetCities.add(createCityBean("CN101220101", getString(R.string.hefei)))
        presetCities.add(createCityBean("CN101060101", getString(R.string.changchun)))
        presetCities.add(createCityBean("CN101280701", getString(R.string.zhuhai)))

        val gridLayoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = gridLayoutManager
        // CityAdapter also receives fromCity.
        recyclerView.adapter = CityAdapter(presetCities, this, fromCity)

        val rl_two: LinearLayout = findViewById(R.id.rl_two)
        rl_two.setOnClickListener {
            // Each tap must pass ClickGuard.isAllowed() before onLocateClicked runs.
            if (ClickGuard.isAllowed()) {
                onLocateClicked()
            }
        }

        curLocationView = findViewById(R.id.tvCurLocation)
        posView = findViewById(R.id.tvGetPos)
        // The first view shown follows the current fine location grant: the prompt when it is
        // missing, the city name stored in AppSettings when it is present.
        if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
            posView?.visibility = View.VISIBLE
            curLocationView?.visibility = View.GONE
        } else {
            posView?.visibility = View.GONE
            curLocationView?.visibility = View.VISIBLE
            curLocationView?.text = AppSettings.getCityName()
        }

        val ivLocation: ImageView = findViewById(R.id.iv_location)
        // The locate row and its icon are visible only when AppConfig.isAdEnabled is true;
        // without it the user can only pick from the grid or search.
        if (AppConfig.isAdEnabled) {
            ivLocation.visibility = View.VISIBLE
            rl_two.visibility = View.VISIBLE
        } else {
            ivLocation.visibility = View.GONE
            rl_two.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE is added before setContentView, and only when AppSettings.isShowAd equals
        // "1".
        if (AppSettings.getIsShowAd() == "1"){
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        setContentView(R.layout.activity_loc_list)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A city chosen in XNSearchActivity is saved and left as a tap on the grid does.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            saveCity(createCityBean(data.getStringExtra("cityId")!!, data.getStringExtra("cityName")!!))
            if (!fromCity) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                EventBus.getDefault().post(RefreshEvent(true))
            }
            finish()
        }
    }


    companion object {
        private const val REQUEST_SEARCH = 1

        /**
         * 逆地理编码，结果切回主线程处理。
         */
        private fun reverseGeocode(
            activity: XNLocListActivity,
            latitude: Double,
            longitude: Double
        ) {
            // Runs on the worker thread started by startReverseGeocode; each outcome is posted to
            // the main thread because its handlers touch views and start activities.
            try {
                val geocoder = Geocoder(activity, Locale.getDefault())

                @Suppress("DEPRECATION")
                val addressList = geocoder.getFromLocation(latitude, longitude, 1)

                if (!addressList.isNullOrEmpty()) {
                    val address = addressList[0]
                    // adminArea is passed on unchanged as the province and may be null.
                    val province = address.adminArea
                    // 优先取 locality (城市)，取不到则取 subAdminArea (地级市)
                    val city = activity.firstNonEmpty(address.locality, address.subAdminArea)
                    // 优先取 subLocality (区县)，取不到取 locality
                    val district = activity.firstNonEmpty(
                        address.subLocality, address.locality, address.featureName
                    )

                    activity.runOnUiThread {
                        // The result is used only while the activity is neither finishing nor
                        // destroyed, since the geocode can finish after the user has left.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.lookupCityId(province, city, district)
                        }
                    }
                } else {
                    activity.runOnUiThread {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            activity.handleLocationError("获取地址信息失败，请重试")
                        }
                    }
                }

            } catch (e: IOException) {
                // IOException is caught first so that network failures get their own message; any
                // other exception reaches the general catch.
                activity.runOnUiThread {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.handleLocationError("网络异常，无法解析地址", e)
                    }
                }
            } catch (e: Exception) {
                activity.runOnUiThread {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.handleLocationError("定位解析发生未知错误", e)
                    }
                }
            }
        }

        /**
         * These helpers let companion code reach the activity's private methods.
         */
        private fun fallbackToBeijing(activity: XNLocListActivity) {
            activity.selectBeijing()
        }

        private fun selectCity(activity: XNLocListActivity, cityBean: XNCityBean) {
            activity.saveCity(cityBean)
        }
    }

    // 根据省市区解析城市 areaId
    private fun lookupCityId(province: String?, city: String?, district: String?) {
        // A null area and onError both fall back to Beijing, which saves the city but neither
        // leaves the screen nor updates curLocationView.
        CityRepository.resolveAreaAsync(
            province,
            city,
            district,
            object : CityRepository.AreaCallback {
                override fun onSuccess(area: AreaLocation?) {
                    // A late answer after the user has left or picked a city is dropped.
                    if (isFinishing || isDestroyed) return
                    if (area == null) {
                        fallbackToBeijing(this@XNLocListActivity)
                        return
                    }

                    // fullAreaId becomes the stored cityId and districtName the shown name, so a
                    // located entry in the history is named by its district.
                    val cityId = area.fullAreaId
                    val cityName = area.districtName

                    val cityBean = XNCityBean()
                    cityBean.cityId = cityId
                    cityBean.cityName = cityName

                    selectCity(this@XNLocListActivity, cityBean)
                    AppSettings.setCityName(cityName)
                    LocationState.areaId = cityId
                    LocationState.districtName = cityName

                    if (curLocationView != null) {
                        curLocationView!!.text = cityName
                    }

                    // Mirrors the fromCity branch in handleLocationError.
                    if (!fromCity) {
                        val intent = Intent(this@XNLocListActivity, MainActivity::class.java)
                        startActivity(intent)
                    } else {
                        EventBus.getDefault().post(RefreshEvent(true))
                    }
                    finish()
                }

                override fun onError(error: Exception?) {
                    if (isFinishing || isDestroyed) return
                    fallbackToBeijing(this@XNLocListActivity)
                }
            })
    }

    /**
     * 兜底选择北京
     */
    private fun selectBeijing() {
        saveCity(createCityBean("CN101010100", "北京"))
    }

    /**
     * 显示最近一次缓存的定位信息。
     */
    private fun showCachedLocation() {
        posView?.visibility = View.GONE
        curLocationView?.visibility = View.VISIBLE

        val cityName = AppSettings.getCityName()
        // The text changes only for a non-empty saved name; otherwise curLocationView keeps what
        // it already showed.
        if (!TextUtils.isEmpty(cityName)) {
            curLocationView?.text = cityName
        }
        Toaster.show("本次打开App已读取过最近位置")
    }

    /**
     * 统一处理失败后的提示与降级。
     */
    private fun handleLocationError(message: String, throwable: Throwable? = null) {
        // Logs under the "devtest" tag, adding the stack trace when a throwable is given.
        if (throwable != null) Log.e("devtest", message, throwable) else Log.e("devtest", message)
        Toaster.show(message)
        // Beijing is saved on every error before the code decides whether to leave.
        selectBeijing()

        // When isAdEnabled is true the screen stays open with Beijing already saved; otherwise
        // it navigates the same way a successful lookup does.
        if (!AppConfig.isAdEnabled) {
            if (!fromCity) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } else {
                EventBus.getDefault().post(RefreshEvent(true))
            }
            finish()
        }
    }

    /**
     * Sets only cityId and cityName; used for the preset grid and the Beijing fallback.
     */
    private fun createCityBean(cityId: String, cityName: String): XNCityBean {
        val bean = XNCityBean()
        bean.cityId = cityId
        bean.cityName = cityName
        return bean
    }

    /**
     * Returns the first argument that is neither null nor empty, else ""; for example, (null, "",
     * "A") gives "A". TextUtils.isEmpty treats null as empty, so the !! is reached only for
     * non-null values.
     */
    private fun firstNonEmpty(vararg values: String?): String {
        for (value in values) {
            if (!TextUtils.isEmpty(value)) {
                return value!!
            }
        }
        return ""
    }

}
