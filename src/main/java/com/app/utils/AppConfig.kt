/*
 * Keeps app-wide configuration and runtime state in one singleton: channel and device
 * identifiers, the ad switch and ad placement ids, ad load and show flags, counters, endpoint
 * constants, and code tables for errors, ad types and permissions. The properties are plain
 * mutable fields, so each holds whatever its last writer set. Only tryStart is guarded, and it
 * hands start-up work to a single caller.
 */
package com.app.utils

import android.Manifest
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.dorvotix.sjtqzsb.App
import com.dorvotix.sjtqzsb.R

object AppConfig {

    //渠道
    @JvmField
    var appChannel: String = App.application?.getString(R.string.app_channel) ?: ""

    /**
     * Volatile makes a write visible to other threads, and the monitor in tryStart makes the check
     * and the set one step.
     */
    @Volatile
    private var started = false

    // Returns true only for the first caller.
    @JvmStatic
    @Synchronized
    fun tryStart(): Boolean {
        if (started) {
            return false
        }
        started = true
        return true
    }

    const val interstitialKey = "chaping"
    const val rewardKey = "jilivoid"
    const val xinxiliuKey = "xinxiliu"

    var sdkVersion = ""
    const val apiBaseUrl = "https://api.app.example"
    const val appApiPath = "/app-api/"
    const val mediationSdkName = "TTMediationSDK"

    /**
     * JvmField exposes these to Java as plain static fields, with no getter or setter.
     */
    @JvmField
    var userId = ""
    @JvmField
    var channelName = ""
    @JvmField
    var model = ""
    @JvmField
    var brand = ""
    @JvmField
    var adAppId = ""
    @JvmField
    var feedId2 = ""
    @JvmField
    var interstitialId = ""
    @JvmField
    var interstitialId2 = ""
    val lastLocationKey = "LAST_LOCATION"
    var splashId2 = ""
    var retryCount: Int = 1
    var retryLimit: Int = 1
    var bottomSplashId2 = ""
    var appBuildNumber = "0"

    var firstLaunch = true

    const val iappKey = "iapp"
    const val kaipingKey = "kaiping"
    const val quanpingKey = "quanping"
    const val shortcutTypeKey = "shortcut_type"
    const val userAgreementUrl =
        "https://api.app.example/agreement/content/user/kmfy1ZmeVCThVyFk.html"
    const val privacyPolicyUrl =
        "https://api.app.example/agreement/content/privacy/tRAWV5JSgFNnkrHy.html"
    @JvmField
    var userAgreementUrlCurrent: String = userAgreementUrl
    @JvmField
    var privacyPolicyUrlCurrent: String = privacyPolicyUrl


    var reportEnabled = false
    var isTestMode = false
    @JvmField
    var requestCount: Int = 0
    @JvmField
    var timeoutSeconds: Int = 0
    @JvmField
    var cacheSize: Int = 0
    var rewardId = ""
    var localIp: String = "0.0.0.0"
    var oaid = ""
    // Attribution value of the backend's device reply, also kept in AppSettings.
    var attribution = ""

    var blockedPackages = ArrayList<String>()
    var adList = ArrayList<String>()
    /**
     * Entries are keyed by Int and stay until removed, since the singleton holds the map for the
     * life of the process.
     */
    var adCache = HashMap<Int, IBasicCPUData>()

    var splashShown: Boolean = false

    var isAdEnabled: Boolean = false

    var isInterstitialLoaded: Boolean = false
    var interstitialShown: Boolean = false

    var rewardLoaded: Boolean = false

    var isNativeAdLoaded: Boolean = false

    var isVideoReady: Boolean = false

    var isFeedLoaded: Boolean = false

    var isFeedShown: Boolean = false

    var splashCached: Boolean = false

    @JvmField
    var displayCount: Int = 0

    @JvmField
    var clickCount: Int = 0

    @JvmField
    var feedId = ""

    @JvmField
    var carrierName: String = ""

    @JvmField
    var osName: String = ""

    /**
     * Reading this before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var baiduAppId: String

    @JvmField
    var splashId: String = ""

    @JvmField
    var bottomSplashId: String = ""

    const val stateZero = 0
    const val stateOne = 1
    const val stateTwo = 2

    const val typeOne = 1
    const val typeTwo = 2
    const val typeThree = 3
    const val typeFour = 4


    @JvmField
    var adUnitId: String = ""

    /**
     * The constants live in a companion of an interface, so they are read as
     * AppConfig.ErrorCode.codeTimeout. All fourteen values are distinct.
     */
    interface ErrorCode {
        companion object {
            const val codeLoadFailed = 1
            const val codeTimeout = 2
            const val codeNoFill = 3
            const val codeClicked = 4
            const val codeClosed = 5
            const val codeExpired = 6
            const val codeCancelled = 7
            const val codeShown = 8
            const val codeFatal = 9999
            const val codeUnknown = 999
            const val codeInternal = 99991
            const val codeServerError = 99
            const val codeInvalid = 77
            const val codeDenied = 88
        }
    }

    /**
     * The values run from 1 to 11 without gaps, with typeUnknown last.
     */
    interface AdType {
        companion object {
            const val typeSplash = 1
            const val typeInterstitial = 2
            const val typeReward = 3
            const val typeFeed = 4
            const val typeNative = 5
            const val typeDraw = 6
            const val typeBrowser = 7
            const val typeVideo = 8
            const val typeCustom = 9
            const val typeBanner = 10
            const val typeUnknown = 11
        }
    }

    /**
     * Each entry pairs a runtime permission string with the message shown after the user refuses
     * it, asking them to enable it in settings or the security center. LOCATION and ACCESS_COARSE
     * share one permission, as do FINE_LOCATION and ACCESS_FINE, so a lookup by value alone can
     * match two entries.
     */
    enum class PermissionType(val value: String, val valueName: String) {
        WRITE_EXTERNAL(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),
        READ_EXTERNAL(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            "你已拒绝存储权限，请在设置或安全中心里开启"
        ),
        READ_PHONE(
            Manifest.permission.READ_PHONE_STATE,
            "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        ),
        LOCATION(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        FINE_LOCATION(
            Manifest.permission.ACCESS_FINE_LOCATION,
            "你已拒绝定位权限，请在设置或安全中心里开启"
        ),
        CAMERA(Manifest.permission.CAMERA, "你已拒绝拍照权限，请在设置或安全中心里开启"),
        ACCESS_COARSE(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        ),
        ACCESS_FINE(
            Manifest.permission.ACCESS_FINE_LOCATION,
            "你已拒绝获取手机设备信息权限，请在设置或安全中心里开启"
        )
    }
}
