/*
 * Opens the editor, filter and notes screens from a held Activity. Each method builds an intent
 * with the target screen's createIntent and passes it, with a request code, to
 * startActivityWithTransition. That helper starts the screen for a result and applies an enter and
 * exit animation only when one is given. The filter screens slide in from the right, while the
 * editor and notes screens open with no custom animation. The activity field must be set before
 * any open method is called.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import app.injection.TransitionAnimation;
import velrato.android.ui.activity.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;
import workout.exercise.ExerciseWrapper;

public class ActivityNavigator {

    /**
     * Used to build intents, start screens and override transitions; startActivityWithTransition
     * dereferences it, so it must not be null there.
     */
    public Activity activity;

    public void openStrengthEditor(
            ExerciseWrapper exerciseWrapper,
            int color,
            boolean showExpandedSuperset) {
            android.content.Intent intent =
                StrengthActivityEditorActivity.Companion.createIntent(
                        activity,
                        exerciseWrapper,
                        color,
                        showExpandedSuperset
                );
        // Request code 9 is shared with openSetEditor, so onActivityResult cannot tell the two
        // apart by request code alone.
        startActivityWithTransition(intent, 9, null);
    }

    public void openMuscleFilter(String currentFilter) {
        android.content.Intent muscleFilter =
                FilterMuscleGroupActivity.Companion.createIntent(activity, currentFilter);
        // Request code 3; the chosen muscle filter comes back through the calling activity's
        // onActivityResult.
        startActivityWithTransition(muscleFilter, 3,
                TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    public void openEquipmentFilter(String currentEquipmentSelected) {
        android.content.Intent equipmentFilter =
                FilterEquipmentActivity.Companion.createIntent(activity, currentEquipmentSelected);
        // Request code 2, with the same push-in animation as the muscle filter.
        startActivityWithTransition(equipmentFilter, 2, TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    /**
     * The start must come before overridePendingTransition, because Android applies the override
     * to the transition that was just started; with a null animation the platform default is used.
     */
    public final void startActivityWithTransition(
            Intent intent,
            int partCode,
            TransitionAnimation animation) {
        activity.startActivityForResult(intent, partCode);
        if (animation != null) {
            activity.overridePendingTransition(animation.getEnterAnim(), animation.getExitAnim());
        }
    }

    public void openActivityNotes(ExerciseWrapper exerciseWrapper, boolean isEditable, boolean canEditDate) {
            android.content.Intent notesActivity =
                    ActivityNotesActivity.companion.createIntent(activity, exerciseWrapper, isEditable, canEditDate, false);
            // Request code 14 and no animation; the last createIntent argument is always false on
            // this path.
            startActivityWithTransition(notesActivity, 14, null);
    }

    /** The strength editor opened on one of the exercise's sets (request code 9, as openStrengthEditor). */
    public void openSetEditor(ExerciseWrapper exerciseWrapper, int setPosition, boolean editable) {
        // Colour 0 and no expanded superset; the set position and editable flag travel as intent
        // extras under the keys given below.
        Intent intent = StrengthActivityEditorActivity.Companion.createIntent(activity, exerciseWrapper, 0, false);
        intent.putExtra("extra_set_position", setPosition);
        intent.putExtra("extra_editable", editable);
        startActivityWithTransition(intent, 9, null);
    }
}
