/*
 * Edits one strength exercise set by set. The exercise arrives as Gson JSON in the intent, or in
 * the saved state after recreation, and is decoded into the presenter's editor. It is encoded back
 * into the result on every finish and into the saved state. setIndex tracks the selected set. The
 * StrengthEditorView methods show sets, values, units and range errors, and toggle set navigation
 * and the delete button. Listener objects wired in onCreate carry the user's input to the
 * presenter through this activity.
 */
package velrato.android.ui.activity.presentation.screen.activity.editor.strength.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import strength.editor.listeners.DeleteSetClickListener;
import strength.editor.listeners.ExerciseTypeSelectedListener;
import strength.editor.listeners.RepsTextWatcher;
import strength.editor.listeners.StrengthEditorCallback;
import strength.editor.listeners.StrengthEditorView;
import strength.editor.listeners.WeightTextWatcher;
import velrato.android.ui.activity.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.pro.ryu.R;

import com.google.gson.Gson;

import velrato.android.common.structure.presentation.base.BaseActivity;
import strength.editor.presenter.StrengthEditorPresenter;
import workout.exercise.ExerciseWrapper;

/**
 * The strength exercise editor; the exercise travels as JSON, like the notes screen's, and goes
 * back edited to the screen that opened it.
 */
public class StrengthActivityEditorActivity extends BaseActivity implements StrengthEditorView {

    public static final Companion Companion = new Companion();

    /**
     * Created in onCreate; finish and onSaveInstanceState read its editor, so both rely on
     * onCreate having run.
     */
    public StrengthEditorPresenter presenter;

