/*
 * Converts a picked date into a Timestamp at local midnight and hands it to the callback.
 */
package app.activity.diary.delete;

import android.widget.DatePicker;

import java.util.Calendar;

import app.fitness.units.Timestamp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the picked day to the caller as a Timestamp. */
public final class DateSelectedListener implements android.app.DatePickerDialog.OnDateSetListener {
    public final Function1<? super Timestamp, Unit> onDateSelected;

    public DateSelectedListener(Function1<? super Timestamp, Unit> onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Without clearing, the calendar would keep the current time of day and milliseconds.
        calendar.clear();
        // DatePicker months are zero-based like Calendar's, so no shift is needed.
        calendar.set(year, month, dayOfMonth);
        onDateSelected.invoke(Timestamp.fromMillis(calendar.getTimeInMillis()));
    }
}
