package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.content.Context;
import android.content.Intent;
import app.workout.filter.WorkoutFilter;
import app.workout.filter.equipment.presenter.FilterPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class WorkoutFilterActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public FilterPresenter presenter = new FilterPresenter();

    public FilterPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context, WorkoutFilter workoutFilter) {
            Intent intent = new Intent(context, WorkoutFilterActivity.class);
            intent.putExtra("extra_workout_filter", workoutFilter);
            return intent;
        }
    }
}
