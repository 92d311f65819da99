/*
 * Screen contract that the strength editor presenter drives. The presenter reads the selected set
 * index and the add-set permission from it, and pushes set lists, input modes, validation messages
 * and button states to it.
 */
package strength.editor.listeners;

import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import workout.exercise.ExerciseWrapper;

import java.util.List;

public interface StrengthEditorView {
    boolean canAddSet();

    void enableSetNavigation();

    /**
     * The presenter treats an index at or past the set count as a set that is not stored yet.
     */
    int getSetIndex();

    ExerciseWrapper getSetModel();

    void hideNextSetButton();

    void hidePreviousSet();

    void hideSetNavigation();

    void scrollToSet();

    void selectSet(int setIndex);

    void setUnitSelection(int position);

    void showDeleteDisabled();

    void showDeleteEnabled();

    void showExerciseName(String name);

    void showNextSetButton();

    void showNotes(String notes);

    void showPreviousSet();

    void showReps(int reps);

    void showRepsInput();

    void showRepsTooHigh();

    void showRepsTooLow();

    void showSecondsInput();

    void showSets(List<SetValue> list, SetType setType);

    void showWeight(WeightValue weightValue);

    void showWeightTooHigh();

    void showWeightTooLow();
}
