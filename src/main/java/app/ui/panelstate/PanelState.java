/*
 * State of a panel, as PanelSwapListener receives the old and previous one.
 */
package app.ui.panelstate;

public class PanelState {
}
