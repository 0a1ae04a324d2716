/*
 * Sets up the app process once at startup and tracks whether the app is in the foreground.
 * onCreate runs its setup only in the main process. That setup covers the ad SDK, stored
 * first-launch and install times, WebView data separation and, after the first run, background
 * services plus either a device-id fetch or an ad config load. Activity lifecycle callbacks count
 * started activities to detect foreground and background switches. They keep
 * AppConfig.isFeedLoaded and the companion's inBackground flag up to date, and they open
 * SplashActivity when the app returns from the background. The companion exposes the live instance
 * so static helpers such as initAdsAndStart can reach a Context.
 */
package com.dorvotix.sjtqzsb

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import android.webkit.WebView
import androidx.multidex.MultiDex
import app.push.PushHelper
import app.risk.DeviceRiskDetector
import com.app.utils.AdManager
import com.app.utils.AppConfig
import com.app.utils.AppSettings
import com.app.utils.DateUtils
import com.app.utils.NavigationHelper
import com.app.utils.PlacementManager
import com.app.utils.SPUtils
import com.app.utils.RepeatingTimerTask
import com.hjq.toast.Toaster
import com.dorvotix.sjtqzsb.view.ui.SplashActivity
import com.sysatia.kuring.gminit.AdReporter
import com.sysatia.kuring.gminit.AdRewardTip
import com.sysatia.kuring.gminit.AdSdk
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.InputStream
import java.util.TimerTask

class App : Application(){

    var logTag = "Application"
    /**
     * Used by copyAntivirusDb both as the asset name under "db/" and as the file name in filesDir.
     */
    var dbFileName = "antivirus.db"

    /**
     * 当前启动的Activity的数量
     */
    var activityCount = 0

    var sessionCount = 0

    /**
     * 是否已进入前台
     */
    private var foregroundStarted = false

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    companion object {
        lateinit var application: Application

        /**
         * Set in onCreate, so it stays null until the Application has been created.
         */
        private var instance :App?=null
        /**
         * Becomes true in onActivityStopped when the last started activity stops, and is read in
         * onActivityStarted.
         */
        private var inBackground:Boolean =false

        fun getInstance():App?{
            return instance
        }

        /**
         * 后台化标志
         *
         * @param inBackground
         */
        fun setInBackground(inBackground:Boolean){
            App.inBackground = inBackground
        }

        fun setInstance(app: App?){
            App.instance = app
        }

        fun isInBackground():Boolean{
            return inBackground
        }

        /**
         * Pushes the latest AppConfig values to AdSdk first. If no App instance exists yet, it
         * reports false at once without starting the SDK; otherwise it forwards whatever result
         * AdSdk passes back.
         */
        fun initAdsAndStart(complete: ((Boolean) -> Unit)? = null) {
            App.syncAdConfig()
            val cxt = getInstance()
            if (cxt == null) {
                complete?.invoke(false)
                return
            }
            AdSdk.initAndStart(cxt) { complete?.invoke(it) }
        }
        /**
         * Copies the current AppConfig values into AdSdk in a fixed order. It is called in
         * onCreate and again before each initAdsAndStart, so the SDK sees the values as they stand
         * at that moment.
         */
        fun syncAdConfig() {
            AdSdk.syncConfig(
                AppConfig.isAdEnabled,
                AppConfig.adAppId,
                AppConfig.interstitialId,
                AppConfig.interstitialId2,
                AppConfig.feedId,
                AppConfig.feedId2,
                AppConfig.rewardId,
                AppConfig.splashId,
                AppConfig.splashId2,
                AppConfig.bottomSplashId,
                AppConfig.bottomSplashId2
            )
        }

    }


