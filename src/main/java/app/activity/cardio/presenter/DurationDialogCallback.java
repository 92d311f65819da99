/*
 * Applies a duration chosen in a duration picker to the current cardio activity and keeps distance
 * and speed consistent with it. A zero duration resets distance and speed to zero and passes 0 to
 * removeSet. A non-zero duration on an editable activity derives speed from a positive distance,
 * or else distance from a positive speed. Every non-zero duration passes the recalculated calories
 * to removeSet. Both paths end by publishing the activity and dismissing the dialog.
 */
package app.activity.cardio.presenter;

import android.app.Dialog;

import app.activity.exerciselog.ExerciseLogEntry;
import app.dialog.base.OkCancelListener;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.ui.durationpicker.DurationPickerDialog;
import app.units.Duration;
import workout.exercise.ExerciseWrapper;

public final class DurationDialogCallback implements OkCancelListener {
    /**
     * Presenter holding the activity being edited; it also supplies the distance and velocity
     * units used when resetting to zero.
     */
    public final CardioDataPresenter editor;

    @Override
    public void onOk(Dialog dialog) {
        ExerciseWrapper activityInfo;
        ExerciseWrapper activityInfo2;
        DistanceValue distanceValue;
        SpeedValue speedValue;
        Duration readDuration = ((DurationPickerDialog) dialog).readDuration();
        ExerciseLogEntry exerciseLogEntry = CardioDataPresenter.getActivityInfo(this.editor).exercise;
        exerciseLogEntry.setDuration(readDuration);
        exerciseLogEntry.refreshState();
        // The reset uses the editor's current units from getDistanceUnit and velocityUnit, not the
        // units already stored on the entry.
        if (readDuration.totalSeconds() == 0) {
            CardioDataPresenter.getActivityInfo(this.editor).removeSet(0);
            activityInfo = CardioDataPresenter.getActivityInfo(this.editor);
            DistanceUnit distanceUnit = this.editor.getDistanceUnit();
            distanceValue = new DistanceValue(0.0f, distanceUnit);
            ExerciseLogEntry exerciseLogEntry2 = activityInfo.exercise;
            exerciseLogEntry2.sourceInfo = distanceValue;
            exerciseLogEntry2.refreshState();
            activityInfo2 = CardioDataPresenter.getActivityInfo(this.editor);
            SpeedUnit velocityUnit = this.editor.velocityUnit;
            speedValue = new SpeedValue(0.0f, velocityUnit);
            ExerciseLogEntry exerciseLogEntry3 = activityInfo2.exercise;
            exerciseLogEntry3.source = speedValue;
            exerciseLogEntry3.refreshState();
        } else {
            // When the activity is not editable, distance and speed stay as they were, but
            // calories are still recalculated below.
            if (CardioDataPresenter.getActivityInfo(this.editor).isEditable()) {
                DistanceValue distance = CardioDataPresenter.getActivityInfo(this.editor).exercise.sourceInfo;
                float value = distance.value;
                float zero = 0;
                if (value > zero) {
                    distance = CardioDataPresenter.getActivityInfo(this.editor).exercise.sourceInfo;
                    float distanceAmount = distance.value;
                    Duration duration = CardioDataPresenter.getActivityInfo(this.editor).exercise.duration;
                    // The divisor cannot be zero here because a zero duration took the other
                    // branch; 6 over 2700 seconds is 6 / 0.75 = 8, kept in the existing speed
                    // unit.
                    float f = distanceAmount / (((float) duration.totalSeconds()) / 3600.0f);
                    SpeedValue speed = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
                    SpeedUnit speedUnit = speed.unit;
                    speedValue = new SpeedValue(f, speedUnit);
                    ExerciseLogEntry exerciseLogEntry4 = CardioDataPresenter.getActivityInfo(this.editor).exercise;
                    exerciseLogEntry4.source = speedValue;
                    exerciseLogEntry4.refreshState();
                } else {
                    SpeedValue speed = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
                    if (speed.value > zero) {
                        speed = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
                        float speedAmount = speed.value;
                        Duration duration = CardioDataPresenter.getActivityInfo(this.editor).exercise.duration;
                        // Hours times speed: 2700 seconds at speed 8 gives 0.75 * 8 = 6, stored in
                        // the distance's current unit.
                        float f = duration.totalSeconds() * 1.0f / 3600 * speedAmount;
                        DistanceValue currentDistance = CardioDataPresenter.getActivityInfo(this.editor).exercise.sourceInfo;
                        DistanceUnit distanceUnit = currentDistance.unit;
                        distanceValue = new DistanceValue(f, distanceUnit);
                        ExerciseLogEntry exerciseLogEntry5 = CardioDataPresenter.getActivityInfo(this.editor).exercise;
                        exerciseLogEntry5.sourceInfo = distanceValue;
                        exerciseLogEntry5.refreshState();
                    }
                }
            }
            // Runs for every non-zero duration, whether or not the activity is editable.
            CardioDataPresenter.getActivityInfo(this.editor).removeSet(CardioDataPresenter.calculateCalories(this.editor));
        }
        CardioDataPresenter.publishActivity(this.editor);
        dialog.dismiss();
    }

    public DurationDialogCallback(CardioDataPresenter cardioDataPresenter) {
        this.editor = cardioDataPresenter;
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.cancel();
    }
}
