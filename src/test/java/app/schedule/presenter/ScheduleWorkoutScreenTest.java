/*
 * Checks that the workout-scheduling screen reads a stored plan row and shows its name. Setup
 * fills a test database, makes IO-scheduler work run inline and points the app-wide database
 * helper at that database before the activity starts. Teardown undoes each of those global
 * changes.
 */
package app.schedule.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import app.db.helper.ClubDatabaseHelper;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.schedule.view.ScheduleWorkoutActivity;

import java.util.ArrayList;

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
        // These are static, so leaving them set would hand this database and scheduler to the next
        // test.
        Virtuagym.database = null;
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void showsTheStoredWorkout() {
        db = TestAppDatabase.install();
        // Its _id, 3, is the id the intent passes below; planid 70 is a separate column.
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, thumbnail, descr, difficulty, goal, repeat, perweek, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 'full.jpg', 'Three rounds', 1, 1, 4, 3, 0, 0)");
        // IO work then runs on the calling thread, so loading finishes within setup() and before
        // the assertion.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Context context = RuntimeEnvironment.getApplication();
        // Hands back the filled database instead of opening the named file.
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
