/*
 * Combines the open, close and swap callbacks with notices for a panel being swiped, shown,
 * hidden, scrolled, slid, dragged, animated and resized. Some callbacks receive the PanelHandle
 * and others the PanelView. Several also pass the window size, so a listener can relate the
 * panel's offsets to the window.
 */
package app.ui.panel;

import app.ui.panelmodel.PanelHandle;
import app.ui.panelmodel.PanelView;

public interface PanelListener extends PanelLifecycleListener, PanelSwapListener {
    void onPanelSwiped(PanelHandle panelHandle, int windowWidth, int windowHeight);

    void onPanelHidden(PanelView panel, boolean listenSlideEnable);

    void onPanelShown(PanelHandle panel, boolean listenSlideEnable);

    void onPanelScrolled(PanelView panel, int scrollY, int oldScrollY);

    void onPanelSlid(PanelView panelView, boolean isOpening, float offsetY, int contentTopY, int windowWidth, int windowHeight);

    void onPanelDragged(PanelView panelView, int openInterval, int closedInterval);

    void onPanelAnimated(PanelHandle panelHandle, boolean isOpening, float offsetY, int openInterval, int closedInterval, int openSide);

    void onPanelResized(PanelHandle panelHandle, int windowHeight, int panelHeight);
}
