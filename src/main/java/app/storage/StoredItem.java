/*
 * Keyed, tagged data holder with a load flag; data goes in as T but comes out as Object.
 */
package app.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface StoredItem<T> {
    @NonNull
    String getKey();

    @NonNull
    String getTag();

    @Nullable
    Object getData();

    void setData(@Nullable T data);

    boolean isLoaded();
}
