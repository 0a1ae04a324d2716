/*
 * Gathers device-environment signals into one bar-separated tag string and offers thin static
 * entry points onto the shared SdkState and PackageChecker state. getRiskTags runs a fixed
 * sequence of independent checks. Each check appends at most one tag, so the output order is
 * always nosim, emulator, root, proxy, vpn, debug, hook, screenOn, sh, appblack, privacy, silent,
 * and absent tags are simply skipped. Within the emulator, root and hook checks, later tests run
 * only when every earlier test came back negative. The logging and tips methods delegate directly
 * to SdkState, and enablePrivacy must be called before getRiskTags for the privacy tag to appear.
 */
package app.risk;

import core.DeviceUtil;
import core.PackageChecker;
import core.SdkState;
import core.StringBuilderFactory;
import core.TipsRunnable;
import core.FileExistChecker;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DeviceRiskDetector {

    /**
     * Only delegates to SdkState.setup; no other state in this class is touched.
     */
    public static void init() {
        SdkState.setup();
    }

    public static void showTips() {
        // currentActivity is checked for null before get(), so an unset reference and an emptied
        // one both end in the error log instead of a NullPointerException.
        if (SdkState.currentActivity == null || SdkState.currentActivity.get() == null) {
            Log.e("c", "showTips: mActivity is null");
        } else {
            Log.d("c", StringBuilderFactory.create("showTips: ")
                    .append(SdkState.currentActivity.get().getClass().getSimpleName()).toString());
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; TipsRunnable then runs later on that thread, not inside this call.
            new Handler().post(new TipsRunnable());
        }
    }

    public static void registerLifecycle(Application app) {
        // The callbacks object is shared through SdkState, so calling this twice registers the
        // same object twice and it receives each event twice.
        app.registerActivityLifecycleCallbacks(SdkState.lifecycleCallbacks);
    }

    public static void reportWithLevel(int level, String message, String eventCode, int type) {
        // The type argument, not level, is stored in SdkState.level, and it is stored before
        // sdkLog, so that call already sees the new value; it also stays set for later calls.
        SdkState.level = type;
        SdkState.sdkLog(level, message, eventCode);
    }

    public static void logWithLevel(String message, int level) {
        SdkState.sdkLogWithLevel(message, level);
    }

    /**
     * Calls the same int, String, String form of sdkLog as reportWithLevel but passes eventCode
     * second and message third, the reverse of that method, and leaves SdkState.level unchanged.
     */
    public static void log(int requestId, String eventCode, String message) {
        SdkState.sdkLog(requestId, eventCode, message);
    }

    public static void logInfo(String message) {
        // Fixed level 0 through the same path as logWithLevel.
        SdkState.sdkLogWithLevel(message, 0);
    }

    public static void enablePrivacy() {
        // Sets the static flag that getRiskTags reads for the privacy tag; nothing in this class
        // clears it.
        PackageChecker.privacyEnabled = true;
    }

    public static String getRiskTags(Context context) {
        List<String> tags = new ArrayList<>();
        /**
         * 无SIM卡
         */
        if (!DeviceUtil.hasSim(context)) {
            // The hasSim result alone decides this tag, and because it is checked first, nosim
            // leads the output when present.
            tags.add("nosim");
        }
        /**
         * 模拟器
         */
        boolean emulator = false;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        // Samsung devices are never reported as emulators
        boolean samsung = manufacturer.toLowerCase().equals("samsung") || brand.toLowerCase().contains("samsung");
        if (!samsung) {
            // Each test below runs only if all earlier ones were negative, and the first positive
            // sets emulator to true; for example, a device with no light sensor never reaches the
            // fingerprint, CPU or property tests.
            boolean checkByEnv = EmulatorDetectUtil.isEmulator(context);
            boolean checkBySensor = false;
            if (!checkByEnv) {
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
                // getDefaultSensor returns null when no light sensor exists, and that absence is
                // counted as an emulator signal.
                checkBySensor = (defaultSensor == null);
            }
            if (!checkByEnv && !checkBySensor) {
                String buildTag = Build.FINGERPRINT;
                // b1 compares the fingerprint as-is while b2 and b3 lower-case it, so a
                // fingerprint starting with GENERIC fails b1.
                boolean b1 = buildTag.startsWith("generic");
                boolean b2 = buildTag.toLowerCase().contains("vbox");
                boolean b3 = buildTag.toLowerCase().contains("test-keys");
                boolean b4 = Build.MODEL.contains("google_sdk");
                boolean b5 = Build.MODEL.contains("Emulator");
                boolean b6 = Build.MODEL.contains("Android SDK built for x86");
                boolean b7 = manufacturer.contains("Genymotion");
                boolean b8 = (brand.startsWith("generic") && Build.DEVICE.startsWith("generic"));
                boolean b9 = "google_sdk".equals(Build.PRODUCT);
                boolean checkByBuild = b1 || b2 || b3 || b4 || b5 || b6 || b7 || b8 || b9;
                if (!checkByBuild) {
                    String cpuInfo = "";
                    try {
                        // cpuinfo is read through a separate cat process; lines are joined without
                        // separators, which does not matter because only substrings are searched.
                        String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
                        Process process = new ProcessBuilder(args).start();
                        StringBuffer output = new StringBuffer();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
                        String line = "";
                        while ((line = reader.readLine()) != null) {
                            output.append(line);
                        }
                        reader.close();
                        process.destroy();
                        // Get the info we want
                        cpuInfo = output.toString().toLowerCase();
                    } catch (IOException ex) {

                    }
                    // If starting the process or reading its output fails, cpuInfo is still empty,
                    // so both contains calls are false and control falls through to the property
                    // test instead of stopping.
                    boolean checkByCpu = (cpuInfo.contains("intel") || cpuInfo.contains("amd"));
                    if (!checkByCpu) {
                        boolean check = false;
                        try {
                            // Any exception from the three getProp calls, including one from
                            // calling a method on a null result, is caught and leaves check false,
                            // so a failure counts as no emulator.
                            boolean ro_hardware = DeviceUtil.getProp("ro.hardware").contains("goldfish");
                            boolean ro_kernel_qemu = DeviceUtil.getProp("ro.kernel.qemu").length() > 0;
                            boolean prop_product_model = DeviceUtil.getProp("ro.product.model").equals("sdk");
                            if (ro_kernel_qemu || ro_hardware || prop_product_model)
                                check = true;
                        } catch (Exception e) {
                            check = false;
                        }
                        // This last test is the only one that can leave emulator false once
                        // reached, because every earlier branch sets it to true.
                        emulator = check;
                    } else {
                        emulator = true;
                    }
                } else {
                    emulator = true;
                }
            } else {
                emulator = true;
            }
        }
        if (emulator) {
            tags.add("emulator");
        }
        boolean rooted = false;
        /**
         * root权限
         */
        String buildTags = android.os.Build.TAGS;

        // A build tagged with test-keys counts as rooted on its own and skips the file and
        // DeviceUtil checks.
        if (buildTags != null && buildTags.contains("test-keys")) {
            rooted = true;
        }
        if (!rooted) {
            String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                    "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
            boolean result = false;
            // The loop stops at the first path that FileExistChecker.exists accepts.
            for (int i = 0; i < paths.length; i++) {
                String path = paths[i];
                if (FileExistChecker.exists(path)) {
                    result = true;
                    break;
                }
            }
            rooted = result;
            if (!rooted) {
                // DeviceUtil.isRooted runs only when neither the build tags nor any listed path
                // matched.
                rooted = DeviceUtil.isRooted();
            }
        }
        if (rooted) {
            tags.add("root");
        }
        /**
         * 代理
         */
        String proxyHost = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        // A missing port becomes -1, which makes proxy false even when a host is set; for example,
        // a host with port 8080 adds the tag, but a host with no port does not.
        int proxyPort = Integer.parseInt(port != null ? port : "-1");
        boolean proxy = !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
        if (proxy) {
            tags.add("proxy");
        }
        /**
         * VPN
         */
        boolean vpnUsed = false;
        try {
            // Only interfaces that are up and named exactly tun0 or ppp0 count; a null enumeration
            // or any failure while enumerating leaves vpnUsed false.
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (Enumeration<NetworkInterface> list = niList; list.hasMoreElements(); ) {
                    NetworkInterface intf = list.nextElement();
                    if (intf.isUp()) {
                        Log.d("-----", "isVpnUsed() NetworkInterface Name: " + intf.getName());
                        if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                            vpnUsed = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (vpnUsed) {
            tags.add("vpn");
        }
        /**
         * 调试模式
         */
        if (DeviceUtil.isDebugging(context)) {
            tags.add("debug");
        }
        /**
         * 风险 存在hook
         */
        boolean existHook = false;
        try {
            // The set removes duplicate paths, because the maps file can list the same file on
            // several lines.
            HashSet so = new HashSet();
            int pid = android.os.Process.myPid();
            String mapPath = "/proc/" + pid + "/maps";
            BufferedReader bufferedReader = new BufferedReader(new FileReader(mapPath));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // The path is taken as the text after the last space; for example, a line ending
                // in /system/lib/libc.so yields that path, while lines that end otherwise are
                // skipped.
                if (line.endsWith(".so") || line.endsWith(".jar")) {
                    int n = line.lastIndexOf(" ");
                    so.add(line.substring(n + 1));
                }
            }
            bufferedReader.close();
            Iterator itr = so.iterator();
            while (itr.hasNext()) {
                String lib = (String) itr.next();
                // Matching is by substring anywhere in the path, and the first match ends the
                // scan.
                if (lib.contains("com.saurik.substrate")) {
                    Log.wtf("HookDetection", "Substrate shared object found: " + lib);
                    existHook = true;
                    break;
                } else if (lib.contains("XposedBridge.jar")) {
                    Log.wtf("HookDetection", "Xposed JAR found: " + lib);
                    existHook = true;
                    break;
                }
            }
        } catch (Exception e) {
            // An unreadable maps file is only logged; existHook stays false, so the stack-trace
            // test below still runs.
            Log.wtf("HookDetection", e.toString());
        }

        if (!existHook) {
            boolean hookOnStack = false;
            try {
                // The exception exists only to capture the current call stack and is always caught
                // on the next line.
                throw new Exception("findhook");
            } catch (Exception e) {
                int zygoteInitCount = 0;
                for (StackTraceElement stackTraceElement : e.getStackTrace()) {
                    if (stackTraceElement.getClassName().equals("com.android.internal.os.ZygoteInit")) {
                        zygoteInitCount++;
                        // ZygoteInit appearing twice on one stack is treated as a hook marker,
                        // while a single occurrence is not.
                        if (zygoteInitCount == 2) {
                            Log.wtf("HookDetection", "Substrate is active on the device.");
                            hookOnStack = true;
                            break;
                        }
                    }
                    // The remaining checks match exact class and method names on each frame, and
                    // any single match ends the loop.
                    if (stackTraceElement.getClassName().equals("com.saurik.substrate.MS$2") && stackTraceElement.getMethodName().equals("invoked")) {
                        Log.wtf("HookDetection", "A method on the stack trace has been hooked using Substrate.");
                        hookOnStack = true;
                        break;
                    }
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("main")) {
                        Log.wtf("HookDetection", "Xposed is active on the device.");
                        hookOnStack = true;
                        break;
                    }
                    if (stackTraceElement.getClassName().equals("de.robv.android.xposed.XposedBridge") && stackTraceElement.getMethodName().equals("handleHookedMethod")) {
                        Log.wtf("HookDetection", "A method on the stack trace has been hooked using Xposed.");
                        hookOnStack = true;
                        break;
                    }
                }
                // This is assigned only when the maps scan found nothing, so either test alone
                // produces the hook tag.
                existHook = hookOnStack;
            }
        }
        if (existHook) {
            tags.add("hook");
        }
        /**
         * 屏幕常亮
         */
        int screenOffTime = 0;
        try {
            // If reading the setting throws, screenOffTime stays 0 and no tag is added.
            screenOffTime = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 1000*60*60*12 is 43,200,000 ms, which is 12 hours and fits in an int; only a strictly
        // longer timeout adds screenOn.
        if (screenOffTime > 1000 * 60 * 60 * 12) {
            tags.add("screenOn");
        }
        // Brand-specific installed package check
        boolean brandAppCheck = false;
        // The brand is lower-cased before each exact comparison, so only the listed brands run a
        // package check, and any other brand leaves brandAppCheck false.

        if (TextUtils.equals(brand.toLowerCase(), "huawei")) {
            // Each identifier goes through DeviceUtil.decode before the lookup, and the || chain
            // stops at the first package reported as installed.
            brandAppCheck = PackageChecker.hasPackage(context, DeviceUtil.decode("CY29tLmh1YXdlaS5kZXZlY28uYXNzaXN0YW50"))
                    || PackageChecker.hasPackage(context, DeviceUtil.decode("CY29tLmh1YXdlaS5kZXZlY28uYXBwdGVzdC5wbHJkdGVzdA=="));
        } else if (TextUtils.equals(brand.toLowerCase(), "honor")) {
            brandAppCheck = PackageChecker.hasPackage(context, DeviceUtil.decode("CY29tLmhpaG9ub3IubXRmLmFuZHJvaWQ="))
                    || PackageChecker.hasPackage(context, DeviceUtil.decode("CaW8uYXBwaXVtLnNldHRpbmdz"));
        } else if (TextUtils.equals(brand.toLowerCase(), "vivo")) {
            brandAppCheck = PackageChecker.hasPackage(context, DeviceUtil.decode("AY29tLnZpdm8uYXV0b3Rlc3Quc2NyZWVuX3JlY29yZA=="));
        } else if (TextUtils.equals(brand.toLowerCase(), "oppo")) {
            brandAppCheck = PackageChecker.hasPackage(context, DeviceUtil.decode("AY29tLm9wcG8uY2xvdWR0ZXN0LmFuZHJvaWRhZ2VudA=="));
        } else if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
            brandAppCheck = PackageChecker.hasPackage(context, DeviceUtil.decode("BY29tLm1hY2FjYS5hbmRyb2lkLnRlc3RpbmcudGVzdA=="))
                    || PackageChecker.hasPackage(context, DeviceUtil.decode("CdGVzdC54aWFvbWkudG9vbA=="));
        }
        if (brandAppCheck) {
            tags.add("sh");
        }
        // This runs on every device regardless of brand, and it short-circuits on the first
        // package that PackageChecker.hasPackage reports.
        boolean appBlackCheck = PackageChecker.hasPackage(context, DeviceUtil.decode("AZGUucm9idi5hbmRyb2lkLnhwb3NlZC5pbnN0YWxsZXI="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("Bb3JnLmF1dG9qcy5hdXRvanM="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("YY29tLmN5amgubW9iaWxlYW5qaWFuLnZpcA=="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("YY29tLnRvcGpvaG53dS5tYWdpc2s="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("YY29tLmd1b3NoaS5odHRwY2FuYXJ5"))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("AanAuY28uY3liZXJhZ2VudC5zdGY="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("AY29tLmZ2Y29ycC5hbmRyb2lkLmFpamlhc3VjbGllbnQ="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("AYmluLm10LnBsdXM="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("BbXQyLmNu"))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("AY29tLnRydXRoc28uaXAzNjAuYWN0aXZpdHk="))
                || PackageChecker.hasPackage(context, DeviceUtil.decode("AY29tLnVuaXRydXN0LnRzYQ=="));
        if (appBlackCheck) {
            tags.add("appblack");
        }
        // This reflects only whether enablePrivacy has been called in this process, not any device
        // setting.
        boolean isPrivacy = PackageChecker.privacyEnabled;
        if (isPrivacy) {
            tags.add("privacy");
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Both vibrate and silent modes count, so only normal ringer mode avoids the tag.
        int ringerMode = audioManager.getRingerMode();
        boolean silentCheck = ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_SILENT;
        if (silentCheck) {
            tags.add("silent");
        }
        // Join the tags with "|"
        String result = "";
        // The bar is appended only when another tag follows; for example, nosim and root become
        // nosim|root with no trailing bar, and with no tags the loop never runs and the initial
        // value is returned.
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            result = result + tag;
            if (i < tags.size() - 1) {
                result = result + "|";
            }
        }
        return result;
    }
}
