/*
 * Stand-in for the date-picker library's card dialog (com.loper7.date_time_picker, not served
 * here), under the names the app calls: F5C6IRRI.kQyd90LM0Snb(context) gives the builder
 * kQyd90LM0Snb_3, whose kQyd90LM0Snb() builds the dialog. The dialog is Android's own
 * DatePickerDialog, opened at the builder's default time; a confirmed pick hands the picked day's
 * milliseconds (same time of day) to the choose callback.
 */
package com.loper7.date_time_picker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class kQyd90LM0Snb_2 extends DatePickerDialog {
    public static final Companion F5C6IRRI = new Companion();

    private kQyd90LM0Snb_2(Context context, kQyd90LM0Snb_3 builder, Calendar picked) {
        super(context, null, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH),
                picked.get(Calendar.DAY_OF_MONTH));
        setOnDateSetListener((view, year, month, dayOfMonth) -> {
            picked.set(year, month, dayOfMonth);
            if (builder.onChoose != null) {
                builder.onChoose.invoke(picked.getTimeInMillis());
            }
        });
        if (builder.title != null) {
            setTitle(builder.title);
        }
        setCanceledOnTouchOutside(builder.touchHideable);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The builder of a dialog shown over the context. */
        public kQyd90LM0Snb_3 kQyd90LM0Snb(Context context) {
            return new kQyd90LM0Snb_3(context);
        }
    }

    public static final class kQyd90LM0Snb_3 {
        private final Context context;
        private String title;
        private long defaultMillis = System.currentTimeMillis();
        private boolean touchHideable = true;
        private Function1<? super Long, Unit> onChoose;

        private kQyd90LM0Snb_3(Context context) {
            this.context = context;
        }

        /** The dialog's title. */
        public kQyd90LM0Snb_3 PBUzs1QtmU(String title) {
            this.title = title;
            return this;
        }

        /**
         * The fields to pick, 0 year, 1 month, 2 day: the ones the platform picker always shows,
         * so nothing is kept.
         */
        public kQyd90LM0Snb_3 vc8VqXH0(List<Integer> displayTypes) {
            return this;
        }

        /** The time, in epoch milliseconds, the picker opens at. */
        public kQyd90LM0Snb_3 R1dm0sFa(long millis) {
            this.defaultMillis = millis;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public kQyd90LM0Snb_3 NKx1xjhv8RY(boolean touchHideable) {
            this.touchHideable = touchHideable;
            return this;
        }

        /**
         * The unit labels of year, month, day, hour, minute and second (mask: the ones left at
         * their default). The platform picker labels its fields in the device's language, so
         * nothing is kept.
         */
        public static kQyd90LM0Snb_3 QfLQ39PvB9(kQyd90LM0Snb_3 builder, String year, String month,
                                               String day, String hour, String minute,
                                               String second, int mask, Object marker) {
            return builder;
        }

        /**
         * The callback that gets the picked milliseconds; text, the confirm button's label, stays
         * the platform's own (mask: the arguments left at their default).
         */
        public static kQyd90LM0Snb_3 falkfm(kQyd90LM0Snb_3 builder, String text,
                                           Function1<? super Long, Unit> onChoose, int mask,
                                           Object marker) {
            builder.onChoose = onChoose;
            return builder;
        }

        /** Builds the dialog; show() shows it. */
        public kQyd90LM0Snb_2 kQyd90LM0Snb() {
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(defaultMillis);
            return new kQyd90LM0Snb_2(context, this, picked);
        }
    }
}
