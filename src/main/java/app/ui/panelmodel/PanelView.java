/*
 * The view of a panel, as PanelViewFactory returns it and PanelListener receives it.
 */
package app.ui.panelmodel;

public class PanelView {
}
