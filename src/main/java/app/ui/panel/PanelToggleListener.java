/*
 * Callback reporting the new on or off state and whether switch listening is enabled.
 */
package app.ui.panel;

public interface PanelToggleListener {
    void onToggled(boolean isOn, boolean listenSwitchEnable);
}
