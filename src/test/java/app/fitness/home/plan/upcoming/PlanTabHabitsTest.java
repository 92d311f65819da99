package app.fitness.home.plan.upcoming;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Habits are on in the app's build: the home Plan tab shows the habits card with this week's habits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class PlanTabHabitsTest {

    @Test
    public void thePlanTabShowsTheHabitsCard() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomePlanFragment plan = new HomePlanFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, plan).commitNow();
        View card = plan.requireView().findViewById(R.id.habits_card);
        for (int i = 0; i < 500 && (card.getVisibility() != View.VISIBLE
                || ((LinearLayout) card.findViewById(R.id.habits_week_overview)).getChildCount() < 3); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(3, ((LinearLayout) card.findViewById(R.id.habits_week_overview)).getChildCount());
    }
}
