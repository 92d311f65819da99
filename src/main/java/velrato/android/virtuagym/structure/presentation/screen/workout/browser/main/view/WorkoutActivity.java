package velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view;

import android.content.Context;
import android.content.Intent;
import app.fitness.units.Timestamp;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class WorkoutActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, Timestamp timestamp) {
            Intent intent = new Intent(context, WorkoutActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            return intent;
        }
    }
}
