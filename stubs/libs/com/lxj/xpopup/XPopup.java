/*
 * Stand-in for the popup library's entry class (com.lxj.xpopup, not served here). Its Builder
 * takes four on/off options under the names the app calls and hands them to the popup in
 * asCustom: KOsCjw6 whether Back dismisses it, c03Fklkj1Y whether a touch outside dismisses it,
 * RqegsF whether the activity is dimmed behind it, e6wQWF7GB5Fk whether the soft keyboard opens
 * with it. All four are on unless set.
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

        public Builder KOsCjw6(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder c03Fklkj1Y(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder RqegsF(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder e6wQWF7GB5Fk(boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** Gives the popup this builder's options; NKx1xjhv8RY on it then shows it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, autoOpenSoftInput);
            return popupView;
        }
    }
}
