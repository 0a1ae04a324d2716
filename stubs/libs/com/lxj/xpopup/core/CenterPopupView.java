/*
 * Stand-in for the popup library's centred popup (com.lxj.xpopup, not served here): a
 * BasePopupView; its dialog window keeps the layout in the middle, over the centre of the
 * activity.
 */
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
