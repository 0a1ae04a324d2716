/*
 * A view that follows a horizontal scroll: it is told each new scroll offset in pixels.
 */
package com.dorvotix.sjtqzsb.widget;

public interface ScrollWatcher {
    void update(int scrollX);
}
