/*
 * One entry of a store: the item type that AbstractStore, DataRecord and LoadListener name; no
 * member of it is called.
 */
package app.storage;

public class StorageEntry {
}
