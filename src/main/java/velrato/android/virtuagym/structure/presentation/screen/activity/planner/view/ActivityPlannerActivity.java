package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import androidx.core.util.Pair;
import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ActivityPlannerActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createFlowIntent(Context context, ActivitySource activitySource, long activityId, Timestamp timestamp) {
            Intent intent = new Intent(context, ActivityPlannerActivity.class);
            intent.putExtra("extra_activity_source", activitySource);
            intent.putExtra("extra_activity_id", activityId);
            intent.putExtra("extra_timestamp", timestamp);
            return intent;
        }
        public Intent createIntent(Context context, long bribeRioId, long activityId, int dayIndex) {
            Intent intent = new Intent(context, ActivityPlannerActivity.class);
            intent.putExtra("extra_bribe_rio_id", bribeRioId);
            intent.putExtra("extra_activity_id", activityId);
            intent.putExtra("extra_day_index", dayIndex);
            return intent;
        }
        public Intent createPlanInstancesIntent(Context context, long activityId, Timestamp timestamp, Pair<Long, Long> planInstance, Integer dayIndex) {
            Intent intent = new Intent(context, ActivityPlannerActivity.class);
            intent.putExtra("extra_activity_id", activityId);
            intent.putExtra("extra_timestamp", timestamp);
            if (planInstance != null) {
                intent.putExtra("extra_plan_instance_first", planInstance.first);
                intent.putExtra("extra_plan_instance_second", planInstance.second);
            }
            intent.putExtra("extra_day_index", dayIndex);
            return intent;
        }
    }
}
