/*
 * Drives the habits overview and the home screen's habits card for a signed-in member, with RxJava
 * IO work routed to the immediate scheduler so loads finish on the calling thread. The test stores
 * habits through HabitDataMapper and reloads the screens. The overview's row count follows the
 * enabled habits, and the card opens the overview while one is enabled and the settings once none
 * is. The week arrows change and then restore the title, and edit opens the settings. After each
 * test, hooks are reset, the server is stopped and SyncService.component is cleared.
 */
package velrato.android.habits.presentation.screen.history.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import app.fitness.home.plan.upcoming.HomePlanFragment;

import app.di.activity.AppComponent;
import app.di.component.HabitsActivityComponent;
import app.di.provide.fragment.FacebookModule;
import app.fitness.units.Timestamp;
import app.habits.sync.HabitDataMapper;
import app.injection.activity.ActivityInjector;
import app.injection.mapper.ModelMapper;
import habit.domain.db.HabitTable;
import habits.domain.progress.Habit;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.habits.presentation.screen.settings.overview.view.HabitSettingsActivity;
import velrato.android.habits.presentation.widget.habitsweekoverview.view.HabitsWeekOverviewWidget;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.EnumSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The overview lists the enabled habits (defaults where none is stored) by week and opens their settings; the habits card opens it, or the settings while none is enabled. */
@RunWith(RobolectricTestRunner.class)
public class HabitsOverviewActivityTest {

    /** @deprecated installs nothing (the app/ tests' old form, until they are converted): IO work runs at once. */
    @Deprecated
    public static void installHabits(SQLiteDatabase unused) {
        // Replaces every IO scheduler lookup with Schedulers.immediate; the hook stays in place
        // until RxJavaHooks.reset.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    private RestServer server;

    @Before
    public void setUp() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        // Set before any activity is built, so loads started in onCreate already run on the test
        // thread.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the hook does not carry over into later tests.
        RxJavaHooks.reset();
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test
    public void theCardOpensTheOverviewListingTheEnabledHabitsByWeek() throws Exception {
        HabitsOverviewActivity overview = Robolectric.buildActivity(HabitsOverviewActivity.class).setup().get();
        LinearLayout rows = overview.findViewById(R.id.enabled_habits_container);
        // No habit is stored yet, so the three rows come from the defaults.
        assertEquals(3, rows.getChildCount());
        assertEquals("Cardio: 0 of 3 days", ((TextView) rows.getChildAt(1)).getText().toString());

        Timestamp epoch = Timestamp.fromMillis(0L);
        List<Habit> disabled = new ArrayList<>();
        for (String type : new String[]{"steps", "cardio", "strength"}) {
            // One habit per type, each with a goal of 20, Monday only, epoch timestamps and both
            // flags false.
            disabled.add(new Habit(null, null, 0L, type, false, 20f, EnumSet.of(Habit.HabitPreferredDay.MONDAY), epoch, epoch, epoch, epoch, false));
        }
        // Stores steps and cardio; once the screen reloads, the row count drops from 3 to 1.
        new HabitDataMapper().replace(disabled.subList(0, 2)).toBlocking().value();
        // Moving to the next week reloads the list, picking up the stored habits.
        overview.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getChildCount());

        // The home screen's Plan tab holds the habits card; coming back to it reloads the card.
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        int tab = 0;
        // Finds the Plan tab's index; without such a tab, the loop ends in an
        // IndexOutOfBoundsException.
        while (!(home.get().navigationPresenter.getItems().get(tab).view instanceof HomePlanFragment)) {
            tab++;
        }
        ((AHBottomNavigation) home.get().findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity host = home.get();
        HabitsWeekOverviewWidget card = ((HomePlanFragment) home.get().navigationPresenter.getItems().get(tab).view).requireView().findViewById(R.id.habits_card);
        card.performClick();
        // With one habit still enabled, the card opens the overview.
        assertEquals(HabitsOverviewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Stores strength as well, after which the card no longer finds any enabled habit.
        new HabitDataMapper().replace(disabled.subList(2, 3)).toBlocking().value();
        // Pausing and resuming the home screen is what makes the card reload.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        card.performClick();
        assertEquals(HabitSettingsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        TextView week = overview.findViewById(R.id.habits_title);
        String thisWeek = week.getText().toString();
        overview.findViewById(R.id.previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The previous arrow must change the week title, and next must bring the same text back.
        assertNotEquals(thisWeek, week.getText().toString());
        overview.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(thisWeek, week.getText().toString());

        overview.findViewById(R.id.edit).performClick();
        // Only the end of the class name is checked for the edit button's target.
        assertTrue(shadowOf(overview).getNextStartedActivity().getComponent().getClassName().endsWith("HabitSettingsActivity"));
    }
}
