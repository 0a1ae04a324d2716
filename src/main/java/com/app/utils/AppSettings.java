/*
 * App settings by name, each a typed pair of static accessors over the PrefsStore settings store.
 */
package com.app.utils;

/**
 * Each key string is the literal name its value is stored under in PrefsStore, so changing a
 * string's text leaves values saved under the old name unreachable. Every key that has accessors
 * is written and read through one typed pair (boolean, String, long or int), and both sides must
 * keep that type.
 */
public class AppSettings {
    private static final String FIRST_SHOW_PERMISSIONS_DIALOG = "first_show_permissions_dialog";//第一次进入要进行的权限
    private static final String PERMISSION_ONE = "permission_one";
    private static final String RESULT_ACTIVITY_DATA = "result_activity_data";//H5地址
    private static final String LOOKING_CALENDAR = "looking_calendar";//是否浏览过万年历
    private static final String IS_LOCAL_SHOW_AD = "is_local_show_ad";//存储是否开启本地 广告
    private static final String TIMING_APP_LIST = "timing_app_list";//存储定时 app_List
    private static final String CALENDAR_YEAR_MONTH_DAY_DATA = "calendar_year_month_day_data";//保存 日期字符串
    private static final String RESULT_ACTIVITY_TIME = "result_activity_time";//存储 h5 的跳转时间
    private static final String INC_ID = "inc_id";//推广渠道
    private static final String APK_INSTALLATION_TIME = "apk_installation_time";//app第一次安装时间
    private static final String STORAGE_TIME = "storage_time";
    private static final String AD_SHOW_COUNT = "ad_show_count";//插叉屏 广告展示次数
    private static final String SAVE_AD_JSON = "save_ad_json";//保存插叉屏数据
    private static final String TO_DAY_TIME = "to_day_time";//插叉屏当天时间
    private static final String INTERSTITIAL_AD_NUM = "interstitial_ad_num";//插叉屏广告 本地已展示次数
    private static final String OPEN_AD_NUM = "open_ad_num";//开屏广告 本地已展示次数
    private static final String IS_TO_DAY_AD_SHOW_TOTAL = "is_to_day_ad_show_total";//当天 插叉屏 最多展示次数
    private static final String CHAPING_YYN_TIME = "chaping_yyn_time";//插屏
    private static final String XINXILUI_YYN_TIME = "xinxilui_yyn_time";//信息流
    private static final String XINXILUI_YYN_TIME2 = "xinxilui_yyn_time2";//信息流
    private static final String CLICK_JL_TIME = "click_jl_time";//激励视频广告点击时间

    private static final String STARTUP_MANAGEMENT = "startup_management";//开启启动管理
    private static final String AUTOMATIC_POWER_SAVING = "automatic_power_saving";
    private static final String AUTOMATIC_COOLING = "automatic_cooling";
    private static final String NETWORK_DETECTION = "network_detection";
    private static final String BURYING_ENABLE = "burying_enable";
    private static final String NOTIFICATION_FUNCTION = "notification_function";

    private static final String DYNAMIC_WALLPAPER = "dynamic_wallpaper";
    private static final String DYNAMIC_WALLPAPER_TIME = "dynamic_wallpaper_time";
    private static final String PERSONALIZED_PUSH = "personalized_push";
    private static final String LOCK_SCREEN_INFORMATION = "lock_screen_information";


    private static final String FONT_SIZE_TIME = "font_size_time";//存储缩进时间
    private static final String FONT_SIZE_TIME_TWO = "font_size_time_two";//存储缩进时间

    private static final String ENLARGE_PHOTO = "enlarge_photo";
    private static final String FONT_SIZE = "font_size";//存储字体大小
    private static final String FINGER_GUIDE_ONE = "finger_guide_one";
    private static final String FINGER_GUIDE_TWO = "finger_guide_two";
    private static final String FINGER_GUIDE_THREE = "finger_guide_three";
    private static final String IS_FIRST_VIP = "is_first_vip";//是不是首次登入会员
    private static final String SET_15_TIME = "set_15_time";
    private static final String BACKGROUND_PROTECTION = "background_protection";//后台运行保护


