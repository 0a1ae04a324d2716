/*
 * Stand-in for the popup library's entry class (com.lxj.xpopup, not served here). Its Builder
 * takes four on/off options and hands them to the popup in asCustom: dismissOnBackPressed,
 * dismissOnTouchOutside, hasShadowBg (the activity dimmed behind it) and autoOpenSoftInput (the
 * soft keyboard opened with it). All four are on unless set.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {
    private XPopup() {
    }

    public static final class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private boolean autoOpenSoftInput = true;

        /** The popup is shown over its own context, the activity it was made with. */
        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Gives the popup this builder's options; show() on it then shows it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, autoOpenSoftInput);
            return popupView;
        }
    }
}
