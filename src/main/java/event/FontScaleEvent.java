/*
 * EventBus event of the font scale view, carrying the chosen step as text.
 */
package event;

public class FontScaleEvent {
    private final String message;

    public FontScaleEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
