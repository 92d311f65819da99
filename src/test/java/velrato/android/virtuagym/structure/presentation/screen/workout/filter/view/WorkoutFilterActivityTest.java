/*
 * Drives the workouts screen and its filter screen together over plan rows inserted into the app
 * database. Each test opens the workouts screen, taps its equipment chip and builds the filter
 * activity from the intent that the tap started. It then changes the pickers and taps done, and
 * handBack delivers the filter's result intent back to the workouts screen. setUp swaps the IO
 * scheduler for an immediate one so database queries run on the calling thread. tearDown resets
 * the Rx hooks so no scheduler leaks into the next test.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.plan.items.PlanItem;
import app.resources.ids.ViewIds;
import app.workout.filter.WorkoutFilter;
import server.standin.TestApi;
import velrato.android.common.structure.domain.model.elralor.Difficulty;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The workouts screen's equipment chip opens the filter screen; the level and equipment picked there list the workouts that match. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutFilterActivityTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        // The three live plans carry a comma-separated equipment list, a single name and NULL. The
        // fourth has deleted = 1, and its Rope never appears on the filter screen. The first
        // test's result shows that difficulty 1 is what the beginner level matches.
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, difficulty, goal, duration, repeat, pro, is_mine, deleted, dirty, equipment) VALUES"
                + " (3, 70, 'Full body', 0, 1, 1, 1800, 4, 0, 1, 0, 0, 'Dumbbell, Kettlebell'), (4, 71, 'Leg day', 0, 2, 1, 2400, 1, 0, 1, 0, 0, 'Barbell'),"
                + " (5, 72, 'Stretch', 0, 1, 1, 600, 1, 0, 1, 0, 0, NULL), (6, 73, 'Old plan', 0, 1, 1, 600, 1, 0, 1, 1, 0, 'Rope')");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        // Undoes both the immediate scheduler and the TestScheduler that the last test installs.
        RxJavaHooks.reset();
        AndroidSchedulers.reset();
    }

    private WorkoutFilterActivity openFilter(WorkoutActivity workouts) {
        workouts.listFragment.requireView().findViewById(ViewIds.equipment_filter_chip).performClick();
        Intent started = shadowOf(workouts).getNextStartedActivity();
        // Confirms the chip started the filter screen, then builds the screen from that same
        // intent so it receives the filter the workouts screen passed.
        assertEquals(WorkoutFilterActivity.class.getName(), started.getComponent().getClassName());
        WorkoutFilterActivity filter = Robolectric.buildActivity(WorkoutFilterActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        return filter;
    }

    private List<String> equipmentShown(WorkoutFilterActivity filter) {
        RecyclerView list = filter.findViewById(ViewIds.equipment_list);
        // Without a measure and layout pass, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Each row is encoded as its label plus + when ticked or - when not, for example
            // Barbell-.
            names.add(((TextView) row.findViewById(ViewIds.label)).getText() + (((CheckBox) row.findViewById(ViewIds.check_box)).isChecked() ? "+" : "-"));
        }
        return names;
    }

    private List<String> workoutsListed(WorkoutActivity workouts) {
        List<String> names = new ArrayList<>();
        for (Object item : workouts.listFragment.getAdapter().items) {
            names.add(((PlanItem) item).name);
        }
        return names;
    }

    private void handBack(WorkoutActivity workouts, WorkoutFilterActivity filter) {
        filter.findViewById(ViewIds.done).performClick();
        assertTrue(filter.isFinishing());
        // Pairs the filter's result with the request the workouts screen started for a result, as
        // returning from the filter would.
        shadowOf(workouts).receiveResult(shadowOf(workouts).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theLevelAndEquipmentPickedListTheWorkoutsThatMatch() throws Exception {
        WorkoutActivity workouts = Robolectric.buildActivity(WorkoutActivity.class,
                WorkoutActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now())).setup().get();
        ShadowLooper.idleMainLooper();

        WorkoutFilterActivity filter = openFilter(workouts);
        // The equipment of the stored workouts, each once, all ticked.
        assertEquals(List.of("Barbell+", "Dumbbell+", "Kettlebell+"), equipmentShown(filter));
        RecyclerView list = filter.findViewById(ViewIds.equipment_list);
        // Position 1 is Dumbbell, and tapping its row unticks it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.root).performClick();
        ((Spinner) filter.findViewById(ViewIds.level_spinner)).setSelection(1 + Difficulty.BEGINNER.ordinal());
        handBack(workouts, filter);

        // Beginner workouts without a dumbbell (a workout naming no equipment stays), once the list has reloaded.
        for (int i = 0; i < 500 && !workoutsListed(workouts).equals(List.of("Stretch")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Full body is dropped for its dumbbell and Leg day for its level; Stretch names no
        // equipment and stays.
        assertEquals(List.of("Stretch"), workoutsListed(workouts));
        WorkoutFilter applied = workouts.presenter.workoutFilter;
        assertEquals(Difficulty.BEGINNER, applied.difficulty);
        // The filter keeps the unticked names as exclusions, not the ticked ones.
        assertEquals(Collections.singleton("Dumbbell"), applied.excludedEquipmentNames);
    }

    @Test
    public void resetTicksAllEquipmentAndClearsThePickers() {
        WorkoutActivity workouts = Robolectric.buildActivity(WorkoutActivity.class,
                WorkoutActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now())).setup().get();
        ShadowLooper.idleMainLooper();
        WorkoutFilter given = workouts.presenter.workoutFilter;
        given.setDifficulty(Difficulty.INTERMEDIATE);
        // Set before the filter screen opens, so it must open showing Barbell unticked and the
        // intermediate level.
        given.excludedEquipmentNames = Collections.singleton("Barbell");

        // The filter screen opens on the filter it is given.
        WorkoutFilterActivity filter = openFilter(workouts);
        assertEquals(List.of("Barbell-", "Dumbbell+", "Kettlebell+"), equipmentShown(filter));
        assertEquals(1 + Difficulty.INTERMEDIATE.ordinal(), ((Spinner) filter.findViewById(ViewIds.level_spinner)).getSelectedItemPosition());

        filter.findViewById(ViewIds.button_reset).performClick();
        assertEquals(List.of("Barbell+", "Dumbbell+", "Kettlebell+"), equipmentShown(filter));
        handBack(workouts, filter);

        // With no exclusions and no level, the three live plans are listed and the deleted one is
        // not.
        assertEquals(List.of("Full body", "Leg day", "Stretch"), workoutsListed(workouts));
    }

    @Test
    public void doneBeforeTheEquipmentHasLoadedKeepsTheEquipmentLeftOut() {
        WorkoutActivity workouts = Robolectric.buildActivity(WorkoutActivity.class,
                WorkoutActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now())).setup().get();
        ShadowLooper.idleMainLooper();
        workouts.presenter.workoutFilter.excludedEquipmentNames = Collections.singleton("Barbell");
        // The equipment query has not answered yet when done is tapped.
        RxJavaHooks.setOnIOScheduler(scheduler -> new rx.schedulers.TestScheduler());

        // Done is tapped while the equipment list is still empty, and the given exclusion must
        // survive rather than be replaced by an empty selection.
        handBack(workouts, openFilter(workouts));

        assertEquals(Collections.singleton("Barbell"), workouts.presenter.workoutFilter.excludedEquipmentNames);
    }
}
