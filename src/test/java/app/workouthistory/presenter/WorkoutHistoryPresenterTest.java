package app.workouthistory.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;

/** The workout history lists the signed-in user's undeleted plan instances, newest end first, with their done counts. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutHistoryPresenterTest {
    /**
     * Assigned in the test and stopped in tearDown.
     */
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the sync service's component is kept for the process; the next test has another Application
        velrato.android.common.structure.domain.sync.SyncService.component = null;
    }

    @Test
    public void listsTheUsersPlanInstancesWithDoneCountsAndItsAddButtonOpensTheWorkouts() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        // Read after signing in, so the inserted instances belong to the current user.
        int user = BaseApplication.preferences.getUserId();
        SQLiteDatabase db = Virtuagym.database.getWritableDatabase();
        // Plan 2 has a NULL planid, so instance 2 refers to it through local_plan_definition_id
        // instead of a remote id.
        db.execSQL("INSERT INTO plan (_id, planid, name, thumbnail) VALUES (1, 70, 'Legs', 'legs.jpg'), (2, NULL, 'Own plan', NULL)");
        // Of the four instances, 3 is deleted and 4 belongs to user + 1, which leaves 1 and 2.
        // Instance 2 ends at 9000, later than instance 1 at 2000, so it is listed first.
        db.execSQL("INSERT INTO plan_instance (_id, plan_inst_id, user_id, start_date, end_date, remote_plan_definition_id, local_plan_definition_id, deleted, dirty)"
                + " VALUES (1, 500, ?, 1000, 2000, 70, NULL, 0, 0), (2, NULL, ?, 3000, 9000, NULL, 2, 0, 0), (3, 501, ?, 1000, 9999, 70, NULL, 1, 0),"
                + " (4, 502, ?, 1000, 9999, 70, NULL, 0, 0)", new Object[]{user, user, user, user + 1});
        // Activities link to an instance either by its remote id (planinstid 500) or by its local
        // id (planinst_local_id 2). Instance 500 gets two activities, one of them done, and local
        // instance 2 gets one done activity.
        db.execSQL("INSERT INTO actinst (planinstid, planinst_local_id, done, actdefid, modified, set_type, linked_to_next_in_order)"
                + " VALUES (500, NULL, 1, 0, 0, 0, 0), (500, NULL, 0, 0, 0, 0, 0), (NULL, 2, 1, 0, 0, 0, 0)");
        Activity workouts = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = workouts;
        navigator.openWorkoutHistory();
        WorkoutHistoryActivity history = Robolectric.buildActivity(WorkoutHistoryActivity.class,
                shadowOf(workouts).getNextStartedActivity()).setup().get();
        // Polls up to 500 times at 20 ms, about ten seconds, draining the main looper each time,
        // until both rows are in the adapter.
        for (int i = 0; i < 500 && history.adapter.getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(2, history.adapter.getItemCount());
        // Row 0 is the local plan with the later end date. Its done count comes from the activity
        // linked by local id.
        assertEquals("Own plan", history.adapter.items.get(0).getDescription());
        assertEquals(1, history.adapter.items.get(0).doneActivities);
        assertEquals("Legs", history.adapter.items.get(1).getDescription());
        // Legs has the two activities of instance 500, of which one is done.
        assertEquals(2, history.adapter.items.get(1).totalActivities);
        assertEquals(1, history.adapter.items.get(1).doneActivities);
        assertEquals(View.VISIBLE, history.findViewById(ViewIds.list).getVisibility());
        assertNotNull(((android.widget.ImageView) history.findViewById(ViewIds.add_button)).getDrawable());
        history.findViewById(ViewIds.add_button).performClick();
        assertEquals(WorkoutActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }
}
