package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityInstanceTable;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.elralor.db.DatabaseTables;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.goal.Goal;
import app.ui.resources.ResourceRetriever;
import app.units.Duration;
import app.workout.editor.model.WorkoutEditorActivityItem;
import app.workout.plan.WorkoutPlanDraft;
import app.workout.setunit.SetType;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.model.elralor.Difficulty;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.WorkoutEditorDaysInteractor;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saving in the workout editor stores the plan row and its days' activity instances. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorPresenterTest {

    @Test
    public void saveStoresThePlanWithItsActivities() throws Exception {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();

        CountDownLatch finished = new CountDownLatch(1);
        WorkoutEditorPresenter presenter = new WorkoutEditorPresenter();
        presenter.view = (WorkoutEditorView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{WorkoutEditorView.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getName": return "Legs day";
                        case "getDescription": return "Squats first";
                        case "finishScreen": finished.countDown();
                    }
                    return null;
                });
        WorkoutPlanDraft plan = new WorkoutPlanDraft(null, null, "New workout", Timestamp.fromMillis(1000L), 1L, "legs.jpg", "",
                Difficulty.BEGINNER, 0L, new Goal(2L, "Muscle", "build_muscle", true), 0, "", null, null, 1, false, 0,
                true, false, true, false, null, false, false, null);
        presenter.elraLor = plan;
        presenter.daysInteractor = new WorkoutEditorDaysInteractor();
        List<Object> secondDay = new ArrayList<>();
        secondDay.add(new WorkoutEditorActivityItem(5L, 0L, null, 0, "Squat", null, false, 1, null, activity(7L)));
        java.util.Map<Integer, List<Object>> days = new java.util.HashMap<>();
        days.put(1, secondDay);
        presenter.daysInteractor.setDays(days);

        presenter.save();

        for (int i = 0; i < 500 && finished.getCount() > 0; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(0, finished.getCount());
        try (Cursor row = db.rawQuery("SELECT _id, name, descr, thumbnail, dirty FROM plan", null)) {
            assertTrue(row.moveToFirst());
            assertEquals((long) plan.sourceId, row.getLong(0));
            assertEquals("Legs day", row.getString(1));
            assertEquals("Squats first", row.getString(2));
            assertEquals("legs.jpg", row.getString(3));
            assertEquals(1, row.getInt(4));
        }
        try (Cursor rows = db.rawQuery("SELECT actdefid, dayid FROM actinst WHERE plan_definition_local_id = ?",
                new String[]{String.valueOf(plan.sourceId)})) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(7L, rows.getLong(0));
            assertEquals(1, rows.getInt(1));
        }
    }

    private static ExerciseLogEntry activity(long definitionId) {
        return new ExerciseLogEntry(null, null, definitionId, null, null, null, new Duration(60, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.values()[0]), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1,
                null, Timestamp.fromMillis(1000L), Collections.emptyList(), SetType.REPS, null, null, null, null, false, null,
                false, false);
    }
}
