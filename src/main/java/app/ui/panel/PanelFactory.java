/*
 * Builds a PanelHandle for a Panel from a Context, with the result declared non-null.
 */
package app.ui.panel;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.panelmodel.Panel;
import app.ui.panelmodel.PanelHandle;

public interface PanelFactory {
    @NonNull
    PanelHandle create(@NonNull Context context, @NonNull Panel panel);
}
