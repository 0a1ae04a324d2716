/*
 * EventBus event of the install report's result: whether the server answered, and the result
 * code of the request it answers.
 */
package event;

public class Event {
    private final boolean success;
    private final int type;

    public Event(boolean success, int type) {
        this.success = success;
        this.type = type;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getType() {
        return type;
    }
}
