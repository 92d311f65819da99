/*
 * Presenter for the strength activity editor that changes the sets of the wrapped exercise and
 * pushes the result to a StrengthEditorView. Listeners call onSetSelected, onRepsChanged and
 * onWeightChanged; each one checks its input, replaces or appends a set through the editor, and
 * redraws the list. refreshView redraws everything. Assign view and editor before any call,
 * because most methods read both without null checks.
 */
package strength.editor.presenter;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.presentation.presenter.Presenter;
import strength.editor.listeners.StrengthEditorView;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

import java.util.List;

public class StrengthEditorPresenter implements Presenter<StrengthEditorView> {
    public ExerciseWrapper editor;
    public CalorieCalculator setTimer;
    public StrengthEditorView view;
    public WeightUnit weightFormatter;

    /**
     * Delete, next-set and set navigation all require the view to allow adding a set and the
     * exercise to be bodyweight.
     */
    public final boolean canEditSet() {
        return view.canAddSet() && editor.isBodyweight();
    }

    /**
     * Returns the selected set, or an unsaved placeholder when the index is at or past the end.
     * Example: with 3 sets and index 3, the placeholder has value 0, weight 0 in weightFormatter
     * units, the exercise unit, and the fourth value from getRestTime(3).
     */
    public final SetValue getCurrentSet() {
        int setIndex = view.getSetIndex();
        List<SetValue> list = this.editor.exercise.setEntries;
        if (setIndex < list.size()) {
            return list.get(setIndex);
        }
        WeightValue weightValue = new WeightValue(0.0f, this.weightFormatter);
        SetType unit = this.editor.exercise.unit;
        int restTime = this.editor.getRestTime(Integer.valueOf(setIndex));
        return new SetValue(0, weightValue, unit, restTime);
    }

    public final void refreshView() {
        StrengthEditorView strengthEditorView = this.view;
        strengthEditorView.showExerciseName(this.editor.details.name);
        ExerciseLogEntry exercise = this.editor.exercise;
        strengthEditorView.showSets(exercise.setEntries, exercise.unit);
        if (canEditSet()) {
            strengthEditorView.showDeleteEnabled();
        } else {
            strengthEditorView.showDeleteDisabled();
        }
        // If the stored index is past the end, this appends a set and redraws the list, so the
        // controls updated below show that new set.
        onSetSelected(view.getSetIndex());
        SetType unit = this.editor.exercise.unit;
        if (unit == SetType.REPS) {
            strengthEditorView.setUnitSelection(0);
        } else if (unit == SetType.SECONDS) {
            strengthEditorView.setUnitSelection(1);
        }
        updateControls();
        updateNavigationButtons(this.editor.getSetCount());
    }

    public final void updateControls() {
        SetValue currentSet = getCurrentSet();
        // The input style follows the current set's own type, not the exercise unit.
        SetType setType = currentSet.type;
        if (setType == SetType.REPS) {
            view.showRepsInput();
        } else if (setType == SetType.SECONDS) {
            view.showSecondsInput();
        }
        view.showReps(currentSet.value);
        view.showWeight(currentSet.weight);
        if (canEditSet()) {
            view.showNextSetButton();
            view.enableSetNavigation();
        } else {
            view.hideNextSetButton();
            view.hideSetNavigation();
        }
    }

    public final void updateNavigationButtons(int setCount) {
        // The previous-set button appears only with two or more sets.
        if (setCount <= 1) {
            view.hidePreviousSet();
        } else {
            view.showPreviousSet();
        }
    }

    public void onRepsChanged(int reps) {
        SetType unit = this.editor.exercise.unit;
        // Reps must be from 1 to 225 and seconds from 1 to 900: 226 reps shows too high and 0
        // shows too low. A unit that is neither accepts any value.
        boolean tooHigh = unit == SetType.REPS && reps > 225 || unit == SetType.SECONDS && reps > 900;
        boolean tooLow = unit == SetType.REPS && reps < 1 || unit == SetType.SECONDS && reps < 1;
        if (tooHigh) {
            this.view.showRepsTooHigh();
        } else if (tooLow) {
            this.view.showRepsTooLow();
        } else {
            int setIndex = this.view.getSetIndex();
            SetValue currentSet = getCurrentSet();
            SetValue setValue = new SetValue(reps, currentSet.weight, currentSet.type, currentSet.count);
            this.editor.replaceSet(setIndex, setValue);
            ExerciseLogEntry exercise = this.editor.exercise;
            this.view.showSets(exercise.setEntries, exercise.unit);
        }
    }

    public final void onSetSelected(int setIndex) {
        SetValue setValue;
        // An index past the end appends a set. This is a copy of the last set, or, with no sets, a
        // default with defaultRepsSet[0] reps and weight thresholdStep for bodyweight or 0
        // otherwise. Example: with 2 sets, selecting 2 copies set 1 and then selects index 2.
        if (setIndex >= this.editor.getSetCount()) {
            ExerciseWrapper exerciseWrapper = this.editor;
            if (!exerciseWrapper.exercise.setEntries.isEmpty()) {
                ExerciseLogEntry exercise = exerciseWrapper.exercise;
                setValue = exercise.setEntries.get(exerciseWrapper.getSetCount() - 1);
            } else {
                setValue = null;
            }
            if (setValue != null) {
                this.editor.addSet(setValue);
            } else {
                int reps = ActivityDefinition.defaultRepsSet[0];
                float weight = 0.0f;
                if (this.editor.isBodyweight()) {
                    weight = ActivityDefinition.thresholdStep;
                }
                WeightValue weightValue = new WeightValue(weight, this.weightFormatter);
                this.editor.addSet(new SetValue(reps, weightValue, this.editor.exercise.unit, this.editor.getRestTime(0)));
            }
            ExerciseLogEntry updatedExercise = this.editor.exercise;
            this.view.showSets(updatedExercise.setEntries, updatedExercise.unit);
            this.view.selectSet(Math.max(0, this.editor.getSetCount() - 1));
            updateNavigationButtons(this.editor.getSetCount());
        } else {
            this.view.selectSet(setIndex);
            this.view.scrollToSet();
        }
        // This runs on both branches, so the inputs always show the set that is now selected.
        updateControls();
    }

    public void onWeightChanged(float weight) {
        // Weights from 0 to 999.9 are accepted; the rebuilt set keeps its value, type and count,
        // and the new weight keeps the current set's unit.
        if (weight > 999.9f) {
            this.view.showWeightTooHigh();
        } else if (weight < 0.0f) {
            this.view.showWeightTooLow();
        } else {
            int setIndex = this.view.getSetIndex();
            SetValue currentSet = getCurrentSet();
            WeightValue weightValue = new WeightValue(weight, currentSet.weight.getUnit());
            SetValue setValue = new SetValue(currentSet.value, weightValue, currentSet.type, currentSet.count);
            this.editor.replaceSet(setIndex, setValue);
            ExerciseLogEntry exercise = this.editor.exercise;
            this.view.showSets(exercise.setEntries, exercise.unit);
        }
    }
}
