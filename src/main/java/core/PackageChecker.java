/*
 * Installed-package lookups for DeviceRiskDetector, and its privacy flag (set by enablePrivacy
 * once the user has opened the privacy page).
 */
package core;

import android.content.Context;

import per.wsj.commonlib.utils.AppUtils;

public class PackageChecker {
    public static boolean privacyEnabled = false;

    public static boolean hasPackage(Context context, String packageName) {
        return AppUtils.isPackageInstalled(context, packageName);
    }
}
