/*
 * Checked exception for preference-store failures whose constructors forward unchanged to
 * BaseStorageException.
 */
package app.storage;

public class PreferenceException extends BaseStorageException {
    public PreferenceException() {
        super();
    }

    /**
     * A lone string binds here rather than to the varargs overload, so it is never formatted.
     */
    public PreferenceException(String format) {
        super(format);
    }

    public PreferenceException(String format, Object... args) {
        super(format, args);
    }

    public PreferenceException(String message, Throwable cause) {
        super(message, cause);
    }

    public PreferenceException(Throwable cause) {
        super(cause);
    }
}
