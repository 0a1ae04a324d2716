/*
 * Stand-in for the identifier SDK's provider class that IdentifierHelper calls (the SDK is not
 * served). It reads the device's identifiers (OAID, VAID, AAID and the rest) from the system
 * identifier service, a content provider that answers one identifier a query in a "value" column.
 * Where the device has no such service, getInstance and getInstanceForDeviceIds give null, so
 * IdentifierHelper answers null or false. Device ids (UDID, fingerprint) also need the phone-state
 * permission.
 */
package org.dranetix.com.vivo.identifier;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class IdentifierProvider {
    private static final String AUTHORITY = "com.vivo.vms.IdProvider";
    private static final String ID_PATH = "IdentifierId";
    private static final String COLUMN_VALUE = "value";

    /**
     * The last provider handed out, so the static isLimitTrackingEnabled can ask the service too.
     */
    private static volatile IdentifierProvider current;

    private final Context context;

    private IdentifierProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static IdentifierProvider getInstance(Context context) {
        if (context == null || context.getPackageManager().resolveContentProvider(AUTHORITY, 0) == null) {
            return null;
        }
        IdentifierProvider provider = new IdentifierProvider(context);
        current = provider;
        return provider;
    }

    public static IdentifierProvider getInstanceForDeviceIds(Context context) {
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return getInstance(context);
    }

    public static boolean isLimitTrackingEnabled() {
        IdentifierProvider provider = current;
        return provider != null && "1".equals(provider.query("LIMIT_TRACKING"));
    }

    /**
     * One value per requested id name, in the same order; an id the service does not know gives
     * null.
     */
    public List<String> getIdentifiers(List<String> idList) {
        List<String> values = new ArrayList<>();
        for (String id : idList) {
            values.add(query(id));
        }
        return values;
    }

    public boolean checkIdsSupported(List<String> idList) {
        for (String id : idList) {
            if (query(id) == null) {
                return false;
            }
        }
        return true;
    }

    public String getGuid() {
        return query("GUID");
    }

    public String getVaid() {
        return query("VAID");
    }

    public String getAaid() {
        return query("AAID");
    }

    public String getUdid() {
        return query("UDID");
    }

    public String getDeviceFingerprint() {
        return query("FINGERPRINT");
    }

    public String getAppSignature() {
        return query("SIGNATURE");
    }

    public String getUserId() {
        return query("USERID");
    }

    public String getAppIds() {
        return query("APPIDS");
    }

    public String getOaid() {
        return query("OAID");
    }

    public String getSerialNumber() {
        return query("SERIALNUMBER");
    }

    /**
     * Asks the service for one id, naming this app's package; gives null when the service has
     * no answer or fails.
     */
    private String query(String id) {
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + ID_PATH + "/" + id)
                .buildUpon().appendQueryParameter("packageName", context.getPackageName()).build();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(COLUMN_VALUE);
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
