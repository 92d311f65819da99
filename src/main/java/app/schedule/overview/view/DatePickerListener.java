/*
 * Handles the two buttons of the date picker dialog. OK turns the picked Calendar into a Timestamp
 * and gives it to the fragment's presenter; both buttons dismiss the dialog.
 */
package app.schedule.overview.view;

import velrato.android.virtuagym.structure.presentation.screen.schedule.overview.view.ScheduleFragment;
import android.app.Dialog;

import app.dialog.base.OkCancelDialog;
import app.fitness.units.Timestamp;
import app.schedule.overview.presenter.SchedulePresenter;
import app.ui.datepicker.DatePickerDialog;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements OkCancelDialog.OkCancelListener {
    public final ScheduleFragment fragment;

    public DatePickerListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOk(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            throw null;
        }
        // Assumes the dialog is a DatePickerDialog. The Calendar is converted through epoch
        // milliseconds.
        Calendar date = ((DatePickerDialog) dialog).getDate();
        SchedulePresenter presenter = fragment.getPresenter();
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        presenter.setDate(Timestamp.fromMillis(date.getTimeInMillis()));
        // Dismissed only after the presenter has the new date.
        dialog.dismiss();
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Unlike onOk, a null dialog is ignored here rather than rejected.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
