/*
 * Root checked exception of the storage package.
 */
package app.storage;

public class BaseStorageException extends Exception {
    public BaseStorageException() {
        super();
    }

    public BaseStorageException(String format) {
        super(format);
    }

    /**
     * The message comes from String.format, so a pattern that does not match its args throws
     * IllegalFormatException here, e.g. "%d" with "x".
     */
    public BaseStorageException(String format, Object... args) {
        super(String.format(format, args));
    }

    public BaseStorageException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseStorageException(Throwable cause) {
        super(cause);
    }
}
