/*
 * Click handler that flips the presenter between the front and back muscle views and tells its
 * view to show the matching side.
 */
package app.musclegroup.touch;

import android.view.View;

import velrato.android.ui.activity.presentation.widget.musclegroup.view.RotatingSelectMuscleGroupView;

import kotlin.jvm.internal.Intrinsics;
import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

public final class MuscleGroupClickListener implements View.OnClickListener {
    public final RotatingSelectMuscleGroupView view;

    public MuscleGroupClickListener(RotatingSelectMuscleGroupView outerView) {
        this.view = outerView;
    }

    @Override
    public final void onClick(View it) {
        SelectMuscleGroupPresenter presenter = this.view.getPresenter();
        // XOR with true toggles the flag; it flips before the null check, so it stays flipped even
        // when the throw follows.
        presenter.isFrontViewActive ^= true;
        if(presenter.isFrontViewActive) {
            SelectMuscleGroupPresenter.MuscleGroupView frontView = presenter.view;
            if(frontView != null) {
                frontView.showFrontMuscles();
            } else {
                // Throws UninitializedPropertyAccessException naming "view" when the presenter has
                // no view; the throw null below only stops the branch from falling through.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        } else {
            SelectMuscleGroupPresenter.MuscleGroupView backView = presenter.view;
            if(backView != null) {
                backView.showBackMuscles();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
    }
}
