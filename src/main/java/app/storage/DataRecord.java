/*
 * StoredItem bound to StorageEntry; setData takes StorageEntry, getData still returns Object.
 */
package app.storage;

public interface DataRecord extends StoredItem<StorageEntry> {
}
