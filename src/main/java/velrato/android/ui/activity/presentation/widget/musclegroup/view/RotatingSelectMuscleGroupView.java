package velrato.android.ui.activity.presentation.widget.musclegroup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

/** The muscle man picker that turns between its front and back side; its listeners act on its presenter. */
public class RotatingSelectMuscleGroupView extends FrameLayout {

    public SelectMuscleGroupPresenter presenter;

    public RotatingSelectMuscleGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectMuscleGroupPresenter getPresenter() {
        return presenter;
    }
}
