/*
 * Hook that sets up a Panel using a Context, with both arguments declared non-null.
 */
package app.ui.panel;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ui.panelmodel.Panel;

public interface PanelInitializer {
    void initialize(@NonNull Context context, @NonNull Panel panel);
}