    public final StrengthEditorPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        /**
         * The exercise goes as JSON under the same key the result and the saved state use; color
         * and the superset flag are plain extras.
         */
        public Intent createIntent(Context context, ExerciseWrapper exerciseWrapper, int color, boolean showExpandedSuperset) {
            Intent intent = new Intent(context, StrengthActivityEditorActivity.class);
            intent.putExtra("extra_exercise_json", new Gson().toJson(exerciseWrapper));
            intent.putExtra("extra_color", color);
            intent.putExtra("extra_show_expanded_superset", showExpandedSuperset);
            return intent;
        }
    }

    /**
     * Position of the selected set: the saved value, else the intent extra, else 0; selectSet
     * changes it.
     */
    private int setIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strength_editor);
        presenter = new StrengthEditorPresenter();
        // Saved state wins over the intent, so edits survive a recreation.
        presenter.editor = new Gson().fromJson(savedInstanceState != null ? savedInstanceState.getString("extra_exercise_json") : getIntent().getStringExtra("extra_exercise_json"), ExerciseWrapper.class);
        // New sets weigh in the user's unit, which the sets view reads from the app component.
        presenter.weightFormatter = setsView().presenter;
        presenter.view = this;
        setIndex = savedInstanceState != null ? savedInstanceState.getInt("extra_set_position", 0) : getIntent().getIntExtra("extra_set_position", 0);
        setsView().setOnSetClickedListener(new StrengthEditorCallback(this));
        findViewById(R.id.button_remove_set).setOnClickListener(new DeleteSetClickListener(this));
        // Next asks for setIndex + 1, while previous is clamped at 0, so from set 0 it asks for
        // set 0 again.
        findViewById(R.id.next_button).setOnClickListener(v -> presenter.onSetSelected(setIndex + 1));
        findViewById(R.id.previous_set).setOnClickListener(v -> presenter.onSetSelected(Math.max(0, setIndex - 1)));
        Spinner type = findViewById(R.id.set_type_selector);
        // Position 0 holds the reps unit and position 1 the seconds unit.
        type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{SetType.REPS.getUnit(), SetType.SECONDS.getUnit()}));
        // The view is filled before the text watchers and the spinner listener are attached, so
        // the first values set are not handled as user edits.
        presenter.refreshView();
        ((EditText) findViewById(R.id.input_set_value)).addTextChangedListener(new RepsTextWatcher(this));
        ((EditText) findViewById(R.id.input_weight)).addTextChangedListener(new WeightTextWatcher(this));
        type.setOnItemSelectedListener(new ExerciseTypeSelectedListener(this));
    }

    /** Leaving the editor hands the edited exercise back. */
    @Override
    public void finish() {
        // Every finish, the back key included, returns RESULT_OK with the current editor as JSON.
        setResult(RESULT_OK, new Intent().putExtra("extra_exercise_json", new Gson().toJson(presenter.editor)));
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_exercise_json", new Gson().toJson(presenter.editor));
        // The selected position is saved next to the exercise so onCreate can restore both.
        outState.putInt("extra_set_position", setIndex);
    }

    /**
     * The sets container from the layout, looked up again on each call.
     */
    private StrengthSetContainerView setsView() {
        return findViewById(R.id.sets);
    }

    private void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Too high and too low share one message; only the field that shows it differs.
     */
    private void showOutOfRange(int id) {
        ((EditText) findViewById(id)).setError(getString(R.string.strength_editor_value_out_of_range));
    }

    @Override
    public boolean canAddSet() {
        // Defaults to true when the opener passes no extra_editable flag; createIntent does not
        // set it.
        return getIntent().getBooleanExtra("extra_editable", true);
    }

    @Override
    public void enableSetNavigation() {
        setsView().enableAllSets();
    }

    @Override
    public int getSetIndex() {
        return setIndex;
    }

    @Override
    public ExerciseWrapper getSetModel() {
        return presenter.editor;
    }

    @Override
    public void hideNextSetButton() {
        show(R.id.next_button, false);
    }

    @Override
    public void hidePreviousSet() {
        show(R.id.previous_set, false);
    }

    @Override
    public void hideSetNavigation() {
        setsView().disableAllSets();
    }

    /** Brings the selected set's slot on screen (the scrolling parents move to it). */
    @Override
    public void scrollToSet() {
        // Treats the container's child at setIndex as that set's view, so sets must be direct
        // children in set order.
        View set = setsView().getChildAt(setIndex);
        set.requestRectangleOnScreen(new android.graphics.Rect(0, 0, set.getWidth(), set.getHeight()));
    }

    @Override
    public void selectSet(int setIndex) {
        // The index is stored before highlighting, so getSetIndex and the navigation buttons see
        // the new set.
        this.setIndex = setIndex;
        setsView().highlight(setIndex);
    }

    @Override
    public void setUnitSelection(int position) {
        // The spinner tells its listener of a selection, which refreshes the editor: only a change is selected.
        Spinner type = findViewById(R.id.set_type_selector);
        if (type.getSelectedItemPosition() != position) {
            type.setSelection(position);
        }
    }

    @Override
    public void showDeleteDisabled() {
        findViewById(R.id.button_remove_set).setEnabled(false);
    }

    @Override
    public void showDeleteEnabled() {
        findViewById(R.id.button_remove_set).setEnabled(true);
    }

    @Override
    public void showExerciseName(String name) {
        ((TextView) findViewById(R.id.title)).setText(name);
    }

    @Override
    public void showNextSetButton() {
        show(R.id.next_button, true);
    }

    @Override
    public void showNotes(String notes) {
        ((TextView) findViewById(R.id.notes)).setText(notes);
    }

    @Override
    public void showPreviousSet() {
        show(R.id.previous_set, true);
    }

    @Override
    public void showReps(int reps) {
        ((EditText) findViewById(R.id.input_set_value)).setText(String.valueOf(reps));
    }

    /**
     * Only the unit label changes; the value field stays as it is.
     */
    @Override
    public void showRepsInput() {
        ((TextView) findViewById(R.id.input_set_value_unit)).setText(SetType.REPS.getUnit());
    }

    @Override
    public void showRepsTooHigh() {
        // Same error text as showRepsTooLow, set on the value field.
        showOutOfRange(R.id.input_set_value);
    }

    @Override
    public void showRepsTooLow() {
        showOutOfRange(R.id.input_set_value);
    }

    @Override
    public void showSecondsInput() {
        ((TextView) findViewById(R.id.input_set_value_unit)).setText(SetType.SECONDS.getUnit());
    }

    @Override
    public void showSets(List<SetValue> list, SetType setType) {
        // The highlight is applied again after the sets are replaced, so the selected set stays
        // marked.
        setsView().setSets(list, setType);
        setsView().highlight(setIndex);
    }

    /**
     * Shows the value and the initial of the weight's own unit.
     */
    @Override
    public void showWeight(WeightValue weightValue) {
        ((EditText) findViewById(R.id.input_weight)).setText(weightValue.format());
        ((TextView) findViewById(R.id.input_weight_unit)).setText(weightValue.getUnit().getInitial());
    }

    @Override
    public void showWeightTooHigh() {
        // Same error text as showWeightTooLow, set on the weight field.
        showOutOfRange(R.id.input_weight);
    }

    @Override
    public void showWeightTooLow() {
        showOutOfRange(R.id.input_weight);
    }
}
