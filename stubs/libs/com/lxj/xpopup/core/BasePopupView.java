/*
 * Stand-in for the popup library's base popup view (com.lxj.xpopup, not served here). The popup is
 * a FrameLayout that is shown as the content of an android.app.Dialog over its activity: the first
 * show inflates getImplLayoutId() into it and calls onCreate (its views can be looked up), every
 * show then calls onShow. isShow tells whether it is showing, dismiss dismisses it. XPopup.Builder
 * sets the options before the first show.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private Dialog dialog;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private boolean autoOpenSoftInput = true;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The options XPopup.Builder hands on; they take effect at the first show. */
    public void setOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside,
                           boolean hasShadowBg, boolean autoOpenSoftInput) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.autoOpenSoftInput = autoOpenSoftInput;
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the layout has been inflated into the popup. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Shows the popup and returns it. */
    public BasePopupView show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            window.setSoftInputMode(autoOpenSoftInput
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            onCreate();
        }
        dialog.show();
        onShow();
        return this;
    }

    /** Whether the popup is showing. */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Dismisses the popup. */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
