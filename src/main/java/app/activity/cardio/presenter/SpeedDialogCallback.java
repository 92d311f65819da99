/*
 * Applies a speed entered in a unit dialog to the current cardio activity, stored in the editor's
 * velocity unit. With a positive duration it recomputes the distance from speed and time.
 * Otherwise, when distance and speed are both positive, it derives the duration and recalculates
 * calories. The activity is published and the dialog dismissed in every case.
 */
package app.activity.cardio.presenter;

import android.app.Dialog;

import app.activity.exerciselog.ExerciseLogEntry;
import app.dialog.base.OkCancelListener;
import app.dialog2.UnitInputDialog;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.units.Duration;
import workout.exercise.ExerciseWrapper;

import java.util.concurrent.TimeUnit;

public final class SpeedDialogCallback implements OkCancelListener {
    public final CardioDataPresenter editor;

    @Override
    public void onOk(Dialog dialog) {
        float value = ((UnitInputDialog) dialog).getValue();
        ExerciseWrapper activityInfo = CardioDataPresenter.getActivityInfo(this.editor);
        SpeedUnit velocityUnit = this.editor.velocityUnit;
        SpeedValue speedValue = new SpeedValue(value, velocityUnit);
        ExerciseLogEntry exerciseLogEntry = activityInfo.exercise;
        exerciseLogEntry.source = speedValue;
        exerciseLogEntry.refreshState();
        Duration duration = CardioDataPresenter.getActivityInfo(this.editor).exercise.duration;
        int totalSeconds = duration.totalSeconds();
        // Duration takes priority over distance: an existing distance is overwritten rather than
        // used to change the time.
        if (totalSeconds > 0) {
            SpeedValue speed = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
            // 1800 seconds at speed 12 is 0.5 * 12 = 6, stored in the editor's distance unit.
            float f = totalSeconds / 3600.0f * speed.value;
            DistanceUnit distanceUnit = this.editor.getDistanceUnit();
            DistanceValue distanceValue = new DistanceValue(f, distanceUnit);
            ExerciseLogEntry exerciseLogEntry2 = CardioDataPresenter.getActivityInfo(this.editor).exercise;
            exerciseLogEntry2.sourceInfo = distanceValue;
            exerciseLogEntry2.refreshState();
        } else {
            DistanceValue distance = CardioDataPresenter.getActivityInfo(this.editor).exercise.sourceInfo;
            // Duration is derived only when both the distance and the speed are positive.
            if (distance.value > 0 && speedValue.value > 0) {
                DistanceValue distance2 = CardioDataPresenter.getActivityInfo(this.editor).exercise.sourceInfo;
                float f2 = distance2.value;
                SpeedValue speed = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
                // The int cast truncates rather than rounds: distance 5 at speed 12 gives 1500
                // seconds, while 5 at speed 7 gives 2571.43, kept as 2571.
                long seconds = (int) (f2 / speed.value * 3600);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Duration newDuration = new Duration(seconds, timeUnit);
                ExerciseLogEntry exerciseLogEntry3 = CardioDataPresenter.getActivityInfo(this.editor).exercise;
                exerciseLogEntry3.setDuration(newDuration);
                exerciseLogEntry3.refreshState();
                CardioDataPresenter.getActivityInfo(this.editor).removeSet(CardioDataPresenter.calculateCalories(this.editor));
            }
        }
        CardioDataPresenter.publishActivity(this.editor);
        dialog.dismiss();
    }

    public SpeedDialogCallback(CardioDataPresenter cardioDataPresenter) {
        this.editor = cardioDataPresenter;
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Cancelling skips publishing, so the activity keeps its earlier speed.
        dialog.cancel();
    }
}