    private static final String FONT_DIALOG = "font_dialog";//保存是否弹出提示框
    private static final String ACCESS_TOKEN = "access_token";
    private static final String START_RESPONSE_DATA = "start_response_data";
    private static final String IS_SHOW_AD = "is_show_ad";
    private static final String IS_CURR_CHANNEL = "is_curr_channel";
    private static final String IS_CHECK_FLAG = "is_check_flag";
    private static final String IS_OPEN_MOTIVATION_VIDEO = "is_open_motivation_video";//激励视频广告
    private static final String IS_FIRST_TIME = "is_first_time";
    private static final String GUIDE = "guide";
    private static final String IS_WHITE_LIST = "is_white_list";
    private static final String IS_WHITE_LIST_STATE = "is_white_list_state";
    private static final String APP_ID = "app_id";
    /**
     * Unlike the other keys this stored name is camelCase, exactly "deviceId". Renaming it would
     * orphan the value that setDeviceId wrote before.
     */
    private static final String DEVICE_ID = "deviceId";
    private static final String CITY_NAME = "city_name";
    private static final String ATTRIBUTION = "attribution";//后台下发的归因
    private static final String FORCE_AUDIT_MODE = "force_audit_mode";//本地强制审核模式


    /**
     * Callers pass false once the first-run path is finished. Until then, reads report a first
     * run.
     */
    public static void setIsFirstTime(boolean state) {
        PrefsStore.getInstance().putBoolean(IS_FIRST_TIME, state);
    }

    /**
     * Defaults to true, so a fresh install with nothing stored reads as a first run until
     * setIsFirstTime(false) is stored.
     */
    public static Boolean getIsFirstTime() {
        return PrefsStore.getInstance().getBoolean(IS_FIRST_TIME, true);
    }

    public static void setPermissionOne(boolean state) {
        PrefsStore.getInstance().putBoolean(PERMISSION_ONE, state);
    }

    /**
     * Defaults to false, so the step counts as not done until true is stored.
     */
    public static Boolean getPermissionOne() {
        return PrefsStore.getInstance().getBoolean(PERMISSION_ONE, false);
    }

    public static void setIsFirstVip(boolean state) {
        PrefsStore.getInstance().putBoolean(IS_FIRST_VIP, state);
    }

    /**
     * Defaults to true like getIsFirstTime, so the first-VIP state holds until false is stored
     * explicitly.
     */
    public static Boolean getIsFirstVip() {
        return PrefsStore.getInstance().getBoolean(IS_FIRST_VIP, true);
    }

    public static void setGuide(boolean state) {
        PrefsStore.getInstance().putBoolean(GUIDE, state);
    }

    /**
     * Defaults to false, so the guide counts as not yet seen on a fresh install.
     */
    public static Boolean getGuide() {
        return PrefsStore.getInstance().getBoolean(GUIDE, false);
    }

    public static void setLookingCalendar(boolean state) {
        PrefsStore.getInstance().putBoolean(LOOKING_CALENDAR, state);
    }

    /**
     * Defaults to false until setLookingCalendar(true) is stored.
     */
    public static Boolean getLookingCalendar() {
        return PrefsStore.getInstance().getBoolean(LOOKING_CALENDAR, false);
    }

    public static void setIsLocalShowAd(boolean state) {
        PrefsStore.getInstance().putBoolean(IS_LOCAL_SHOW_AD, state);
    }

    /**
     * Defaults to false, so the local flag is off until true is stored.
     */
    public static Boolean getIsLocalShowAd() {
        return PrefsStore.getInstance().getBoolean(IS_LOCAL_SHOW_AD, false);
    }

    public static void setStorageTime(String state) {
        PrefsStore.getInstance().putString(STORAGE_TIME, state);
    }

