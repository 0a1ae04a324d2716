/*
 * EventBus event of the install report's result: whether the server answered, and the result
 * code of the request it answers.
 */
package event;

public class Event {
    private final boolean success;
    private final int code;

    public Event(boolean success, int code) {
        this.success = success;
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }
}
