/*
 * Stand-in for the toast library's entry class (com.hjq.toast, not served here): init keeps the
 * application, show shows a short android.widget.Toast, moved to the main thread when called from
 * another one.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    private Toaster() {
    }

    /** Initialises the toasts with the application they are shown from. */
    public static void init(Application app) {
        application = app;
    }

    /** Shows the text as a short toast. */
    public static void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
