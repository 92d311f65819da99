/*
 * Checks that the home Plan tab's habits card shows one row per installed habit and that tapping
 * it opens the habits overview. A helper builds the tab in a bare FragmentActivity on a fresh
 * in-memory database with habits installed, and the test checks the card's rows and the activity
 * its click starts.
 */
package app.fitness.home.plan.upcoming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.activity.sync.ActivityInstanceTable;
import app.core.BaseApplication;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivity;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivityTest;
import velrato.android.habits.presentation.widget.habitsweekoverview.view.HabitsWeekOverviewWidget;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

/** The home "Plan" tab hosts the habits card when the club has habits: this week's habits, a tap opens the overview. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanHabitsCardTest {

    /**
     * Restores RxJava's default hooks so no hook set during a test carries into the next one.
     */
    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    /**
     * Creates an in-memory database with the activity-instance table and the habits, commits the
     * Plan fragment at once, and idles the looper so its loads post to the views before the card
     * is returned.
     */
    private HabitsWeekOverviewWidget planTabHabitsCard() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new ActivityInstanceTable().create(db);
        HabitsOverviewActivityTest.installHabits(db);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePlanFragment plan = new HomePlanFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return plan.requireView().findViewById(R.id.habits_card);
    }

    @Test
    public void thePlanTabShowsThisWeeksHabitsAndOpensTheOverview() {
        HabitsWeekOverviewWidget card = planTabHabitsCard();
        assertEquals(View.VISIBLE, card.getVisibility());
        // Expects three rows, one per installed habit.
        assertEquals(3, ((LinearLayout) card.findViewById(R.id.habits_week_overview)).getChildCount());

        // The card's click must start the overview from the card's own activity.
        card.performClick();
        assertEquals(HabitsOverviewActivity.class.getName(),
                shadowOf((FragmentActivity) card.getContext()).getNextStartedActivity().getComponent().getClassName());
    }
}
