/*
 * Base for named StorageEntry stores of a given StoreType; subclasses supply copyFrom and
 * asynchronous load and save, which take a LoadListener.
 */
package app.storage;

import androidx.annotation.NonNull;

public abstract class AbstractStore implements VersionedStore<StorageEntry> {
    /**
     * Name and type are set only in the constructor; no setter changes them.
     */
    private String name;
    private StoreType type;

    public AbstractStore(String name, StoreType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public StoreType getType() {
        return type;
    }

    public abstract void loadAsync(@NonNull LoadListener listener);

    public abstract void saveAsync(@NonNull LoadListener listener);

    public abstract void copyFrom(AbstractStore store);

    public enum StoreType {
        UNDEFINED,
        USER,
        DEVICE
    }
}
