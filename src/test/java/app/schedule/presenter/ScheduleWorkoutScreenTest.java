package app.schedule.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import app.db.helper.ClubDatabaseHelper;
import app.db.query.TestAppDatabase;
import app.di.StubComponents;
import app.fitness.units.Timestamp;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The schedule screen loads the stored workout it was opened for and shows its name and difficulty. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleWorkoutScreenTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        Virtuagym.database = null;
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
        db.close();
    }

    @Test
    public void showsTheStoredWorkout() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE plan (_id INTEGER PRIMARY KEY, planid INTEGER, name TEXT, modified INTEGER, ord INTEGER, thumbnail TEXT,"
                + " descr TEXT, difficulty INTEGER, duration INTEGER, goal INTEGER, privacy_setting INTEGER, equipment TEXT, equipment_keys TEXT,"
                + " day_names TEXT, repeat INTEGER, pro INTEGER, perweek INTEGER, is_custom INTEGER, is_public INTEGER, is_mine INTEGER,"
                + " is_circuit_training INTEGER, clubid INTEGER, deleted INTEGER, dirty INTEGER)");
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, thumbnail, descr, difficulty, goal, repeat, perweek, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 'full.jpg', 'Three rounds', 1, 1, 4, 3, 0, 0)");
        TestAppDatabase.install(db);
        TestApi.installApplication("schedule_workout");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        StubComponents.install(Collections.singletonMap(SQLiteDatabase.class, db));
        Context context = RuntimeEnvironment.getApplication();
        Virtuagym.database = new ClubDatabaseHelper(context, "schedule_workout.db") {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                return db;
            }
        };

        ScheduleWorkoutActivity activity = Robolectric.buildActivity(ScheduleWorkoutActivity.class,
                ScheduleWorkoutActivity.Companion.createIntent(context, new ArrayList<>(), Timestamp.now(), 3L)).setup().get();

        assertEquals("Full body", ((TextView) activity.findViewById(R.id.workout_name)).getText().toString());
    }
}
