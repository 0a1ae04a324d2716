/*
 * Turns a list of Android permission names into one readable phrase naming the permission groups
 * involved. getPermissionHints walks the list in order and resolves each known permission to a
 * string resource, checking the running SDK level for some of them. It keeps only the first copy
 * of each resolved label. joinHints then concatenates the labels with an enumeration comma,
 * falling back to a generic unknown label when nothing is left. buildPermissionHintText chains the
 * two steps. Labels are compared as resolved text, so permissions from different cases that share
 * a resource collapse into one entry.
 */
package com.app.utils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.dorvotix.sjtqzsb.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionHintUtils {

    /**
     * Labels keep the order given, with "、" placed only between them. For example, [camera,
     * contacts] becomes the camera label, "、", then the contacts label. A null or empty list
     * yields common_permission_unknown, which is also where a list of only unrecognized or
     * version-filtered permissions ends up.
     */
    public static String joinHints(Context context, List<String> hints) {
        if (hints == null || hints.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }
        StringBuilder sb = new StringBuilder();
        for (String hint : hints) {
            // An empty builder marks the first label, so no separator is written before it.
            if (sb.length() == 0) {
                sb.append(hint);
            } else {
                sb.append("、").append(hint);
            }
        }
        return sb.toString();
    }

    /**
     * Returns a fresh mutable list that is never null; a null context or a null permission list
     * gives an empty list instead of an exception. Each element must be non-null, because
     * switching on a null String throws NullPointerException. Labels follow the first permission
     * that produced them: [WRITE_CONTACTS, CAMERA, READ_CONTACTS] gives [contacts, camera].
     */
    @NonNull
    public static List<String> getPermissionHints(Context context, List<String> permissions) {
        List<String> hints = new ArrayList<>();

        if (context == null) return hints;
        if (permissions == null) return hints;

        for (String permission : permissions) {
            // Permission names that match no case fall to default and add nothing.
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR": {
                    String hint = context.getString(R.string.common_permission_calendar);
                    // The contains check repeated in every branch is what keeps duplicates out.
                    // READ_CALENDAR and WRITE_CALENDAR together still yield one calendar label.
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.CAMERA": {
                    String hint = context.getString(R.string.common_permission_camera);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS": {
                    String hint = context.getString(R.string.common_permission_contacts);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION": {
                    String hint;
                    // Below Q every location permission maps to the general location label. From Q
                    // on, the whole request list is consulted, not just the current entry. On
                    // Android 11, ACCESS_BACKGROUND_LOCATION alone gives the background label, but
                    // adding ACCESS_COARSE_LOCATION makes all three location entries resolve to
                    // the general label.
                    int sdkInt = Build.VERSION.SDK_INT;
                    // 仅在 Android 10 及以上且未同时申请前台定位时，提示后台定位
                    if (sdkInt < Build.VERSION_CODES.Q) {
                        hint = context.getString(R.string.common_permission_location);
                    } else if (permissions.contains("android.permission.ACCESS_FINE_LOCATION") || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")){
                        hint = context.getString(R.string.common_permission_location);
                    } else {
                        hint = context.getString(R.string.common_permission_location_background);
                    }

                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.ACCESS_MEDIA_LOCATION": {
                    // Below Q this permission produces no label at all, rather than a fallback
                    // label.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String hint = context.getString(R.string.common_permission_access_media_location);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                case "android.permission.ACTIVITY_RECOGNITION": {
                    // Only the resource differs by version: R and later use the api30 text, and
                    // earlier levels use the api29 text.
                    String hint = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                            R.string.common_permission_activity_recognition_api30 :
                            R.string.common_permission_activity_recognition_api29);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.RECORD_AUDIO": {
                    String hint = context.getString(R.string.common_permission_microphone);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.POST_NOTIFICATIONS": {
                    // Like the media audio and media image/video cases below, this adds a label
                    // only on API 33 and above; on older devices the entry is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String hint = context.getString(R.string.common_permission_post_notifications);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE": {
                    String hint = context.getString(R.string.common_permission_storage);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.MANAGE_EXTERNAL_STORAGE": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String hint = context.getString(R.string.common_permission_all_file_access);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                case "android.permission.READ_MEDIA_AUDIO": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String hint = context.getString(R.string.common_permission_music_and_audio);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String hint = context.getString(R.string.common_permission_image_and_video);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL": {
                    String hint = context.getString(R.string.common_permission_phone);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS": {
                    // Below API 29 call-log permissions reuse the phone label, so with
                    // READ_PHONE_STATE also present they merge into one phone entry. From 29 on
                    // they get a separate call-log label.
                    String hint = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND": {
                    int sdkInt = Build.VERSION.SDK_INT;
                    String hint;
                    // As with location, the whole list is checked. BODY_SENSORS_BACKGROUND alone
                    // on API 33+ gives the background label. Together with BODY_SENSORS, or on any
                    // older device, both map to the general body-sensors label.
                    if (sdkInt < Build.VERSION_CODES.TIRAMISU || permissions.contains("android.permission.BODY_SENSORS")){
                        hint = context.getString(R.string.common_permission_body_sensors);
                    } else {
                        hint = context.getString(R.string.common_permission_body_sensors_background);
                    }
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.SEND_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH": {
                    String hint = context.getString(R.string.common_permission_sms);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT": {
                    // Bluetooth permissions need S, while the Wi-Fi case below needs Tiramisu.
                    // Both resolve to the same nearby-devices label, so requesting both still
                    // gives one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String hint = context.getString(R.string.common_permission_nearby_devices);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                case "android.permission.NEARBY_WIFI_DEVICES": {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String hint = context.getString(R.string.common_permission_nearby_devices);
                        if (!hints.contains(hint)) hints.add(hint);
                    }
                }break;
                // From here on each permission maps to its own label with no version check.
                case "android.permission.SCHEDULE_EXACT_ALARM": {
                    String hint = context.getString(R.string.common_permission_alarms_reminders);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.REQUEST_INSTALL_PACKAGES": {
                    String hint = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.PACKAGE_USAGE_STATS": {
                    String hint = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.SYSTEM_ALERT_WINDOW": {
                    String hint = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS": {
                    String hint = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.WRITE_SETTINGS": {
                    String hint = context.getString(R.string.common_permission_modify_system_settings);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE": {
                    String hint = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.ACCESS_NOTIFICATION_POLICY": {
                    String hint = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.NOTIFICATION_SERVICE": {
                    String hint = context.getString(R.string.common_permission_allow_notifications);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.BIND_VPN_SERVICE": {
                    String hint = context.getString(R.string.common_permission_vpn);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "android.permission.PICTURE_IN_PICTURE": {
                    String hint = context.getString(R.string.common_permission_picture_in_picture);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                case "com.android.permission.GET_INSTALLED_APPS": {
                    String hint = context.getString(R.string.common_permission_get_installed_apps);
                    if (!hints.contains(hint)) hints.add(hint);
                }break;
                default:
                    break;
            }
        }
        return hints;
    }

    /**
     * Because getPermissionHints returns an empty list for null input, a null permission list ends
     * as the unknown label rather than an exception, as long as context is non-null.
     */
    public static String buildPermissionHintText(Context context, List<String> permissions ) {
        List<String> hints = getPermissionHints(context, permissions);
        return joinHints(context, hints);
    }

}