    /**
     * The value passes through StringUtils.nullToEmpty before returning, as in
     * getStartResponseData, getAdShowCount, getSaveAdJson, getDeviceId and getApkInstallationTime.
     * Other one-argument string reads, such as getAccessToken, return PrefsStore's value directly,
     * so a missing key need not give the same result in both groups.
     */
    public static String getStorageTime() {
        return StringUtils.nullToEmpty(PrefsStore.getInstance().getString(STORAGE_TIME));
    }

    /**
     * Stored through putLong and read back through the one-argument getLong, so a missing key
     * yields whatever PrefsStore returns for that call.
     */
    public static void setSet15Time(Long toDatTime) {
        PrefsStore.getInstance().putLong(SET_15_TIME, toDatTime);
    }

    public static long getSet15Time() {
        return PrefsStore.getInstance().getLong(SET_15_TIME);
    }

    public static void setStartupManagement(boolean state) {
        PrefsStore.getInstance().putBoolean(STARTUP_MANAGEMENT, state);
    }

    /**
     * Defaults to true, so the feature counts as on until false is stored, the opposite of most
     * flags here.
     */
    public static Boolean getStartupManagement() {
        return PrefsStore.getInstance().getBoolean(STARTUP_MANAGEMENT, true);
    }

    public static void setAutomaticPowerSaving(String state) {
        PrefsStore.getInstance().putString(AUTOMATIC_POWER_SAVING, state);
    }

    public static String getAutomaticPowerSaving() {
        // Reads with an explicit "" default rather than the one-argument form.
        // getAutomaticCooling, getNetworkDetection, getLockScreenInformation, getPersonalizedPush,
        // getNotificationFunction, getIsWhiteListState, getIncId, getCityName and getAppId do the
        // same.
        return PrefsStore.getInstance().getString(AUTOMATIC_POWER_SAVING, "");
    }

    public static void setAutomaticCooling(String state) {
        PrefsStore.getInstance().putString(AUTOMATIC_COOLING, state);
    }

    public static String getAutomaticCooling() {
        return PrefsStore.getInstance().getString(AUTOMATIC_COOLING, "");
    }

    public static void setDynamicWallpaper(boolean state) {
        PrefsStore.getInstance().putBoolean(DYNAMIC_WALLPAPER, state);
    }

    public static Boolean getDynamicWallpaper() {
        // Defaults to false, so the feature is off until true is stored.
        return PrefsStore.getInstance().getBoolean(DYNAMIC_WALLPAPER, false);
    }

    public static void setDynamicWallpaperTime(String state) {
        PrefsStore.getInstance().putString(DYNAMIC_WALLPAPER_TIME, state);
    }

    public static String getDynamicWallpaperTime() {
        // Uses the one-argument read with no "" default and no nullToEmpty wrap, unlike the
        // neighbouring string settings.
        return PrefsStore.getInstance().getString(DYNAMIC_WALLPAPER_TIME);
    }

    public static void setIsWhiteList(boolean state) {
        PrefsStore.getInstance().putBoolean(IS_WHITE_LIST, state);
    }

    public static Boolean getIsWhiteList() {
        // Defaults to false until true is stored.
        return PrefsStore.getInstance().getBoolean(IS_WHITE_LIST, false);
    }

    /**
     * Holds a whole response as one string. The getter passes it through nullToEmpty before a
     * caller parses it.
     */
    public static void setStartResponseData(String state) {
        PrefsStore.getInstance().putString(START_RESPONSE_DATA, state);
    }

    public static String getStartResponseData() {
        return StringUtils.nullToEmpty(PrefsStore.getInstance().getString(START_RESPONSE_DATA));
    }

    public static void setAccessToken(String state) {
        PrefsStore.getInstance().putString(ACCESS_TOKEN, state);
    }

    public static String getAccessToken() {
        // Read with the one-argument getString and returned without the nullToEmpty wrap.
        return PrefsStore.getInstance().getString(ACCESS_TOKEN);
    }

    /**
     * This show-ad state is stored as a String, not a boolean, so its reader must keep using
     * getString on the same key.
     */
    public static void setIsShowAd(String state) {
        PrefsStore.getInstance().putString(IS_SHOW_AD, state);
    }

