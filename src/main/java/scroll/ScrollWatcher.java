/*
 * A view that follows a horizontal scroll: it is told each new scroll offset in pixels.
 */
package scroll;

public interface ScrollWatcher {
    void update(int scrollX);
}
