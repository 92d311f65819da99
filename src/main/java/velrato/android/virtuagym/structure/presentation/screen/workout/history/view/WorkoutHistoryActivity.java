package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.content.Context;
import android.content.Intent;
import app.workouthistory.presenter.WorkoutHistoryPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class WorkoutHistoryActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public WorkoutHistoryPresenter presenter;

    public final WorkoutHistoryPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, WorkoutHistoryActivity.class);
            return intent;
        }
    }
}
