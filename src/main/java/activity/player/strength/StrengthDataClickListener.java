/*
 * Click listener that opens notes for the presenter's exercise, passing its warmup and completed
 * flags. It uses the presenter's own view field rather than this listener's view, and ignores the
 * clicked view. If the presenter's view or activityInfo is null, the click throws an
 * uninitialized-property exception.
 */
package activity.player.strength;

import android.view.View;

import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataView;

import kotlin.jvm.internal.Intrinsics;

import workout.exercise.ExerciseWrapper;

public final class StrengthDataClickListener implements View.OnClickListener {
    public final ActivityStrengthDataView view;

    public StrengthDataClickListener(ActivityStrengthDataView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        ActivityStrengthDataPresenter presenter = this.view.getPresenter();
        ActivityStrengthDataView activityStrengthDataView2 = presenter.view;
        if (activityStrengthDataView2 != null) {
            ExerciseWrapper exerciseWrapper = presenter.activityInfo;
            if (exerciseWrapper != null) {
                activityStrengthDataView2.goToNotes(exerciseWrapper, presenter.isWarmup, presenter.isCompleted);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfo");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
