package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import androidx.core.util.Pair;
import app.activity.browser.ActivityBrowserBuilder;
import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ActivityBrowserActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public ActivityBrowserBuilder createBuilder(Context context) {
            return new ActivityBrowserBuilder(context);
        }
        public Intent createPlanInstancesIntent(Context context, Timestamp timestamp, Pair<Long, Long> planInstance, Integer dayIndex) {
            Intent intent = new Intent(context, ActivityBrowserActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            if (planInstance != null) {
                intent.putExtra("extra_plan_instance_first", planInstance.first);
                intent.putExtra("extra_plan_instance_second", planInstance.second);
            }
            intent.putExtra("extra_day_index", dayIndex);
            return intent;
        }
        public Intent createDateIntent(Context context, long timestamp, int dayIndex) {
            Intent intent = new Intent(context, ActivityBrowserActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            intent.putExtra("extra_day_index", dayIndex);
            return intent;
        }
        public Intent createFlowIntent(Context context, Timestamp timestamp, ActivitySource activitySource, String filter) {
            Intent intent = new Intent(context, ActivityBrowserActivity.class);
            intent.putExtra("extra_timestamp", timestamp);
            intent.putExtra("extra_activity_source", activitySource);
            intent.putExtra("extra_filter", filter);
            return intent;
        }
    }
}
