/*
 * EventBus event of the selected main tab: MainActivity posts the tab index as text, and each
 * tab's page reacts to its own index.
 */
package event;

public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
