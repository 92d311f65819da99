/*
 * Turns a distance typed into a unit dialog into an edit of the current cardio activity, then
 * fills in one missing member of the distance, duration and speed trio from the other two. The
 * distance is stored first in the editor's distance unit. A positive duration then sets the speed;
 * otherwise a positive speed sets the duration and calories are recalculated. The activity is
 * published once at the end, before the dialog is dismissed.
 */
package app.activity.cardio.presenter;

import android.app.Dialog;

import app.activity.exerciselog.ExerciseLogEntry;
import app.dialog.base.OkCancelListener;
import app.dialog2.UnitInputDialog;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.units.Duration;

import java.util.concurrent.TimeUnit;

public final class DistanceDialogCallback implements OkCancelListener {
    /**
     * Presenter whose activity info every step reads and writes; getActivityInfo is called again
     * for each access rather than held in a local.
     */
    public final CardioDataPresenter editor;

    @Override
    public void onOk(Dialog dialog) {
        UnitInputDialog unitInputDialog = (UnitInputDialog) dialog;
        DistanceValue distanceValue = new DistanceValue(unitInputDialog.getValue(), this.editor.getDistanceUnit());
        ExerciseLogEntry exerciseLogEntry = CardioDataPresenter.getActivityInfo(this.editor).exercise;
        exerciseLogEntry.sourceInfo = distanceValue;
        exerciseLogEntry.refreshState();
        Duration duration = CardioDataPresenter.getActivityInfo(this.editor).exercise.duration;
        if (duration.totalSeconds() > 0) {
            float distance = distanceValue.value;
            duration = CardioDataPresenter.getActivityInfo(this.editor).exercise.duration;
            // Speed per hour, kept in the entry's existing speed unit: a distance of 5 over 1800
            // seconds is 5 / 0.5 = 10.
            float speed = distance / (((float) duration.totalSeconds()) / 3600.0f);
            SpeedValue speedValue = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
            SpeedUnit speedUnit = speedValue.unit;
            SpeedValue newSpeed = new SpeedValue(speed, speedUnit);
            CardioDataPresenter.getActivityInfo(this.editor).exercise.setSource(newSpeed);
        } else {
            SpeedValue speedValue = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
            if (speedValue.value > 0) {
                speedValue = CardioDataPresenter.getActivityInfo(this.editor).exercise.source;
                float speedPerSecond = speedValue.value / 3600.0f;
                // Math.round gives whole seconds: 5 at speed 10 is 10/3600 per second, so 5 /
                // 0.002778 gives 1800 seconds.
                long seconds = Math.round(distanceValue.value / speedPerSecond);
                Duration newDuration = new Duration(seconds, TimeUnit.SECONDS);
                ExerciseLogEntry exerciseLogEntry2 = CardioDataPresenter.getActivityInfo(this.editor).exercise;
                exerciseLogEntry2.setDuration(newDuration);
                exerciseLogEntry2.refreshState();
                CardioDataPresenter.getActivityInfo(this.editor).removeSet(CardioDataPresenter.calculateCalories(this.editor));
            }
        }
        // Runs on both branches, even when neither a duration nor a speed could be derived.
        CardioDataPresenter.publishActivity(this.editor);
        dialog.dismiss();
    }

    public DistanceDialogCallback(CardioDataPresenter cardioDataPresenter) {
        this.editor = cardioDataPresenter;
    }

    @Override
    public void onCancel(Dialog dialog) {
        // Cancelling skips publishing, so the activity keeps its earlier distance.
        dialog.cancel();
    }
}