    public static String getIsShowAd() {
        return PrefsStore.getInstance().getString(IS_SHOW_AD);
    }

    public static void setIsCheckFlag(boolean state) {
        PrefsStore.getInstance().putBoolean(IS_CHECK_FLAG, state);
    }

    public static Boolean getIsCheckFlag() {
        // Defaults to true, so the check counts as on until false is stored.
        return PrefsStore.getInstance().getBoolean(IS_CHECK_FLAG, true);
    }

    /**
     * Written as a String under ATTRIBUTION.
     */
    public static void setAttribution(String state) {
        PrefsStore.getInstance().putString(ATTRIBUTION, state);
    }

    /**
     * Passing false turns the override back off. The read defaults to false, so the override
     * applies only after true has been stored.
     */
    public static void setForceAuditMode(boolean state) {
        PrefsStore.getInstance().putBoolean(FORCE_AUDIT_MODE, state);
    }

    // When set, the device config that ApiClient receives is overridden: ads off, audit mode on.
    public static boolean shouldForceAuditMode() {
        return PrefsStore.getInstance().getBoolean(FORCE_AUDIT_MODE, false);
    }

    public static void setIsCurrChannel(String state) {
        PrefsStore.getInstance().putString(IS_CURR_CHANNEL, state);
    }

    public static String getIsCurrChannel() {
        // Stored and read as a String. The one-argument read is returned unwrapped.
        return PrefsStore.getInstance().getString(IS_CURR_CHANNEL);
    }

    public static void setFontDialog(boolean state) {
        PrefsStore.getInstance().putBoolean(FONT_DIALOG, state);
    }

    public static Boolean getFontDialog() {
        // Defaults to false until setFontDialog(true) is stored.
        return PrefsStore.getInstance().getBoolean(FONT_DIALOG, false);
    }

    public static void setBuryingEnable(boolean state) {
        PrefsStore.getInstance().putBoolean(BURYING_ENABLE, state);
    }

    public static Boolean getBuryingEnable() {
        // Defaults to true, so the flag stays enabled unless false is stored.
        return PrefsStore.getInstance().getBoolean(BURYING_ENABLE, true);
    }

    /**
     * The count is kept as a String, not an int, so callers parse it. It is a separate key from
     * the int counters INTERSTITIAL_AD_NUM and OPEN_AD_NUM.
     */
    public static void setAdShowCount(String state) {
        PrefsStore.getInstance().putString(AD_SHOW_COUNT, state);
    }

    public static String getAdShowCount() {
        return StringUtils.nullToEmpty(PrefsStore.getInstance().getString(AD_SHOW_COUNT));
    }

    public static void setSaveAdJson(String saveAdJSon) {
        PrefsStore.getInstance().putString(SAVE_AD_JSON, saveAdJSon);
    }

    /**
     * Returned through nullToEmpty, so a parser of this JSON string gets it after that call.
     */
    public static String getSaveAdJson() {
        return StringUtils.nullToEmpty(PrefsStore.getInstance().getString(SAVE_AD_JSON));
    }

    /**
     * Stored as a long through putLong. getToDayTime reads it back with the one-argument getLong.
     */
    public static void setToDayTime(Long time) {
        PrefsStore.getInstance().putLong(TO_DAY_TIME, time);
    }

    public static long getToDayTime() {
        return PrefsStore.getInstance().getLong(TO_DAY_TIME);
    }

    /**
     * Stored through putInt. A null Integer here is passed straight on to PrefsStore.
     */
    public static void setInterstitialAdNum(Integer count) {
        PrefsStore.getInstance().putInt(INTERSTITIAL_AD_NUM, count);
    }

    /**
     * Returns the one-argument getInt result boxed as Integer.
     */
    public static Integer getInterstitialAdNum() {
        return PrefsStore.getInstance().getInt(INTERSTITIAL_AD_NUM);
    }

    /**
     * Kept under its own key, separate from the interstitial count.
     */
    public static void setOpenAdNum(Integer count) {
        PrefsStore.getInstance().putInt(OPEN_AD_NUM, count);
    }

