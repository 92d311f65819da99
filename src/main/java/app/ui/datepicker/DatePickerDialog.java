/*
 * OK/cancel dialog around a DatePicker. The setters only store the start day, max date, colour and
 * spinner mode; bindViews pushes them into the picker, so they must be called before it. The
 * picked day is kept in date, which getDate also refreshes from the picker. bindViews chooses the
 * OK handler: okListener if set, else a listener already present, else a wrapper that reports the
 * day to onDateSetListener.
 */
package app.ui.datepicker;

import android.content.Context;
import android.widget.DatePicker;

import app.dialog.base.OkCancelDialog;
import app.fitness.units.Timestamp;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.Calendar;

/**
 * Written from its callers (not in the first commit). It extends OkCancelDialog.
 *
 * An OK/cancel dialog around a DatePicker. OK reaches the listener (or okListener); a caller that
 * only sets onDateSetListener gets the picked day there.
 */
public class DatePickerDialog extends OkCancelDialog {
    public Calendar date = Calendar.getInstance();
    public Timestamp maxDate;
    public int color;
    public boolean showSpinner;
    public OkCancelListener okListener;
    public android.app.DatePickerDialog.OnDateSetListener onDateSetListener;
    public DatePicker datePicker;

    public DatePickerDialog(Context context) {
        super(context);
    }

    public DatePickerDialog(Context context, OkCancelListener listener) {
        super(context);
        this.listener = listener;
    }

    public Calendar getDate() {
        if (datePicker != null) {
            // Before bindViews the picker is null and the last set date is returned. The same
            // Calendar instance is always returned, so a caller that changes it changes the
            // dialog's date.
            date.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        return date;
    }

    public void setDate(Calendar calendar) {
        // Cloned so that later changes to the caller's calendar don't move the dialog's date.
        date = (Calendar) calendar.clone();
    }

    public void setCalendar(Calendar calendar) {
        setDate(calendar);
    }

    public void setTextColor(int color) {
        this.color = color;
    }

    public void setMaxDate(Timestamp maxDate) {
        this.maxDate = maxDate;
    }

    public void setUseSpinner(boolean useSpinner) {
        showSpinner = useSpinner;
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_content_date_picker;
    }

    @Override
    public void bindViews() {
        datePicker = (DatePicker) findViewById(R.id.date_picker);
        // The date field follows the picker, so callers reading it on OK get the picked day.
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> date.set(year, month, day));
        // The calendar view is shown unless the spinner was asked for.
        datePicker.setCalendarViewShown(!showSpinner);
        if (maxDate != null) {
            datePicker.setMaxDate(maxDate.getMillis());
        }
        if (okListener != null) {
            listener = okListener;
        }
        // The wrapper is built only when no listener is set. On OK it passes the year, the
        // zero-based month and the day to onDateSetListener, then dismisses.
        if (listener == null && onDateSetListener != null) {
            listener = new OkCancelListener() {
                @Override
                public void onOk(android.app.Dialog dialog) {
                    Calendar picked = getDate();
                    onDateSetListener.onDateSet(datePicker, picked.get(Calendar.YEAR),
                            picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
                    dialog.dismiss();
                }

                @Override
                public void onCancel(android.app.Dialog dialog) {
                    dialog.cancel();
                }
            };
        }
    }

    @Override
    public void updateButtonColors() {
        super.updateButtonColors();
        // Zero means no colour was set, so the base class's button colours stay.
        if (color != 0) {
            okButton.setTextColor(color);
            cancelButton.setTextColor(color);
        }
    }
}
