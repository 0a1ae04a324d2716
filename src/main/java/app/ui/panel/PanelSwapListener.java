/*
 * Callback for swapping the current panel, receiving two PanelState values. RestrictTo limits its
 * use to the library group and subclasses.
 */
package app.ui.panel;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.ui.panelmodel.Panel;
import app.ui.panelstate.PanelState;

public interface PanelSwapListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPanelSwapped(@NonNull Panel currentPanel, @NonNull PanelState oldState, @NonNull PanelState previousState);
}
