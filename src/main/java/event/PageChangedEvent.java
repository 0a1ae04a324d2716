/*
 * EventBus event of the weather page now selected on the home page, by its position.
 */
package event;

public class PageChangedEvent {
    private final int position;

    public PageChangedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
