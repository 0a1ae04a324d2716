/*
 * One listener type covering both the opened and closed callbacks, with no methods of its own.
 */
package app.ui.panel;

public interface PanelLifecycleListener extends PanelOpenListener, PanelCloseListener {
}
