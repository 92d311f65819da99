package app.workouthistory.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import app.activity.mapper.ActivityCursorMapper;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.profile.store.UserProfile;
import app.resources.ids.ViewIds;
import app.resources.ResourceRetrieverImpl;
import app.workout.filter.progress.ActivityProgressRepository;
import app.workout.filter.progress.BribeRioProgress;
import app.workout.filter.progress.ProgressDependencies;
import app.workouthistory.view.WorkoutHistoryView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.history.view.WorkoutHistoryActivity;

/** The workout history lists the user's undeleted plan instances, newest end first, with their done counts. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutHistoryPresenterTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = TestAppDatabase.install();
        db.execSQL("INSERT INTO plan (_id, planid, name, thumbnail) VALUES (1, 70, 'Legs', 'legs.jpg'), (2, NULL, 'Own plan', NULL)");
        db.execSQL("INSERT INTO plan_instance (_id, plan_inst_id, user_id, start_date, end_date, remote_plan_definition_id, local_plan_definition_id, deleted, dirty) VALUES (1, 500, 7, 1000, 2000, 70, NULL, 0, 0), (2, NULL, 7, 3000, 9000, NULL, 2, 0, 0),"
                + " (3, 501, 7, 1000, 9999, 70, NULL, 1, 0), (4, 502, 8, 1000, 9999, 70, NULL, 0, 0)");
        db.execSQL("INSERT INTO actinst (planinstid, planinst_local_id, done, actdefid, modified, set_type, linked_to_next_in_order) VALUES (500, NULL, 1, 0, 0, 0, 0), (500, NULL, 0, 0, 0, 0, 0), (NULL, 2, 1, 0, 0, 0, 0)");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    @Test
    public void listsTheUsersPlanInstancesWithDoneCounts() {
        List<BribeRioProgress> shown = new ArrayList<>();
        WorkoutHistoryPresenter presenter = new WorkoutHistoryPresenter();
        presenter.view = (WorkoutHistoryView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WorkoutHistoryView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showWorkouts")) shown.addAll((List<BribeRioProgress>) args[0]);
                    return null;
                });
        presenter.repository = new ProgressDependencies();
        presenter.repository.repository = new ActivityProgressRepository();
        presenter.repository.repository.cursorMapper = new ActivityCursorMapper();
        presenter.repository.repository.database = new UserProfile();
        presenter.repository.repository.database.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());

        presenter.loadHistory();

        assertEquals(2, shown.size());
        assertEquals("Own plan", shown.get(0).getDescription());
        assertEquals(1, shown.get(0).doneActivities);
        assertEquals("Legs", shown.get(1).getDescription());
        assertEquals("legs.jpg", shown.get(1).getTitle());
        assertEquals(2, shown.get(1).totalActivities);
        assertEquals(1, shown.get(1).doneActivities);
    }

    @Test
    public void theScreenListsTheHistoryAndItsAddButtonOpensTheWorkouts() {
        WorkoutHistoryActivity activity = Robolectric.buildActivity(WorkoutHistoryActivity.class).setup().get();

        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(ViewIds.no_content).getVisibility());
        activity.findViewById(ViewIds.add_button).performClick();
        assertEquals(WorkoutActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
