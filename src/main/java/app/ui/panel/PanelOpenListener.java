/*
 * Callback that receives a Panel once it is opened, declared non-null.
 */
package app.ui.panel;

import androidx.annotation.NonNull;

import app.ui.panelmodel.Panel;

public interface PanelOpenListener {
    void onPanelOpened(@NonNull Panel panel);
}
