/*
 * Starts the home screen from the launcher intent, takes the Plan tab's fragment and its habits
 * card, and polls until the card's week list has rows. It then checks that the card and the list
 * show, that the empty-message view is gone, and that there is one row per item in the card
 * presenter's list.
 */
package app.habits.overview.presenter2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import app.home.plan.view.HomePlanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.habits.presentation.widget.habitsweekoverview.view.HabitsWeekOverviewWidget;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The home Plan tab's habits card shows this week's habits once they are loaded. */
@RunWith(RobolectricTestRunner.class)
public class WeekOverviewLoadedHandlerTest {

    @Test
    public void thisWeeksHabitsAreShownOnTheCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent builds HomeActivity the way the launcher would.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Item 0 of the navigation presenter is the Plan tab, so its fragment is cast to
        // HomePlanFragment.
        HomePlanFragment plan = (HomePlanFragment) home.navigationPresenter.getItems().get(0).fragment;
        HabitsWeekOverviewWidget card = plan.requireView().findViewById(R.id.habits_card);
        LinearLayout list = card.findViewById(R.id.habits_week_overview);
        // Waits up to 200 × 50 ms for the list to get its first row, idling the main looper so
        // loaded habits reach the view.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(true, list.getChildCount() > 0);
        // There is one row in the LinearLayout for each item in the widget presenter's list.
        assertEquals(card.presenter.items.size(), list.getChildCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.habit_summary).getVisibility()); // no empty message
    }
}