    public static Integer getOpenAdNum() {
        return PrefsStore.getInstance().getInt(OPEN_AD_NUM);
    }


    /**
     * Stored and read as a long under CHAPING_YYN_TIME.
     */
    public static void setChapingYynTime(long time) {
        PrefsStore.getInstance().putLong(CHAPING_YYN_TIME, time);
    }

    public static long getChapingYynTime() {
        return PrefsStore.getInstance().getLong(CHAPING_YYN_TIME);
    }

    /**
     * Uses XINXILUI_YYN_TIME2. XINXILUI_YYN_TIME is a separate key with no accessor here.
     */
    public static void setXinxiluiYynTime2(long time) {
        PrefsStore.getInstance().putLong(XINXILUI_YYN_TIME2, time);
    }

    public static long getXinxiluiYynTime2() {
        return PrefsStore.getInstance().getLong(XINXILUI_YYN_TIME2);
    }

    /**
     * Takes a primitive long, while setFontSizeTimeTwo takes a boxed Long. Both are stored through
     * putLong under separate keys.
     */
    public static void setFontSizeTime(long time) {
        PrefsStore.getInstance().putLong(FONT_SIZE_TIME, time);
    }

    /**
     * The one-argument getLong result is returned boxed as Long.
     */
    public static Long getFontSizeTime() {
        return PrefsStore.getInstance().getLong(FONT_SIZE_TIME);
    }

    public static void setFontSizeTimeTwo(Long time) {
        PrefsStore.getInstance().putLong(FONT_SIZE_TIME_TWO, time);
    }

    public static Long getFontSizeTimeTwo() {
        return PrefsStore.getInstance().getLong(FONT_SIZE_TIME_TWO);
    }

    /**
     * Stored as a plain string and read back with the one-argument getString.
     */
    public static void setResultActivityData(String time) {
        PrefsStore.getInstance().putString(RESULT_ACTIVITY_DATA, time);
    }

    public static String getResultActivityData() {
        return PrefsStore.getInstance().getString(RESULT_ACTIVITY_DATA);
    }

    /**
     * This time is kept as a String, unlike the long-valued time keys, so comparing it with them
     * requires parsing first.
     */
    public static void setResultActivityTime(String time) {
        PrefsStore.getInstance().putString(RESULT_ACTIVITY_TIME, time);
    }

    public static String getResultActivityTime() {
        return PrefsStore.getInstance().getString(RESULT_ACTIVITY_TIME);
    }

    /**
     * Stored and read as a long under CLICK_JL_TIME.
     */
    public static void setClickJlTime(long time) {
        PrefsStore.getInstance().putLong(CLICK_JL_TIME, time);
    }

    public static long getClickJlTime() {
        return PrefsStore.getInstance().getLong(CLICK_JL_TIME);
    }

    public static void setNetworkDetection(String state) {
        PrefsStore.getInstance().putString(NETWORK_DETECTION, state);
    }

    public static String getNetworkDetection() {
        return PrefsStore.getInstance().getString(NETWORK_DETECTION, "");
    }

    public static void setLockScreenInformation(String time) {
        PrefsStore.getInstance().putString(LOCK_SCREEN_INFORMATION, time);
    }

    public static String getLockScreenInformation() {
        return PrefsStore.getInstance().getString(LOCK_SCREEN_INFORMATION, "");
    }

    public static void setPersonalizedPush(String state) {
        PrefsStore.getInstance().putString(PERSONALIZED_PUSH, state);
    }

    public static String getPersonalizedPush() {
        return PrefsStore.getInstance().getString(PERSONALIZED_PUSH, "");
    }

    public static void setNotificationFunction(String state) {
        PrefsStore.getInstance().putString(NOTIFICATION_FUNCTION, state);
    }

    public static String getNotificationFunction() {
        return PrefsStore.getInstance().getString(NOTIFICATION_FUNCTION, "");
    }

    public static void setIsWhiteListState(String state) {
        PrefsStore.getInstance().putString(IS_WHITE_LIST_STATE, state);
    }

