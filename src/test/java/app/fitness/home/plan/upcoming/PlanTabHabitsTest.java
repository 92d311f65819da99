/*
 * Launches the full app as a signed-in member and checks that the Plan tab's habits card lists
 * three habits, each row reading as its name and the days done out of a weekly target. The card
 * fills asynchronously, so the test polls the main looper until the rows appear.
 */
package app.fitness.home.plan.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Habits are on in the app's build: a member opens the app and the Plan tab's habits card shows each habit's week progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class PlanTabHabitsTest {

    /**
     * A fixed screen size and the app's own Application class run the same startup path as the
     * real build.
     */
    @Test
    public void thePlanTabShowsEachHabitsWeekProgress() throws Exception {
        SignedIn.member(TestApi.standIn());
        Application app = RuntimeEnvironment.getApplication();
        // Starting HomeActivity with the package's launch intent opens it as the launcher would.
        Activity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        View card = home.findViewById(R.id.habits_card);
        LinearLayout rows = card.findViewById(R.id.habits_week_overview);
        // Polls up to 500 × 20 ms = 10 s until the card is visible with at least three rows.
        for (int i = 0; i < 500 && (card.getVisibility() != View.VISIBLE || rows.getChildCount() < 3); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals(3, rows.getChildCount());
        for (int i = 0; i < rows.getChildCount(); i++) {
            String row = ((TextView) rows.getChildAt(i)).getText().toString();
            // Each row must read like "Steps: 2 of 5 days"; the failure message is the row's
            // actual text.
            assertTrue(row, row.matches("(Steps|Cardio|Strength training): \\d+ of \\d+ days"));
        }
    }
}
