/*
 * Click handler that deletes the selected set through the activity's presenter. It then redraws
 * the set list, keeps a nearby set selected, and refreshes the input controls and navigation
 * buttons.
 */
package strength.editor.listeners;

import android.view.View;

import app.activity.exerciselog.ExerciseLogEntry;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import strength.editor.presenter.StrengthEditorPresenter;
import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import workout.exercise.ExerciseWrapper;

public final class DeleteSetClickListener implements View.OnClickListener {
    public final StrengthActivityEditorActivity activity;

    public DeleteSetClickListener(StrengthActivityEditorActivity strengthActivityEditorActivity) {
        this.activity = strengthActivityEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        StrengthEditorPresenter presenter = this.activity.getPresenter();
        int setIndex = presenter.view.getSetIndex();
        ExerciseWrapper exerciseWrapper = presenter.editor;
        SetValue set = exerciseWrapper.getSet(setIndex);
        ExerciseLogEntry exercise = exerciseWrapper.exercise;
        exercise.setEntries.remove(set);
        exercise.refreshState();
        ExerciseLogEntry updatedExercise = presenter.editor.exercise;
        SetType unit = updatedExercise.unit;
        presenter.view.showSets(updatedExercise.setEntries, unit);
        // The selection keeps its index but is clamped to the new last set: deleting index 2 of 3
        // sets leaves 2 sets and selects 1, while deleting the only set selects -1.
        presenter.view.selectSet(Math.min(setIndex, presenter.editor.getSetCount() - 1));
        presenter.updateControls();
        presenter.updateNavigationButtons(presenter.editor.getSetCount());
    }
}
