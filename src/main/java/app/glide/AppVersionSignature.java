/*
 * Builds and caches a Glide Key per package name from the installed app's versionCode. obtain
 * checks the concurrent map first. On a miss, createSignature reads PackageInfo through
 * loadPackageInfo, versionOf turns it into text, and the result is wrapped in an ObjectKey. The
 * key stays cached until clearCache runs or the process ends.
 */
package app.glide;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
    private static final String TAG = "AppVersionSignature";
    private static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    private AppVersionSignature() { }

    @NonNull
    private static String versionOf(@Nullable PackageInfo packageInfo) {
        // When PackageInfo is missing, a random UUID is used instead, so the key matches no
        // earlier one. Because it is cached, that UUID then stays fixed for later calls.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = cache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // If another thread stored a key first, previous is non-null and that key is returned
            // instead, so all callers share one instance.
            Key previous = cache.putIfAbsent(packageName, result);
            if (previous != null) {
                result = previous;
            }
        }

        return result;
    }

    @VisibleForTesting
    public static void clearCache() {
        cache.clear();
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        String version = versionOf(loadPackageInfo(context));
        return new ObjectKey(version);
    }

    @Nullable
    private static PackageInfo loadPackageInfo(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is logged and yields null, which versionOf replaces with a UUID.
            Log.e(TAG, "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }
}
