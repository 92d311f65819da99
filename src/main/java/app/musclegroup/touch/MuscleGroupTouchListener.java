/*
 * Forwards touches on the muscle figure to the presenter and returns its result as whether the
 * event was consumed.
 */
package app.musclegroup.touch;

import android.view.MotionEvent;
import android.view.View;

import velrato.android.ui.activity.presentation.widget.musclegroup.view.RotatingSelectMuscleGroupView;

import kotlin.jvm.internal.Intrinsics;
import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

public final class MuscleGroupTouchListener implements View.OnTouchListener {
    public final RotatingSelectMuscleGroupView view;

    public MuscleGroupTouchListener(RotatingSelectMuscleGroupView outerView) {
        this.view = outerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // this.view is the outer rotating view that holds the presenter; the parameter view is the
        // touched view that gets passed on.
        SelectMuscleGroupPresenter presenter = this.view.getPresenter();
        // Both parameters are null-checked and a null throws with the parameter name.
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        Intrinsics.checkExpressionValueIsNotNull(motionEvent, "motionEvent");
        return presenter.onMuscleManTouch(view, motionEvent, null);
    }
}
