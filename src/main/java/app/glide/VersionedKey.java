/*
 * A Glide cache key built from a string, a long stamp and an int version. The disk digest, equals
 * and hashCode all use the same three values, so two keys match only when all three agree.
 */
package app.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class VersionedKey implements Key {
    @NonNull
    private final String key;
    private final long stamp;
    private final int version;

    public VersionedKey(@Nullable String key, long stamp, int version) {
        // A null key is turned into empty text, so equals, hashCode and getBytes never see null.
        this.key = key == null ? "" : key;
        this.stamp = stamp;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes 12 bytes: the 8-byte stamp followed by the 4-byte version, in ByteBuffer's
        // default big-endian order.
        byte[] dataForDigest = ByteBuffer.allocate(12).putLong(stamp).putInt(version).array();
        messageDigest.update(dataForDigest);
        // The key text is digested after the numbers, encoded in Key.CHARSET.
        messageDigest.update(key.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {return true;}
        if (o == null || getClass() != o.getClass()) {return false;}
        VersionedKey that = (VersionedKey) o;
        return stamp == that.stamp && version == that.version && key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // XORs the high 32 bits of stamp into the low 32 bits, so both halves of the long affect
        // the hash.
        result = 31 * result + (int)(stamp ^ (stamp >>> 32));
        result = 31 * result + version;
        return result;
    }
}
