/*
 * Reports whether a target view can still scroll up or down.
 */
package app.ui.panel;

import android.view.View;

public interface ScrollChecker {
    boolean canScrollUp(View target);

    boolean canScrollDown(View target);
}
