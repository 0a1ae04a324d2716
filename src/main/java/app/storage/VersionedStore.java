/*
 * Keyed collection of items with an integer version; writes accept a whole item, a key with tag
 * and value, or a key and value, and report their outcome as a boolean.
 */
package app.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public interface VersionedStore<T> {
    @Nullable
    T get(@NonNull String key);

    boolean put(T item);

    boolean putEntry(@NonNull String key, @Nullable String tag, @Nullable Object value);

    boolean putValue(@NonNull String key, @Nullable Object value);

    @NonNull
    Collection<T> getAll();

    boolean remove(@NonNull String key);

    boolean clear();

    boolean isEmpty();

    int getVersion() throws BaseStorageException;

    boolean setVersion(int version);
}
