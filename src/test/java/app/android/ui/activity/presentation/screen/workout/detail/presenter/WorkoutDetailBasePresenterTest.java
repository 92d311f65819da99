/*
 * Fills a test database with one plan, its activity instances and their definitions, then opens
 * the workout detail screen for that plan. The test checks the header texts, the pro badge, the
 * activity list, the presenter's result and the logged screen-view event. It then opens an
 * activity's detail and reads the started intent.
 */
package app.android.ui.activity.presentation.screen.workout.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailActivityItem;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;



import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The workout detail screen shows the stored plan's name, description and pro badge, lists its activities, records the screen view, and a row opens the activity's detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailBasePresenterTest {
    /**
     * Kept in a field for the database that the test installs.
     */
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        // Removes the immediate IO scheduler and the test database, so later tests start clean.
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void showsTheStoredWorkoutAndItsActivitiesAndOpensAnActivity() {
        db = TestAppDatabase.install();
        // The plan has local id 3, which is the id the screen is opened with; pro = 1 should show
        // the badge.
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, thumbnail, descr, difficulty, goal, pro, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 'full.jpg', 'Three rounds', 1, 1, 1, 0, 0)");
        // Rows 20 and 21 belong to plan 3 and are inserted out of order (ord 2 before ord 1). Row
        // 22 is deleted, and row 23 belongs to plan 4. Only 20 and 21 should be listed, with 20
        // first.
        db.execSQL("INSERT INTO actinst (_id, actdefid, plan_definition_local_id, dayid, ord, deleted, modified, set_type, linked_to_next_in_order)"
                + " VALUES (21, 11, 3, 1, 2, 0, 0, 0, 0), (20, 10, 3, 1, 1, 0, 0, 0, 0), (22, 12, 3, 1, 3, 1, 0, 0, 0), (23, 10, 4, 1, 1, 0, 0, 0, 0)");
        db.execSQL("INSERT INTO activitydef (actdefid, name, name_safe, thumbnail, equipment, pro, activitytype, difficulty, def_set_type)"
                + " VALUES (10, 'Squat', 'squat', 's.jpg', '', 0, 1, 1, 0), (11, 'Plank', 'plank', 'p.jpg', '', 0, 1, 1, 0), (12, 'Row', 'row', 'r.jpg', '', 0, 1, 1, 0)");
        // Runs IO work at once, so the screen's loads finish during setup().
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        Context context = RuntimeEnvironment.getApplication();

        WorkoutDetailActivity activity = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.companion.createIntent(context, 3L, Timestamp.now())).setup().get();

        assertEquals("Full body", ((TextView) activity.findViewById(ViewIds.title)).getText().toString());
        assertEquals("Three rounds", ((TextView) activity.findViewById(ViewIds.workout_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.workout_pro_icon).getVisibility());
        // Two rows, because the deleted row and the other plan's row are left out.
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(20, ((WorkoutDetailActivityItem) activity.adapter.items.get(0)).localId);
        assertEquals("Full body", activity.presenter.getResult().workoutName);
        // The first load records the screen view under the workout's name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event varscreen_workout_detail") && log.msg.contains("name=full body")));

        // Item 1 is row 21 (ord 2), whose definition is 11. The started intent should name both
        // ids.
        activity.presenter.goToActivityDetail((WorkoutDetailActivityItem) activity.adapter.items.get(1));
        // Reads the intent that the presenter started instead of launching the screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(21, started.getLongExtra("extra_activity_id", 0));
        assertEquals(11, started.getLongExtra("extra_definition_id", 0));
    }
}
