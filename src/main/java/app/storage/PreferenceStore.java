/*
 * Typed key-value preference store: setters write strings, numbers and booleans, readX methods
 * declare the checked PreferenceException, and getX methods take a default value and do not
 * declare it.
 */
package app.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;

public interface PreferenceStore<T> {
    boolean setString(@NonNull String key, @Nullable String value);

    @Nullable
    String readString(@NonNull String key) throws PreferenceException;

    boolean setLong(@NonNull String key, long value);

    /**
     * Numeric reads also declare the unchecked StorageStateException, which the String read does
     * not.
     */
    long readLong(@NonNull String key) throws PreferenceException, StorageStateException;

    boolean setInt(@NonNull String key, int value);

    int readInt(@NonNull String key) throws PreferenceException, StorageStateException;

    boolean setFloat(@NonNull String key, float value);

    float readFloat(@NonNull String key) throws PreferenceException, StorageStateException;

    /**
     * Booleans have no readX counterpart; they are read only through getBoolean with a default.
     */
    boolean setBoolean(@NonNull String key, boolean value);

    boolean deleteKey(@NonNull String key) throws PreferenceException;

    Collection<T> getAll();

    @Nullable
    String getString(@NonNull String key, @Nullable String defValue);

    int getInt(@NonNull String key, int defValue) throws StorageStateException;

    long getLong(@NonNull String key, long defValue) throws StorageStateException;

    float getFloat(@NonNull String key, float defValue) throws StorageStateException;

    boolean getBoolean(@NonNull String key, boolean defValue);

    boolean clear();

    boolean remove(@NonNull String key);

    boolean isEmpty();

    /**
     * Returns a whole stored item of type T, the same type getAll yields.
     */
    @Nullable
    T getItem(@NonNull String key);

    boolean contains(String s);
}
