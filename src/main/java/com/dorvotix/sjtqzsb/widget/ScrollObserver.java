/*
 * Hands a horizontal scroll offset on to the ScrollWatchers registered with it.
 */
package com.dorvotix.sjtqzsb.widget;


public interface ScrollObserver {
    void addWatcher(ScrollWatcher watcher);

    void removeWatcher(ScrollWatcher watcher);

    void notifyWatchers(int scrollX);
}
