/*
 * Callback type that AbstractStore's loadAsync and saveAsync take to receive StorageEntry
 * collections.
 */
package app.storage;

import java.util.Collection;

public interface LoadListener {
    void onLoaded(Collection<StorageEntry> data);
}
