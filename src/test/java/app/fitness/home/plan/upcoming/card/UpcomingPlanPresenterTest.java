package app.fitness.home.plan.upcoming.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.activity.exerciselog.ExerciseLogEntry;
import app.workout.setunit.SetType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

/** The home plan's today card: no activities hides the card; all done shows the done state. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingPlanPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private UpcomingPlanPresenter presenter;

    @Before
    public void setUp() {
        presenter = new UpcomingPlanPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        presenter.view = (UpcomingPlanPresenter.UpcomingPlanView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UpcomingPlanPresenter.UpcomingPlanView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length == 1 ? "(" + args[0] + ")" : ""));
                    return null;
                });
    }

    private static ExerciseLogEntry done() {
        return new ExerciseLogEntry(null, null, 0L, null, null, null, null, true, 0, null, null,
                null, null, null, null, null, 1, null, null, null, SetType.REPS, "Squat", null, null, null, false, null, false, false);
    }

    @Test
    public void noActivitiesTodayHidesBothSections() {
        presenter.handleTodayResult(Collections.emptyList());

        assertEquals(Arrays.asList("hideFutureSection", "hideTodaySection"), calls);
        assertFalse(presenter.hasActivities);
    }

    @Test
    public void allActivitiesDoneShowsTheDoneState() {
        presenter.handleTodayResult(Arrays.asList(done(), done()));

        assertTrue(presenter.hasActivities);
        assertTrue(calls.contains("setTodaySubText(All activities done)"));
        assertEquals("showAllDoneState", calls.get(calls.size() - 1));
    }
}
