/*
 * Tests WorkoutActivity over a database installed by TestAppDatabase and seeded with plan rows.
 * The first test makes RxJava's IO scheduler run work at once, then walks the overview's
 * own-workouts collection, its "show all" list, a search for "leg" and a tap that starts
 * WorkoutDetailActivity. The second test holds IO work on a TestScheduler until the screen has
 * been destroyed, then checks that no Crashlytics log carries a throwable naming ListFragment or
 * OverviewFragment. tearDown() resets the Rx hooks and schedulers and uninstalls the database, so
 * no test inherits another's scheduler or rows.
 */
package app.workout.searchresult.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.main.feature.ui.screen.workout.browser.main.model.BrowserMode;
import app.db.query.TestAppDatabase;
import app.fitness.units.Timestamp;
import app.plan.items.PlanItem;
import app.resources.ids.ViewIds;
import app.workout.overview.view.WorkoutCollectionView;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The workouts screen's overview shows the user's stored workouts; a search lists those it finds, and a tapped one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutSearchResultPresenterTest {
    /**
     * Holds the handle returned by TestAppDatabase.install(), used to seed rows in each test.
     */
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        AndroidSchedulers.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void aSearchListsTheWorkoutsItFinds() {
        db = TestAppDatabase.install();
        // Three workouts: _id 3 and 4 are live, and _id 5 "Leg stretch" has deleted = 1, so it
        // must never be listed.
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, difficulty, goal, duration, repeat, pro, is_mine, deleted, dirty) VALUES"
                + " (3, 70, 'Full body', 0, 1, 1, 1800, 4, 0, 1, 0, 0), (4, 71, 'Leg day', 0, 2, 1, 2400, 1, 0, 1, 0, 0),"
                + " (5, 72, 'Leg stretch', 0, 1, 1, 600, 1, 0, 1, 1, 0)");
        // Replacing the IO scheduler with Schedulers.immediate() runs database loads
        // synchronously, so a single looper idle is enough before each assertion.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class,
                WorkoutActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now())).setup().get();
        ShadowLooper.idleMainLooper();
        // The overview's first collection holds the user's own workouts, then "show all".
        WorkoutCollectionView own = (WorkoutCollectionView) ((ViewGroup) activity.findViewById(ViewIds.workout_collections)).getChildAt(0);
        assertEquals("Created by me", ((TextView) own.findViewById(ViewIds.title)).getText().toString());
        // Three items are the two live workouts plus the "show all" entry, so position 2 below is
        // "show all".
        assertEquals(3, own.getAdapter().getItemCount());

        // "Show all" of the collection lists its workouts in place of the overview.
        own.findViewById(ViewIds.list).measure(1000, 1000);
        // The list must be measured and laid out before findViewHolderForAdapterPosition can
        // return a bound holder.
        own.findViewById(ViewIds.list).layout(0, 0, 1000, 1000);
        ((RecyclerView) own.findViewById(ViewIds.list)).findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds.card).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BrowserMode.FILTERED, activity.getBrowserMode());
        // The filtered list shows only the two live workouts.
        assertEquals(2, activity.listFragment.getAdapter().getItemCount());

        EditText field = activity.findViewById(ViewIds.search_field);
        field.setText("leg");
        // The search runs on the IME search action, not on the text change alone.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();

        // The deleted workout is left out.
        assertEquals(1, activity.listFragment.getAdapter().getItemCount());
        PlanItem found = (PlanItem) activity.listFragment.getAdapter().items.get(0);
        assertEquals("Leg day", found.name);
        assertEquals(BrowserMode.FILTERED, activity.getBrowserMode());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.filter_chips_holder).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.fragment_container).getVisibility());

        RecyclerView list = activity.listFragment.requireView().findViewById(ViewIds.list);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(ViewIds.card).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutDetailActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the plan's local _id (4), not its planid (71).
        assertEquals(4L, started.getLongExtra("extra_workout_id", 0));
    }

    /** Leaving the screen while its list and overview still load: the late results no longer reach the gone list and overview. */
    @Test
    public void leavingTheScreenWhileItLoadsDropsTheLoads() {
        db = TestAppDatabase.install();
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, difficulty, goal, duration, repeat, pro, is_mine, deleted, dirty) VALUES"
                + " (3, 70, 'Full body', 0, 1, 1, 1800, 4, 0, 1, 0, 0)");
        // A TestScheduler keeps IO work queued until triggerActions() is called, so the loads can
        // be made to finish after the screen is gone.
        TestScheduler io = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> io);

        ActivityController<WorkoutActivity> screen = Robolectric.buildActivity(WorkoutActivity.class,
                WorkoutActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now())).setup();
        // The screen is destroyed before the queued loads run, so their results arrive for
        // fragments that no longer exist.
        screen.pause().stop().destroy();
        io.triggerActions();
        ShadowLooper.idleMainLooper();

        // A load delivered to a destroyed fragment would appear as a Crashlytics-tagged log whose
        // throwable names that fragment.
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().noneMatch(log -> String.valueOf(log.throwable).contains("ListFragment")));
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").stream().noneMatch(log -> String.valueOf(log.throwable).contains("OverviewFragment")));
    }
}
