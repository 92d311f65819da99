/*
 * Drives ActivityPlannerPageModel.saveActivityInfoFor against the app database and reads the
 * actinst table directly. The model is given an ActivityFactory and the wrapped draft with its
 * planned day, and saving for a list of users must write one row per user. IO work is switched to
 * the immediate scheduler, so the rows can be read as soon as the blocking call returns.
 */
package app.planner.activity.page;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activitydefinition.ActivityDefinition;
import app.activitydefinition.Difficulty2;
import app.db.query.TestAppDatabase;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.model.user.BodyWeight;
import app.units.Duration;
import app.units.WeightConverter;
import app.workout.setunit.SetType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.model.activity.factory.ActivityFactory;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

/** Planning an activity for the selected users stores a copy of it for each of them, on the day it is planned for. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlannerPageModelTest {

    @After
    public void tearDown() {
        // RxJavaHooks are global, so the IO override is removed before other tests run.
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void thePlannedActivityIsStoredForEachSelectedUserOnItsDay() {
        SQLiteDatabase db = TestAppDatabase.install();
        // Work scheduled on Schedulers.io() runs on the calling thread instead.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        ActivityFactory factory = new ActivityFactory();
        // The factory's collaborators are plain instances assigned to its fields by hand.
        factory.setRepository = new ActInstDao();
        factory.setFactory = new CalorieCalculator();
        factory.setFactory.exerciseSetStore = new WeightConverter();
        // Definition id 12 is what the stored rows must carry as actdefid. The remaining arguments
        // are empty lists, nulls and defaults.
        ActivityDefinition rowing = new ActivityDefinition(12L, "Rowing", null, true, null, Type.values()[0], Difficulty2.values()[0], null,
                new ArrayList<>(), null, new ArrayList<>(), null, new ArrayList<>(), new Duration(60, TimeUnit.SECONDS), null, null,
                null, 0, false, 3f, null, false, false, false, false, false, false, null, null, false, false, SetType.values()[0],
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), 0, null);
        // The draft refers to definition 12 and lasts 600 s.
        ExerciseLogEntry draft = new ExerciseLogEntry(null, null, 12L, 7, 30, 0, new Duration(600, TimeUnit.SECONDS), false, 0,
                new SpeedValue(12f, SpeedUnit.KPH), new DistanceValue(2f, DistanceUnit.KM), null, null, null, null, null, 0, Timestamp.now(), Timestamp.now(), new ArrayList<>(), SetType.values()[0],
                null, null, null, null, false, "draft", true, false);
        ExerciseWrapper activityInfo = new ExerciseWrapper(draft, rowing);
        // 2 * 86_400_000 ms sets the planned day two days after now.
        Timestamp inTwoDays = Timestamp.fromMillis(System.currentTimeMillis() + 2 * 86400000L);
        activityInfo.activity.setDay(inTwoDays);
        ActivityPlannerPageModel model = new ActivityPlannerPageModel();
        model.mActivityFactory = factory;
        model.activityInfo = activityInfo;

        // The first argument of each BodyWeight is the user id, so rows for users 12 and 13 are
        // expected.
        model.saveActivityInfoFor(Arrays.asList(new BodyWeight(12, 70f, WeightUnit.KG), new BodyWeight(13, 80f, WeightUnit.KG)))
                .toBlocking().value();

        // Ordering by user_id lets the loop expect 12 and then 13.
        Cursor rows = db.rawQuery("SELECT user_id, timestamp, actdefid, done FROM actinst ORDER BY user_id", null);
        assertEquals(2, rows.getCount());
        // userId starts at 12 and rises by one for each row read.
        for (int userId = 12; rows.moveToNext(); userId++) {
            assertEquals(userId, rows.getInt(0));
            // Only the day is compared, so the stored time of day is left unchecked.
            assertEquals(inTwoDays.startOfDay().getMillis(), Timestamp.fromMillis(rows.getLong(1)).startOfDay().getMillis());
            assertEquals(12, rows.getInt(2));
            // done is 0, meaning the planned activity is stored as not yet performed.
            assertEquals(0, rows.getInt(3));
        }
        rows.close();
    }
}
