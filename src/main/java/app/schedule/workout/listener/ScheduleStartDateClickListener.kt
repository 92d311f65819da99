/*
 * Opens a date picker preset to the activity's current start date. When the user confirms, it
 * writes the picked date back to the activity and refreshes the activity's dates. Cancelling
 * leaves the start date unchanged.
 */
package app.schedule.workout.listener

import android.app.Dialog
import android.view.View
import app.dialog.base.OkCancelDialog
import app.fitness.units.Timestamp
import app.ui.datepicker.DatePickerDialog
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity

class ScheduleStartDateClickListener(private val activity: ScheduleWorkoutActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val okCancelListener = object : OkCancelDialog.OkCancelListener {
            override fun onOk(dialog: Dialog?) {
                // The dialog is cast to DatePickerDialog, the type this listener is attached to
                // below, and the picked calendar is turned into a Timestamp through epoch millis.
                activity.startDate = Timestamp.fromMillis((dialog as DatePickerDialog).date.timeInMillis)
                // Runs after startDate is assigned, so the refresh sees the new value.
                activity.updateDates()
                dialog.dismiss()
            }

            override fun onCancel(dialog: Dialog?) {
                dialog?.cancel()
            }
        }

        val timestamp = activity.startDate
        val datePicker = activity.dialogFactory.datePickerDialog
        datePicker.listener = okCancelListener
        datePicker.setDate(timestamp.toCalendar(timestamp))
        datePicker.show()
    }
}
