/*
 * Builds the PanelView for a Panel from a Context, with both arguments and the result declared
 * non-null.
 */
package app.ui.panel;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.panelmodel.Panel;
import app.ui.panelmodel.PanelView;

public interface PanelViewFactory {
    @NonNull
    PanelView create(@NonNull Context context, @NonNull Panel panel);
}
