/*
 * Unchecked exception for storage state errors; PreferenceStore declares it on numeric reads,
 * though callers need not catch it.
 */
package app.storage;

public class StorageStateException extends BaseStorageRuntimeException {
    public StorageStateException() {
        super();
    }

    public StorageStateException(String format) {
        super(format);
    }

    /**
     * The message is built with String.format in BaseStorageRuntimeException.
     */
    public StorageStateException(String format, Object... args) {
        super(format, args);
    }

    public StorageStateException(String message, Throwable cause) {
        super(message, cause);
    }

    public StorageStateException(Throwable cause) {
        super(cause);
    }
}
