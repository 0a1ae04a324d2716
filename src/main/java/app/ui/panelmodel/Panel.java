/*
 * A panel as the app.ui.panel listeners, initializers and factories receive it.
 */
package app.ui.panelmodel;

public class Panel {
}
