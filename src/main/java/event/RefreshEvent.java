/*
 * EventBus event that asks the home page to reload its cities, posted after a city is added.
 */
package event;

public class RefreshEvent {
    private final boolean refresh;

    public RefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean shouldRefresh() {
        return refresh;
    }
}
