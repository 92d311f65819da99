/*
 * Shows a date picker in an alert dialog. On OK, it turns the chosen day into epoch milliseconds
 * and passes them to the listener, which it treats as ClubWebSchedule.DatePickedListener. Cancel
 * only closes the dialog. The listener field must be set before the user presses OK; otherwise the
 * choice is dropped.
 */
package app.datepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.schedule.webview.ClubWebSchedule;

import java.util.Calendar;

public class DatePickerDialogFragment extends DialogFragment {
    public DatePicker datePicker;
    public DateSelectedListener listener;

    public interface DateSelectedListener {
    }

    public Dialog onCreateDialog(Bundle bundle) {
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.dialog_datepicker, null);
        this.datePicker = (DatePicker) inflate.findViewById(R.id.date_picker);
        // Hides the picker's calendar view.
        this.datePicker.setCalendarViewShown(false);
        return new AlertDialog.Builder(getActivity()).setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Calendar instance = Calendar.getInstance();
                // Only the year, month and day are replaced, so the result keeps the current time
                // of day.
                instance.set(DatePickerDialogFragment.this.datePicker.getYear(), DatePickerDialogFragment.this.datePicker.getMonth(), DatePickerDialogFragment.this.datePicker.getDayOfMonth());
                if (DatePickerDialogFragment.this.listener != null) {
                    long timeInMillis = instance.getTimeInMillis();
                    ((ClubWebSchedule.DatePickedListener) DatePickerDialogFragment.this.listener).onDatePicked(timeInMillis);
                }
            }
        }).setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        }).setView(inflate).create();
    }
}
