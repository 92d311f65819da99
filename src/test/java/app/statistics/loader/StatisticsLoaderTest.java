/*
 * Checks that StatisticsLoader, given a saved plan, stores a new copy of it with its own planned
 * activities and emits that copy. The test installs a test database and saves a one-activity plan
 * through the loader's fetcher. It then wires a drafts repository, a history DAO, a set provider
 * and an activity repository by hand, with one activity mapper shared among them, and compares the
 * copy with the original.
 */
package app.statistics.loader;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActInstDao;
import app.activity.sync.ActivityRepository;
import app.base.common.structure.domain.model.goal.GoalLookup;
import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import app.elralor.db.ElraLorFetcher;
import app.elralor.db.ElraLorRepository;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedValue;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.fitness.units.SpeedUnit;
import app.fitness.units.Timestamp;
import app.plan.definition.loader.ElraLorLoader;
import app.workout.plan.PlanDraftRepository;
import app.workout.plan.WorkoutPlanDraft;
import velrato.android.common.structure.domain.model.elralor.Difficulty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loading a plan for statistics stores a copy of it, with copies of its planned activities, and emits the copy. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsLoaderTest {
    @org.junit.After
    public void tearDown() {
        // The test database is global, so it is removed after each test.
        app.db.query.TestAppDatabase.uninstall();
    }


    @Test
    public void storesACopyOfThePlanWithItsActivities() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = TestAppDatabase.install();

        ElraLorFetcher fetcher = new ElraLorLoader().fetcher;
        // The same mapper instance is handed to the history DAO and to the list converter below.
        ActivityInstanceMapper activities = fetcher.mapper.activityMapper;
        ExerciseLogEntry squat = new ExerciseLogEntry(null, null, 5L, 10, 0, null, new Duration(60, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null,
                Timestamp.now(), new ArrayList<>(), SetType.REPS, "squat", null, null, null, false, null, true, false);
        // One group holding one squat entry; the goal is looked up by id 2, which the copy must
        // keep.
        WorkoutPlanDraft original = new WorkoutPlanDraft(null, null, "Legs", Timestamp.now(), 1L, "", "", Difficulty.NOVICE, 0L,
                GoalLookup.Companion.fromId(2, context.getResources()), 0, "", null, null, 1, false, 1, true, false, true, false,
                null, false, true, Collections.singletonList(Collections.singletonList(squat)));
        // Blocks until the plan is stored, so the loader can find it.
        fetcher.save(original).toBlocking().value();

        PlanDraftRepository drafts = new PlanDraftRepository();
        drafts.api = new ElraLorRepository();
        // The repository gets the fetcher's own mapper, so plans are mapped the same way the save
        // mapped them.
        drafts.api.elraLorMapper = fetcher.mapper;
        StatisticsLoader loader = new StatisticsLoader();
        loader.setRepository = drafts;
        loader.historyRepository = new ActInstDao();
        loader.historyRepository.mapper = activities;
        loader.mapper = new WorkoutSetProvider();
        loader.listConverter = new ActivityRepository();
        loader.listConverter.store = activities;

        // toBlocking().value() waits for the single copy the loader emits.
        WorkoutPlanDraft copy = loader.load(original).toBlocking().value();

        // A different sourceId shows a new plan was stored, not the original returned.
        assertNotEquals(original.sourceId, copy.sourceId);
        assertEquals("Legs", copy.title);
        assertEquals(2, copy.category.id);
        // The copy has its own squat activity while the original keeps exactly one, so copying
        // added activities rather than moving them.
        assertEquals("squat", loader.historyRepository.findByElraLor(copy.sourceId).toBlocking().value().get(0).name);
        assertEquals(1, loader.historyRepository.findByElraLor(original.sourceId).toBlocking().value().size());
    }
}
