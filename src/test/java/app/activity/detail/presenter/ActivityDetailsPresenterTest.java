package app.activity.detail.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import activity.player.strength.ActivityPlayerBus;
import app.activity.detail.model.ActivityStore;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;
import app.activity.sync.ActivityRepository;
import app.activitydefinition.ActivityDefinition;
import app.db.query.TestAppDatabase;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A strength activity edited on its detail page is saved over its stored row. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsPresenterTest {

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    @Test
    public void anEditedSetIsSavedAndItsNewWeightCarriesToTheFollowingSetsOfTheOldWeight() throws Exception {
        SQLiteDatabase db = TestAppDatabase.install();
        ActivityInstanceMapper mapper = new ActivityInstanceMapper();
        mapper.speedUnit = SpeedUnit.KPH;
        mapper.distanceUnit = DistanceUnit.KM;
        mapper.weightUnit = WeightUnit.KG;
        WeightValue kg20 = new WeightValue(20f, WeightUnit.KG);
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 1L, null, null, null, new Duration(0, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null,
                Timestamp.now(), new ArrayList<>(Arrays.asList(new SetValue(10, kg20, SetType.REPS, 30), new SetValue(8, kg20, SetType.REPS, 30))),
                SetType.REPS, "bench press", null, null, null, false, null, true, false);
        entry.setDurationMs(db.insert(ActivityInstanceTable.INSTANCE.getTableName(), null, mapper.toContentValues(entry)));
        ActivityDefinition definition = new ActivityDefinition(2L, "bench press", null, true, null, Type.STRENGTH, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 5f, null, false, true, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        ExerciseWrapper activity = new ExerciseWrapper(entry, definition);
        activity.replaceSet(0, new SetValue(12, new WeightValue(25f, WeightUnit.KG), SetType.REPS, 30));

        ActivityDetailsPresenter presenter = new ActivityDetailsPresenter();
        presenter.metadataStore = new ActivityStore();
        presenter.metadataStore.metadata = new ActivityRepository();
        presenter.metadataStore.metadata.store = mapper;
        presenter.statisticsLoader = new ActivityPlayerBus();
        // The saved activity is handed on on the main looper (idled below), where its handler is made.
        TestAppDatabase.uninstall();
        presenter.restoreActivity(new Intent().putExtra("extra_activity_info_json", new y1.f.c.j().a(activity)));

        int[] reps = null;
        float[] weights = null;
        for (int i = 0; i < 500 && (reps == null || reps[0] != 12); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor row = db.query(ActivityInstanceTable.INSTANCE.getTableName(), null, null, null, null, null, null)) {
                row.moveToFirst();
                reps = w1.a.b.b.g.e.c(row.getBlob(row.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getReps())));
                weights = w1.a.b.b.g.e.b(row.getBlob(row.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getWeights())));
            }
        }
        assertArrayEquals(new int[]{12, 8}, reps);
        assertArrayEquals(new float[]{25f, 25f}, weights, 0f);
    }
}
