/*
 * Runs the launch screen: on first launch it shows a consent dialog and then starts ad, push and
 * device-info setup; later launches use stored settings to choose between going straight to
 * MainActivity, loading a splash ad, or running an install step. Progress is shown by
 * animateProgress, which moves the bar toward staged targets (25, 30, 90, 100) and cancels the
 * previous animator each time. Results of the install step arrive later as an Event on the main
 * thread, and onInstallResult reruns the same branching. AppConfig.isVideoReady acts as a
 * once-only gate for starting the ad load or goToMain, and AppConfig.isTestMode keeps goToMain
 * from launching MainActivity twice.
 */
package com.dorvotix.sjtqzsb.view.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import app.push.PushHelper
import com.gyf.immersionbar.ImmersionBar
import com.dorvotix.sjtqzsb.App
import com.dorvotix.sjtqzsb.R
import com.dorvotix.sjtqzsb.base.BaseActivity
import com.dorvotix.sjtqzsb.bean.tq.CityBeanList
import com.dorvotix.sjtqzsb.bean.tq.XNCityBean
import com.app.utils.AdManager
import com.app.utils.AppConfig
import com.app.utils.AppSettings
import com.app.utils.NavigationHelper
import com.dorvotix.sjtqzsb.utils.prefs.CallbackDispatcher
import com.dorvotix.sjtqzsb.utils.prefs.PreferenceHelper
import com.dorvotix.sjtqzsb.view.MainActivity
import com.dorvotix.sjtqzsb.view.dialog.VipDialog
import com.dorvotix.sjtqzsb.view.dialog.VipDialogListener
import com.sysatia.kuring.gminit.DoubleSplashManager
import com.umeng.commonsdk.utils.UMUtils
import event.Event
import com.dorvotix.sjtqzsb.utils.prefs.SealedStateHelper
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseActivity() {
    
    private lateinit var idTextView: TextView

    /**
     * Read from the launching intent's "position" extra and forwarded unchanged to MainActivity;
     * stays -1 when the extra is absent.
     */
    var position = -1
    
    private lateinit var splashAdContainer: FrameLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var refreshLayout: ConstraintLayout
    private lateinit var refreshText: TextView
    /**
     * Null until loadSplashAd creates it; onDestroy releases it.
     */
    private var splashManager: DoubleSplashManager? = null
    
    // 延迟加载相关
    var loadStarted = false
    private var progressAnimator: ObjectAnimator? = null
    var logTag: String = "YXJMainSplashActivity"
    /**
     * Main-thread handler for the delayed ad start and MainActivity launch; onDestroy removes all
     * of its pending posts.
     */
    var handler: Handler =  Handler(Looper.getMainLooper())

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initView() {
        idTextView = findViewById(R.id.tv_id)
        splashAdContainer = findViewById(R.id.splash_ad_container)
        progressBar = findViewById(R.id.progress_bar_h)
        refreshLayout = findViewById(R.id.cl_refresh)
        refreshText = findViewById(R.id.tv_refresh)
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().init()
        // Registered here and unregistered in onDestroy, so onInstallResult receives Event
        // posts only while this screen exists.
        EventBus.getDefault().register(this)
        if (intent != null) {
            position = intent.getIntExtra("position",-1)
        }

        try {
            // A WebView is constructed and discarded; any exception is only printed, so launch
            // continues.
            WebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AppConfig.isTestMode = false
        // If the channel lookup throws, an empty channel name is stored instead.
        try {
            AppConfig.channelName = NavigationHelper.getChannel(this)
        }catch (e:Exception){
            AppConfig.channelName = ""
        }
        val shortcutType = intent.getStringExtra("shortcut_type")
        Log.e(logTag, "shortcut_type initView：" + shortcutType)
        // Only a non-empty shortcut extra overrides AppConfig.sdkVersion; null or an empty string
        // leaves it unchanged.
        if (shortcutType != null && !TextUtils.isEmpty(shortcutType)){
            AppConfig.sdkVersion = shortcutType
        }
        // On first launch the consent dialog is shown. Otherwise a missing device id runs the
        // install step; a set check flag with ads not "1" goes straight to main; and any whitelist
        // state other than "2" lets the agreement result choose between the ad path and main.
        if (AppSettings.getIsFirstTime()) {
            showPrivacyDialog()
        } else {
            if (TextUtils.isEmpty(AppSettings.getDeviceId())) {
                setInstall()
            }else if(AppSettings.getIsCheckFlag() && AppSettings.getIsShowAd() != "1"){
                animateProgress(100, 500)
                // The isVideoReady gate lets only the first caller reach goToMain, even when
                // onInstallResult takes the same branch.
                if(!AppConfig.isVideoReady){
                    AppConfig.isVideoReady=true
                    goToMain()
                }

            }else if(AppSettings.getIsWhiteListState() != "2"){
                App.initAdsAndStart { isAgree ->
                    if(isAgree){
                        navigateNext()
                    } else {
                        animateProgress(100, 300)
                        if(!AppConfig.isVideoReady){
                            AppConfig.isVideoReady=true
                            goToMain()
                        }
                    }
                }
            }
        }
    }


    private fun showPrivacyDialog() {
        VipDialog.show(
            this,
            object : VipDialogListener {
                override fun onExit() {
                    // Declining ends the whole app process rather than just finishing this
                    // activity.
                    Process.killProcess(Process.myPid())
                }

                override fun onConfirm() {
                    // The bar creeps to 25% over 3 s while setup runs, and later animations start
                    // from wherever it stopped.
                    animateProgress(25, 3000)
                    startSetup()
                }
            }
        )
    }

    private fun startSetup() {
        // Setup runs only once, because the flag is flipped before any initialisation; a second
        // confirm returns immediately.
        if (!AppSettings.getIsFirstTime()) return

        AppSettings.setIsFirstTime(false)
        AdManager.initAds()
        initPush()
        // Device info is gathered on a new thread, which holds the activity until it finishes and
        // then hands back to the UI thread.
        Thread { loadDeviceInfoInBackground(this) }.start()
    }

    private fun initPush() {
        // In the main process, push init runs on a new thread; in any other process it runs
        // synchronously here.
        if (UMUtils.isMainProgress(this)) {
            Thread { initInBackground(this) }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }

    private fun navigateNext() {
        // Ads count as enabled only when the stored flag is exactly "1".
        AppConfig.isAdEnabled = AppSettings.getIsShowAd()=="1"
        App.getInstance()?.sessionCount
        if(TextUtils.isEmpty(AppSettings.getIncId())){
            idTextView.visibility = View.GONE
        }else{
            idTextView.visibility = View.VISIBLE
            idTextView.text = AppSettings.getIncId()
        }
        // With the check flag set and no banner loaded, the ad is skipped and the bar goes to 100%
        // before main.
        if(AppSettings.getIsCheckFlag() && !AppConfig.isAdEnabled){
            animateProgress(100, 500)
            goToMain()
            return
        }
        // Staged timing: the bar moves 0→30% over 0.5 s; after 0.5 s it heads to 90% over 7 s
        // while the ad loads. That leaves the last 10% for onGoToMain to fill in 200 ms.
        if (!AppConfig.isVideoReady) {
            AppConfig.isVideoReady = true
            this.loadStarted = true
            // 开始渐变动画，从当前进度到 30%
            animateProgress(30, 500)
            
            handler.postDelayed({
                // 进度条开始渐变到 90%，加载时间设置为 7 秒
                animateProgress(90, 7000)
                // 开始加载广告
                loadSplashAd()
            }, 500)
        }
    }

    private fun setInstall() {
        Log.d(logTag,"splash setInstall")
        // With a user id already known, AdManager.startInstall is called; otherwise the install
        // flow starts. Both calls pass 2.
        if(!TextUtils.isEmpty(AppConfig.userId)){
            AdManager.startInstall(this, 2)
        }else{
            NavigationHelper.startInstall(this,2)
        }
    }

    private fun loadSplashAd() {
        Log.d(logTag, "SplashActivity 开始使用 DoubleSplashManager 加载开屏")
        // 创建 DoubleSplashManager 实例
        splashManager = DoubleSplashManager(
            this,
            splashAdContainer,
            splashAdContainer,
            object : DoubleSplashManager.DoubleSplashListener {
                override fun onGoToMain() {
                    animateProgress(100, 200)
                    goToMain()
                }
            },
            if (AppSettings.getOpenAdNum() == 1) {
                1
            } else {
                2
            }
        ).apply {
            // 进入闪屏
            splashAdContainer.visibility = View.VISIBLE
            // The container is made visible just before loadAds is called.
            loadAds()
        }
    }

    private fun animateProgress(targetProgress: Int, duration: Long) {
        // Cancelling leaves the bar at its current value, which becomes the start value; for
        // example, cancelled at 42 with target 90, the bar animates 42→90.
        progressAnimator?.cancel()
        
        // Animates the "progress" property by name, so ProgressBar.setProgress is called on every
        // frame.
        progressAnimator = ObjectAnimator.ofInt(
            progressBar,
            "progress",
            progressBar.progress,
            targetProgress
        ).apply {
            this.duration = duration
            start()
        }
    }

    private fun onRefreshClick(view: View) {
        // Hides the retry panel; 300 ms later it shows the bar again and reruns the install step.
        refreshLayout.visibility = View.GONE
        // 延迟 300 毫秒后显示进度条并开始安装流程
        Handler(Looper.getMainLooper()).postDelayed({
            progressBar.visibility = View.VISIBLE
            setInstall()
        }, 300)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun goToMain() {
        // 跳转 MainActivity 之前，先停止进度条动画
        progressAnimator?.cancel()
        
        // isTestMode works as a latch: the first call flips it to true and schedules MainActivity
        // after 500 ms, and later calls only log. initView resets it to false for each new splash.
        if (!AppConfig.isTestMode) {
            Log.e(
                logTag,
                "AppConst.is_install:" + AppConfig.isInterstitialLoaded
            )

            AppConfig.isNativeAdLoaded = true

            Log.e(
                logTag,
                "AppConst.firstIntoMain:" + AppConfig.isTestMode + ",goMainActivity"
            )
            AppConfig.isTestMode = true

            handler.postDelayed({
                goToMainActivity(this)
            }, 500)
        } else {
            Log.e(logTag, "no re goMainActivity")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Besides releasing resources, this resets isVideoReady so a later splash instance can
        // start its own load.
        progressAnimator?.cancel()
        splashManager?.release()
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        AppConfig.isVideoReady = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInstallResult(event: Event) {
        if (event.isSuccess) {
            // 加载成功，隐藏刷新布局并显示进度条
            if(AppSettings.getIsShowAd() == "1") {
                // When ads are on, the window is marked secure, which keeps its content out of
                // screenshots and off non-secure displays.
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            refreshLayout.visibility = View.GONE
            progressBar.visibility = View.VISIBLE

            // Same decision as in initView: go to main when ads are off and the check flag is set;
            // otherwise the agreement result decides.
            if (AppSettings.getIsShowAd() != "1" && AppSettings.getIsCheckFlag()) {
                animateProgress(100, 500)
                if (!AppConfig.isVideoReady) {
                    AppConfig.isVideoReady = true
                    goToMain()
                }
            }else{
                App.initAdsAndStart { isAgree ->
                    if(isAgree){
                        navigateNext()
                    } else {
                        animateProgress(100, 300)
                        if(!AppConfig.isVideoReady){
                            AppConfig.isVideoReady=true
                            goToMain()
                        }
                    }
                }
            }
            if(TextUtils.isEmpty(AppSettings.getIncId())){
                idTextView.visibility = View.GONE
            }else{
                idTextView.visibility = View.VISIBLE
                idTextView.text = AppSettings.getIncId()
            }

        } else {
            // Failure type 2 shows the retry panel and wires its click, type 1 reruns the install
            // step, and other types are ignored.
            if (event.code == 2) {
                // 显示刷新按钮
                refreshLayout.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                refreshText.setOnClickListener { view ->
                    onRefreshClick(view)
                }
            }else if(event.code == 1){
                setInstall()
            }
        }
    }

    companion object {
        /**
         * 在后台线程初始化推送SDK
         */
        private fun initInBackground(activity: SplashActivity) {
            PushHelper.init(activity.applicationContext)
        }

        /**
         * 在后台线程中采集设备信息
         */
        private fun loadDeviceInfoInBackground(activity: SplashActivity) {
            // A failure reading either value is only printed, and the device-id fetch still runs
            // afterwards.
            try {
                AppConfig.carrierName = NavigationHelper.getCarrierName(activity)
                AppConfig.brand = SealedStateHelper.getBrand(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Back on the UI thread, the device id is fetched only if no user id exists yet.
            activity.runOnUiThread { fetchDeviceIdOnUi(activity) }
        }

        /**
         * 跳转到主界面
         */
        private fun goToMainActivity(activity: SplashActivity) {
            // Reset first, so the gate is open again for any later splash.
            AppConfig.isVideoReady = false
            val prefs = activity.getSharedPreferences(PreferenceHelper.prefsFileName, Context.MODE_PRIVATE)
            // Runs only when no saved city string exists. A default city is built from a string
            // resource and a fixed id, inserted at index 0, and saved under both list keys. The
            // same id is then stored as lastLocation and passed to CallbackDispatcher.
            if (TextUtils.isEmpty(prefs.getString("cityBean", ""))) {
                val cityString = activity.getString(R.string.beijing)
                val local = XNCityBean()
                local.cityName = cityString
                local.cityId = "CN101010100"
                val ftCityBeanList = PreferenceHelper.getObject(
                    activity,
                    "cityBean",
                    CityBeanList::class.java
                )
                val cityBeans: MutableList<XNCityBean>
                val currentList: CityBeanList
                // A null stored list or a null inner list both start from a fresh CityBeanList.
                if (ftCityBeanList == null || ftCityBeanList.cityBeans == null) {
                    cityBeans = ArrayList()
                    currentList = CityBeanList()
                } else {
                    currentList = ftCityBeanList
                    cityBeans = currentList.cityBeans
                }
                cityBeans.add(0, local)
                currentList.cityBeans = cityBeans
                PreferenceHelper.saveObject(activity, "cityBean", currentList)
                PreferenceHelper.saveObject(activity, "cityBeanEn", currentList)
                PreferenceHelper.saveString(activity, "lastLocation", "CN101010100")
                CallbackDispatcher.notifyCid("CN101010100")
            }
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("position", activity.position)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fading_in_fast, R.anim.fading_out_fast)
            // Finishing removes the splash from the back stack, so Back from MainActivity does not
            // return here.
            activity.finish()
        }

        /**
         * 用户ID为空时，在 UI 线程中拉取设备ID
         */
        private fun fetchDeviceIdOnUi(activity: SplashActivity) {
            if (TextUtils.isEmpty(AppConfig.userId)) {
                NavigationHelper.fetchDeviceId(activity)
            }
        }
    }
}