    override fun onCreate() {
        super.onCreate()
        application=this
        instance = this

//        当前时间2 和今日时间比较 超过一天 则字体大小恢复默认

        if (DateUtils.isOlderThanOneDay(AppSettings.getFontSizeTimeTwo())){
            // The stored second font-size time is older than one day, so the font-size setting
            // goes back to "0".
            AppSettings.setFontSize("0")
        }
        MultiDex.install(this)
        val processName = getCurrentProcessName()
        // In other processes, such as "<package>:sync", /proc/self/cmdline gives a different name,
        // so none of the setup below runs there. A failed read returns "", which also skips it.
        if (processName == packageName) {

        initAdSdk()
        Toaster.init(this)

            // A stored value of 0 means no first-launch time exists yet, so the time is written
            // only on the very first start.
            if (SPUtils.getInstance().getLong(SPUtils.FIRST_LAUNCH_TIME) == 0L) {
                SPUtils.getInstance().putLong(
                    SPUtils.FIRST_LAUNCH_TIME,
                    System.currentTimeMillis()
                )
            }

            // 百度adID读取
            AppConfig.baiduAppId = SPUtils.getInstance().getString(SPUtils.SP_BAIDU_ID)

            // 在同一个应用内可以支持多个独立的 WebView 的情况（列如一个应用多进程，每个进程中都使用 WebView 的情况）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // processName cannot be null here because it just compared equal to packageName.
                WebView.setDataDirectorySuffix(processName!!);
            }
            syncAdConfig();
            DeviceRiskDetector.registerLifecycle(this)
            PlacementManager.init()

            // On the first run, background services and ads are held back. Afterwards, an empty
            // device id triggers a fetch; otherwise the ad config is loaded straight away.
            if (!AppSettings.getIsFirstTime()) {
                initBackgroundServices()
                if (TextUtils.isEmpty(AppSettings.getDeviceId())) {
                    // deviceId 为空 需要重新获取
                    NavigationHelper.fetchDeviceId(this)
                } else {
                    loadAdConfig()
                }
            }
            registerLifecycleCallbacks()

            // An empty string means no install time has been saved yet, so it is recorded once as
            // epoch milliseconds in text form.
            if (AppSettings.getApkInstallationTime() == ""){
                AppSettings.setApkInstallationTime(System.currentTimeMillis().toString())
            }

            // If no value has been stored yet, the cached-splash flag defaults to false.
            AppConfig.splashCached = SPUtils.getInstance().getBoolean(SPUtils.SPLASH_CACHED, false)
            scheduleCountdownTask()
        }
    }



    private fun initAdSdk() {
        val appName = getString(R.string.app_name)
        // The app name from resources identifies the app to AdSdk, and every ad report is routed
        // through AdReportForwarder.
        AdSdk.init(this, appName, AdReportForwarder())
        AdSdk.setRewardTip(AdRewardTipHandler())
    }

    /**
     * Passes all nine report fields to AdManager.report unchanged and in the same order.
     */
    class AdReportForwarder : AdReporter {
        override fun reportAdReport(
            adPlatformId: Int,
            adNetworkPlatformName: String,
            adNetworkRitId: String,
            adUnitId: String,
            adType: String,
            preEcpm: String,
            scene: String,
            adChainId: String,
            sceneDetail: String
        ) {
            AdManager.report(
                adPlatformId, adNetworkPlatformName, adNetworkRitId, adUnitId,
                adType, preEcpm, scene, adChainId, sceneDetail
            )
        }
    }

    /**
     * A show request logs the message through DeviceRiskDetector; a hide request calls
     * DeviceRiskDetector.init.
     */
    class AdRewardTipHandler : AdRewardTip {
        override fun showRewardTip(message: String) {
            DeviceRiskDetector.logInfo(message)
        }

        override fun hideRewardTip() {
            DeviceRiskDetector.init()
        }
    }

    /**
     * 通过反射关闭系统的隐藏API警告弹窗
     */
    private fun disableHiddenApiWarning() {
        try {
            Class.forName("android.content.pm.PackageParser\$Package").getDeclaredConstructor(
                String::class.java
            ).setAccessible(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val cls = Class.forName("android.app.ActivityThread")
            val declaredMethod = cls.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            val activityThread = declaredMethod.invoke(null)
            val mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 获取同步sdk所在进程进程名
     *
     * @param context
     * @return "com.test.packagename:sync"
     */
    fun getSyncProcessName(context: Context?): String {
        // The name is built as package name plus suffix. With a null context, Kotlin string
        // concatenation gives "null:sync". The same applies to the two methods below.
        return context?.packageName + ":sync"
    }

    /**
     * 获取渠道进程进程名
     *
     * @param context
     * @return "com.test.packagename:channel"
     */
    fun getChannelProcessName(context: Context?): String {
        return context?.packageName + ":channel"
    }

    /**
     * 获取快手sdk远程进程进程名
     *
     * @param context
     * @return "com.test.packagename:kssdk_remote"
     */
    fun getKsSdkProcessName(context: Context?): String {
        return context?.packageName + ":kssdk_remote"
    }

    /**
     * On a first install, only preInit runs. Later starts do a full init, on a new thread in the
     * main process and on the calling thread in any other process.
     */
    fun initProcessSdk() {
        UMConfigure.setLogEnabled(true)
        val needUmPreInit = AppSettings.getIsFirstTime()
        if (needUmPreInit) {
            // 首次安装 只做预初始化
            PushHelper.preInit(this)
        } else if (UMUtils.isMainProgress(this)) {
            // 主进程 在子线程中初始化
            Thread { PushHelper.init(applicationContext) }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }

    /**
     * Starts an ad load; both callbacks ignore the outcome, so a failure is never reported back.
     */
    fun loadAdConfig() {
        AdManager.loadAd(object : AdManager.ResultCallback {
            override fun onSuccess(t: Any) {
            }
            override fun onFailure() {
            }
        })
    }

    /**
     * /proc/self/cmdline holds the process name followed by NUL bytes. Trimming every character up
     * to ' ' removes them. If readLine returns null or the file cannot be read, the exception is
     * caught and "" is returned. The reader is closed either way.
     */
    fun getCurrentProcessName(): String? {
        try {
            BufferedReader(FileReader(File("/proc/self/cmdline"))).use { reader ->
            // 去掉首尾的空白和结尾的 \0
            return reader.readLine().trim { it <= ' ' }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    private fun scheduleCountdownTask() {
        // 3600000 ms means the task repeats once an hour.
        val task = RepeatingTimerTask(3600000L, object : TimerTask() {
            override fun run() {
                Log.e("LHM", "CountdownTimeTask调用了")

                if (!AppSettings.getIsFirstTime()) {
                    // isFeedLoaded is true only while the lifecycle callbacks see the app in the
                    // foreground, so the hourly ad reload is skipped while the app is in the
                    // background.
                    if (AppConfig.isFeedLoaded) {
                        loadAdConfig()
                    }

                // This day check sits inside the not-first-time block, so it never runs before the
                // first run is complete.
                if (!(DateUtils.isSameDay(AppSettings.getToDayTime()))){
                    AppSettings.setToDayTime(System.currentTimeMillis())
                }
                }
            }
        })
        task.start()
    }

    /**
     * AdManager is initialised before the push SDK starts.
     */
    fun initBackgroundServices() {
        AdManager.init()
        initProcessSdk()
    }


    /**
     * Runs on a new thread and copies the bundled database only when the file is missing, so later
     * calls keep the existing copy. The copy uses an 8 KB buffer; on an I/O exception the partial
     * copy is deleted, so a later call copies again, and the exception is printed and ignored.
     */
    fun copyAntivirusDb() {
        object : Thread() {
            override fun run() {
                super.run()
                try {
                    val file = File(filesDir, dbFileName)
                    if (!file.exists()) {

                        val inputStream: InputStream = assets.open("db/$dbFileName")
                        val fos = FileOutputStream(file)

                        try {
                        //将资产目录下的数据写入到这个文件
                        val buffer = ByteArray(1024 * 8)
                        var len = 0
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            fos.write(buffer, 0, len)
                        }
                        } catch (e: Exception) {
                            file.delete()
                            throw e
                        } finally {
                        //关闭
                        inputStream.close()
                        fos.close()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // When the ad setting is "1", every new activity window is marked secure, which
                // blocks screenshots and display on non-secure screens.
                if (AppSettings.getIsShowAd() == "1"){
                    activity.window
                        .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

            }

            override fun onActivityStarted(activity: Activity) {
                Log.e(logTag, "onActivityStarted: ")
                // The count goes up on each start and down on each stop. The step from 0 to 1
                // marks the move to the foreground, and foregroundStarted prevents that moment
                // from being handled twice.
                activityCount++// 页面加载count
                if (activityCount == 1 && !foregroundStarted) {
                    Log.e(logTag, "进入前台------------- startRet")
                    // The splash opens only when all three hold: the app was not already marked as
                    // in the foreground, it came back from the background, and a banner is loaded.
                    // The position extra of 1 is passed to SplashActivity.
                    if (!AppConfig.isFeedLoaded && isInBackground() && AppConfig.isAdEnabled) {
                        AppConfig.isFeedShown = true
                        val intent = Intent(this@App, SplashActivity::class.java)
                        intent.putExtra("position", 1)
                        // A new-task flag is needed because the activity is started from the
                        // Application context rather than from an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    // isFeedLoaded is set even when no splash opens, because it also serves as the
                    // foreground marker that the hourly task checks.
                    AppConfig.isFeedLoaded = true
                    foregroundStarted = true
                }
            }

            override fun onActivityResumed(activity: Activity) {
                Log.e(logTag, "onActivityResumed: ")
            }

            override fun onActivityPaused(activity: Activity) {
                Log.e(logTag, "onActivityPaused: ")
            }

            override fun onActivityStopped(activity: Activity) {
                Log.e(logTag, "onActivityStopped: ")
                activityCount--
                if (activityCount == 0 && foregroundStarted) {
                    Log.e(logTag, "切入后台------------- startRet")
                    AppConfig.isFeedLoaded = false
                    foregroundStarted = false
                    setInBackground(true)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                Log.e(logTag, "onActivitySaveInstanceState:")

            }

            override fun onActivityDestroyed(activity: Activity) {
                Log.e(logTag, "onActivityDestroyed: ")
            }
        })
    }

}
