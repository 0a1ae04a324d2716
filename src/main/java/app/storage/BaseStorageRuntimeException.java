/*
 * Unchecked root of the storage exceptions, with the same constructors as BaseStorageException.
 */
package app.storage;

public class BaseStorageRuntimeException extends RuntimeException {
    public BaseStorageRuntimeException() {
        super();
    }

    public BaseStorageRuntimeException(String format) {
        super(format);
    }

    /**
     * Only this constructor formats; new BaseStorageRuntimeException("%s lost", "x") gives the
     * message "x lost".
     */
    public BaseStorageRuntimeException(String format, Object... args) {
        super(String.format(format, args));
    }

    public BaseStorageRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public BaseStorageRuntimeException(Throwable cause) {
        super(cause);
    }
}
