/*
 * EventBus event of the font scale view, carrying the chosen step as text.
 */
package sunLoaded;

public class serviceMessageEvent {
    private final String message;

    public serviceMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
