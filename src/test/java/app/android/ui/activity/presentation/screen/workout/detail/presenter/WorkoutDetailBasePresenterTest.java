package app.android.ui.activity.presentation.screen.workout.detail.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.activity.sync.ActivityInstanceTable;
import app.android.ui.activity.presentation.screen.workout.detail.model.WorkoutDetailActivityItem;
import app.db.query.TestAppDatabase;
import app.di.StubComponents;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;


import java.util.Collections;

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
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
        db.close();
    }

    @Test
    public void showsTheStoredWorkoutAndItsActivitiesAndOpensAnActivity() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE plan (_id INTEGER PRIMARY KEY, planid INTEGER, name TEXT, modified INTEGER, ord INTEGER, thumbnail TEXT,"
                + " descr TEXT, difficulty INTEGER, duration INTEGER, goal INTEGER, privacy_setting INTEGER, equipment TEXT, equipment_keys TEXT,"
                + " day_names TEXT, repeat INTEGER, pro INTEGER, perweek INTEGER, is_custom INTEGER, is_public INTEGER, is_mine INTEGER,"
                + " is_circuit_training INTEGER, clubid INTEGER, deleted INTEGER, dirty INTEGER)");
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, thumbnail, descr, difficulty, goal, pro, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 'full.jpg', 'Three rounds', 1, 1, 1, 0, 0)");
        new ActivityInstanceTable().create(db);
        db.execSQL("INSERT INTO actinst (_id, actdefid, plan_definition_local_id, dayid, ord, deleted, modified, set_type, linked_to_next_in_order)"
                + " VALUES (21, 11, 3, 1, 2, 0, 0, 0, 0), (20, 10, 3, 1, 1, 0, 0, 0, 0), (22, 12, 3, 1, 3, 1, 0, 0, 0), (23, 10, 4, 1, 1, 0, 0, 0, 0)");
        db.execSQL("CREATE TABLE activitydef (actdefid INTEGER, name TEXT, thumbnail TEXT, equipment TEXT, pro INTEGER, activitytype INTEGER)");
        db.execSQL("INSERT INTO activitydef VALUES (10, 'Squat', 's.jpg', '', 0, 1), (11, 'Plank', 'p.jpg', '', 0, 1), (12, 'Row', 'r.jpg', '', 0, 1)");
        TestAppDatabase.install(db);
        TestApi.installApplication("workout_detail");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        Context context = RuntimeEnvironment.getApplication();
        StubComponents.install(Collections.singletonMap(SQLiteDatabase.class, db));

        WorkoutDetailActivity activity = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.companion.createIntent(context, 3L, Timestamp.now())).setup().get();

        assertEquals("Full body", ((TextView) activity.findViewById(ViewIds.title)).getText().toString());
        assertEquals("Three rounds", ((TextView) activity.findViewById(ViewIds.workout_subtitle)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.workout_pro_icon).getVisibility());
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(20, ((WorkoutDetailActivityItem) activity.adapter.items.get(0)).localId);
        assertEquals("Full body", activity.presenter.getResult().workoutName);
        // The first load records the screen view under the workout's name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event varscreen_workout_detail") && log.msg.contains("name=full body")));

        activity.presenter.goToActivityDetail((WorkoutDetailActivityItem) activity.adapter.items.get(1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(21, started.getLongExtra("extra_activity_id", 0));
        assertEquals(11, started.getLongExtra("extra_definition_id", 0));
    }
}
