/*
 * Hosts one planner page, which createPage builds from the starting intent. The Companion's three
 * intents each leave a distinct marker: a workout id, an activity source, or neither of these for
 * a plan instance. createPage checks them in that order. The screen's layout is a plain container,
 * and the one result it passes on, request 17, goes to the page.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import velrato.android.common.structure.presentation.base.BaseActivity;
import androidx.core.util.Pair;
import activity.planner.page.ActivityPlannerPageFragment;
import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;

/** The activity planner: shows the planner page of the activity the caller chose, for its day, workout or plan instance. */
public class ActivityPlannerActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The container built in code gets ViewIds.content, so the page can be added to it and
        // found again by that id in onActivityResult.
        content.setId(ViewIds.content);
        setContentView(content);
        if (savedInstanceState == null) {
            // After recreation the fragment manager restores the page itself, so it is only added
            // on first creation.
            getSupportFragmentManager().beginTransaction().add(ViewIds.content, createPage(getIntent())).commit();
        }
    }

    /** The coach's picked clients (request 17, started through the navigator on this screen) go to the page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17) {
            // Only request 17 is forwarded; any other result stops at this activity.
            getSupportFragmentManager().findFragmentById(ViewIds.content).onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The page for the way the planner was opened (see the Companion's intents). */
    public static ActivityPlannerPageFragment createPage(Intent intent) {
        // A missing activity id reads as 0. The workout intent puts no timestamp, so this is null
        // on that path, which does not use it.
        long activityId = intent.getLongExtra("extra_activity_id", 0);
        Timestamp timestamp = (Timestamp) intent.getSerializableExtra("extra_timestamp");
        // Only createIntent puts this extra, so it is tested first and decides the workout form
        // before the other two.
        if (intent.hasExtra("extra_bribe_rio_id")) {
            return ActivityPlannerPageFragment.Companion.createForWorkout(activityId, intent.getLongExtra("extra_bribe_rio_id", 0),
                    intent.getIntExtra("extra_day_index", 0));
        }
        if (intent.hasExtra("extra_activity_source")) {
            return ActivityPlannerPageFragment.Companion.createForActivity((ActivitySource) intent.getSerializableExtra("extra_activity_source"),
                    activityId, timestamp);
        }
        // When no plan instance was given, both extras are absent and the pair holds two nulls.
        Pair<Long, Long> planInstance = Pair.create((Long) intent.getSerializableExtra("extra_plan_instance_first"),
                (Long) intent.getSerializableExtra("extra_plan_instance_second"));
        return ActivityPlannerPageFragment.Companion.createForBribeRio(activityId, timestamp, planInstance,
                (Integer) intent.getSerializableExtra("extra_day_index"));
    }

    public static final class Companion {

        public Intent createFlowIntent(Context context, ActivitySource activitySource, long activityId, Timestamp timestamp) {
            Intent intent = new Intent(context, ActivityPlannerActivity.class);
            intent.putExtra("extra_activity_source", activitySource);
            intent.putExtra("extra_activity_id", activityId);
            intent.putExtra("extra_timestamp", timestamp);
            return intent;
        }
        /**
         * The workout form: the workout's id, the activity and the day index.
         */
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
