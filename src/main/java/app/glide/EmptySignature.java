/*
 * Provides one shared Glide Key that writes no bytes into the disk cache digest, so it leaves the
 * identity of a cache entry unchanged.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {

    /**
     * There is a single instance and the constructor is private, so getInstance always returns
     * this same object, and the inherited identity equality is enough.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
        // Private constructor.
    }

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing as signature is empty.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
