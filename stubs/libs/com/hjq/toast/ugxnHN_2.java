/*
 * Stand-in for the toast library's entry class (com.hjq.toast, not served here), under the name
 * the app calls: wE3912zAeI keeps the application, NtVBDaju shows a short android.widget.Toast,
 * moved to the main thread when called from another one.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ugxnHN_2 {
    private static Application application;

    private ugxnHN_2() {
    }

    /** Initialises the toasts with the application they are shown from. */
    public static void wE3912zAeI(Application app) {
        application = app;
    }

    /** Shows the text as a short toast. */
    public static void NtVBDaju(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> NtVBDaju(text));
        }
    }
}