    public static String getIsWhiteListState() {
        return PrefsStore.getInstance().getString(IS_WHITE_LIST_STATE, "");
    }

    public static void setIncId(String state) {
        PrefsStore.getInstance().putString(INC_ID, state);
    }

    public static String getIncId() {
        return PrefsStore.getInstance().getString(INC_ID, "");
    }

    /**
     * The value is stored under the key "deviceId".
     */
    public static void setDeviceId(String deviceid) {
        PrefsStore.getInstance().putString(DEVICE_ID, deviceid);
    }

    public static String getDeviceId() {
        // Passes through nullToEmpty before returning.
        return StringUtils.nullToEmpty(PrefsStore.getInstance().getString(DEVICE_ID));
    }

    public static void setCityName(String state) {
        PrefsStore.getInstance().putString(CITY_NAME, state);
    }

    public static String getCityName() {
        return PrefsStore.getInstance().getString(CITY_NAME, "");
    }


    public static void setAppId(String state) {
        PrefsStore.getInstance().putString(APP_ID, state);
    }

    public static String getAppId() {
        return PrefsStore.getInstance().getString(APP_ID, "");
    }

    /**
     * The whole list is stored as a single string value.
     */
    public static void setTimingAppList(String data) {
        PrefsStore.getInstance().putString(TIMING_APP_LIST, data);
    }

    public static String getTimingAppList() {
        return PrefsStore.getInstance().getString(TIMING_APP_LIST);
    }

    /**
     * Stored and read back as one string.
     */
    public static void setCalendarYearMonthDayData(String data) {
        PrefsStore.getInstance().putString(CALENDAR_YEAR_MONTH_DAY_DATA, data);
    }

    public static String getCalendarYearMonthDayData() {
        return PrefsStore.getInstance().getString(CALENDAR_YEAR_MONTH_DAY_DATA);
    }

    public static void setApkInstallationTime(String state) {
        PrefsStore.getInstance().putString(APK_INSTALLATION_TIME, state);
    }

    public static String getApkInstallationTime() {
        // Passes through nullToEmpty before returning, like getStorageTime.
        return StringUtils.nullToEmpty(PrefsStore.getInstance().getString(APK_INSTALLATION_TIME));
    }

    public static void setFontSize(String state) {
        PrefsStore.getInstance().putString(FONT_SIZE, state);
    }

    /**
     * Defaults to "0", the only non-empty string default in this class, so a caller that parses it
     * as a number gets 0 on a fresh install.
     */
    public static String getFontSize() {
        return PrefsStore.getInstance().getString(FONT_SIZE, "0");
    }

    public static void setEnlargePhoto(String state) {
        PrefsStore.getInstance().putString(ENLARGE_PHOTO, state);
    }

    /**
     * Uses the one-argument read, with no default and no wrap.
     */
    public static String getEnlargePhoto() {
        return PrefsStore.getInstance().getString(ENLARGE_PHOTO);
    }

    /**
     * Each finger-guide step has its own key, so each step is tracked on its own.
     */
    public static void setFingerGuideOne(boolean state) {
        PrefsStore.getInstance().putBoolean(FINGER_GUIDE_ONE, state);
    }

    public static Boolean getFingerGuideOne() {
        // Defaults to false, so step one counts as not yet shown.
        return PrefsStore.getInstance().getBoolean(FINGER_GUIDE_ONE, false);
    }

    public static void setFingerGuideTwo(boolean state) {
        PrefsStore.getInstance().putBoolean(FINGER_GUIDE_TWO, state);
    }

    public static Boolean getFingerGuideTwo() {
        // Defaults to false, like step one.
        return PrefsStore.getInstance().getBoolean(FINGER_GUIDE_TWO, false);
    }

    public static void setFingerGuideThree(boolean state) {
        PrefsStore.getInstance().putBoolean(FINGER_GUIDE_THREE, state);
    }

    public static Boolean getFingerGuideThree() {
        // Defaults to false, like the other two steps.
        return PrefsStore.getInstance().getBoolean(FINGER_GUIDE_THREE, false);
    }

}
