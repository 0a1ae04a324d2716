/*
 * Part of the ByteDance ad SDK stand-in (the SDK is not served): the plain placeholder that takes
 * an ad's place on screen. A view is one solid block with a word on it; a full-screen ad is that
 * view in a full-screen dialog that closes on a tap (or Back) and then runs the close action once.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

final class StandInPlaceholder {
    static final int FEED_COLOR = Color.rgb(0x2E, 0x7D, 0x32);
    static final int SPLASH_COLOR = Color.rgb(0x15, 0x65, 0xC0);
    static final int FULL_COLOR = Color.rgb(0x6A, 0x1B, 0x9A);
    static final int REWARD_COLOR = Color.rgb(0xE6, 0x51, 0x00);

    private StandInPlaceholder() {
    }

    static TextView view(Context context, String word, int color, int height) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setTextSize(18);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    static Dialog showFullScreen(Activity activity, String word, int color, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = view(activity, word, color, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                onClose.run();
            }
        });
        dialog.show();
        return dialog;
    }
}
