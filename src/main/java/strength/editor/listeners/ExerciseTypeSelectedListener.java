/*
 * Reacts to the reps/seconds unit picker by turning the selected position into a SetType and
 * switching the exercise to it. When the unit actually changed, every set is rebuilt with its
 * value converted, keeping its weight and count. The rebuilt sets are stored on the exercise, then
 * the presenter redraws the whole editor and its controls.
 */
package strength.editor.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.activity.exerciselog.ExerciseLogEntry;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import strength.editor.presenter.StrengthEditorPresenter;
import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final StrengthActivityEditorActivity activity;

    public ExerciseTypeSelectedListener(StrengthActivityEditorActivity strengthActivityEditorActivity) {
        this.activity = strengthActivityEditorActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        StrengthEditorPresenter presenter = this.activity.getPresenter();
        // This is read before setUnit, so it still holds the previous unit for the comparison
        // below.
        SetType unit = presenter.editor.exercise.unit;
        SetType type = SetType.fromId(position);
        ExerciseLogEntry exercise = presenter.editor.exercise;
        exercise.setUnit(type);
        exercise.refreshState();
        List<SetValue> setEntries = presenter.editor.exercise.setEntries;
        List<SetValue> sets;
        if (unit == type) {
            sets = setEntries;
        } else {
            sets = new ArrayList<>();
            for (SetValue setValue : setEntries) {
                int value = setValue.value;
                // Converts between reps and seconds at four seconds per rep
                if (type == SetType.REPS) {
                    // Seconds become reps rounded up and capped at 225: 30 seconds give ceil(7.5)
                    // = 8 reps.
                    value = (int) Math.ceil(value / 4.0f);
                    if (value > 225) {
                        value = 225;
                    }
                } else if (type == SetType.SECONDS) {
                    // Reps become seconds capped at 900, which is 225 reps times four: 60 reps
                    // give 240 seconds, and 300 reps would give 1200, cut to 900.
                    value = (int) Math.ceil(value * 4.0f);
                    if (value > 900) {
                        value = 900;
                    }
                }
                sets.add(new SetValue(value, setValue.weight, type, setValue.count));
            }
        }
        ExerciseLogEntry updatedExercise = presenter.editor.exercise;
        updatedExercise.setSets(sets);
        updatedExercise.refreshState();
        presenter.refreshView();
        presenter.updateControls();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Losing the selection changes nothing; only a null parent is rejected.
        if (adapterView != null) {
        } else {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
