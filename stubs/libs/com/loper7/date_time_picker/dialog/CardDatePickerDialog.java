/*
 * Stand-in for the date-picker library's card dialog (com.loper7.date_time_picker, not served
 * here), under the names the app calls: builder(context) gives the builder
 * Builder, whose build() builds the dialog. The dialog is Android's own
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

public class CardDatePickerDialog extends DatePickerDialog {
    private CardDatePickerDialog(Context context, Builder builder, Calendar picked) {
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

    /** The builder of a dialog shown over the context. */
    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private String title;
        private long defaultMillis = System.currentTimeMillis();
        private boolean touchHideable = true;
        private Function1<? super Long, Unit> onChoose;

        private Builder(Context context) {
            this.context = context;
        }

        /** The dialog's title. */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The fields to pick, 0 year, 1 month, 2 day: the ones the platform picker always shows,
         * so nothing is kept.
         */
        public Builder setDisplayType(List<Integer> displayTypes) {
            return this;
        }

        /** The time, in epoch milliseconds, the picker opens at. */
        public Builder setDefaultTime(long millis) {
            this.defaultMillis = millis;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setTouchHideable(boolean touchHideable) {
            this.touchHideable = touchHideable;
            return this;
        }

        /**
         * The unit labels of year, month and day (hour, minute and second are left at
         * their default). The platform picker labels its fields in the device's language, so
         * nothing is kept.
         */
        public Builder setLabelText(String year, String month, String day) {
            return this;
        }

        /**
         * The callback that gets the picked milliseconds; the confirm button's label stays the
         * platform's own.
         */
        public Builder setOnChoose(Function1<? super Long, Unit> onChoose) {
            this.onChoose = onChoose;
            return this;
        }

        /** Builds the dialog; show() shows it. */
        public CardDatePickerDialog build() {
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(defaultMillis);
            return new CardDatePickerDialog(context, this, picked);
        }
    }
}
