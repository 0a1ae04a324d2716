/*
 * Callback that receives a Panel once it is closed, declared non-null.
 */
package app.ui.panel;

import androidx.annotation.NonNull;

import app.ui.panelmodel.Panel;

public interface PanelCloseListener {
    void onPanelClosed(@NonNull Panel panel);
}
