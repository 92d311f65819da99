package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.fitness.units.Timestamp;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class WorkoutDetailActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, long workoutId, Timestamp timestamp) {
            Intent intent = new Intent(context, WorkoutDetailActivity.class);
            intent.putExtra("extra_workout_id", workoutId);
            intent.putExtra("extra_timestamp", timestamp);
            return intent;
        }
    }
}
