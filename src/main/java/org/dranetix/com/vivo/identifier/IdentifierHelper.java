/*
 * Static entry point for identifier lookups: each method gets an IdentifierProvider for the given
 * context and forwards a single query to it. When no provider is returned, string and list queries
 * give null and boolean checks give false, so callers never get an exception from a missing
 * provider. Most queries get the provider through getInstance, but UDID and device fingerprint use
 * getInstanceForDeviceIds. This class keeps no state of its own and asks for the provider again on
 * every call.
 */
package org.dranetix.com.vivo.identifier;

import android.content.Context;

import java.util.List;

public class IdentifierHelper {
    public static boolean isLimitTrackingEnabled(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return false;
        }
        // The instance is only checked for null; the answer itself comes from a static method, not
        // from the instance.
        return IdentifierProvider.isLimitTrackingEnabled();
    }

    /**
     * Returns the raw List from the provider unchanged; null means no provider was available.
     */
    public static List getIdentifiers(Context context, List<String> idList) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getIdentifiers(idList);
    }

    public static boolean checkIdsSupported(Context context, List<String> idList) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return false;
        }
        return provider.checkIdsSupported(idList);
    }

    public static String getGuid(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getGuid();
    }

    public static String getVaid(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getVaid();
    }

    public static String getAaid(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getAaid();
    }

    public static String getUdid(Context context) {
        // Uses the device-ids factory, not getInstance, so this query and getDeviceFingerprint may
        // find no provider even when the other queries find one.
        IdentifierProvider provider = IdentifierProvider.getInstanceForDeviceIds(context);
        if (provider == null) {
            return null;
        }
        return provider.getUdid();
    }

    public static String getDeviceFingerprint(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstanceForDeviceIds(context);
        if (provider == null) {
            return null;
        }
        return provider.getDeviceFingerprint();
    }

    public static String getAppSignature(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getAppSignature();
    }

    public static String getUserId(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getUserId();
    }

    public static String getAppIds(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getAppIds();
    }

    public static String getOaid(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getOaid();
    }

    public static String getSerialNumber(Context context) {
        IdentifierProvider provider = IdentifierProvider.getInstance(context);
        if (provider == null) {
            return null;
        }
        return provider.getSerialNumber();
    }
}
