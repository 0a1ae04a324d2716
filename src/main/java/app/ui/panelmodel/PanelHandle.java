/*
 * Handle to a created panel, as PanelFactory returns it and PanelListener receives it.
 */
package app.ui.panelmodel;

public class PanelHandle {
}
