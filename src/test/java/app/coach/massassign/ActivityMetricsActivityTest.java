/*
 * Checks the mass-assign pick screen reached through the navigator: it lists a client stored in
 * the coach_client table, and after one row is ticked and confirmed, its result intent carries
 * that client as a one-item list of BodyWeight. The test stores the row directly in the app
 * database before opening the screen, then waits for the list to fill before clicking.
 */
package app.coach.massassign;

import app.activity.metrics.ActivityMetricsActivity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.deeplink.ActivityNavigator;
import app.model.user.BodyWeight;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ActivityMetricsActivityTest {

    /** The mass-assign pick lists the coach's clients; the ticked one's weight goes back as the selected user. */
    @Test
    public void theConfirmedClientGoesBackToThePlanner() throws Exception {
        // Stores one client row straight into the database, so the list has exactly one entry to
        // show.
        Virtuagym.database.getWritableDatabase().insert("coach_client", null, TestApi.coachClient());
        Activity planner = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = planner;
        navigator.openActivityMetrics();
        ActivityMetricsActivity screen = Robolectric.buildActivity(ActivityMetricsActivity.class, Shadows.shadowOf(planner).getNextStartedActivity()).setup().get();
        RecyclerView clients = screen.findViewById(R.id.client_list);
        // Polls for up to 500 rounds of 20 ms (about 10 seconds) until the list has a row;
        // measuring and laying it out in a 1000×1000 box lets it bind rows once the data arrives.
        for (int i = 0; i < 500 && clients.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            clients.measure(0, 0);
            clients.layout(0, 0, 1000, 1000);
        }

        // Ticks the first and only row before confirming; confirming with nothing ticked would
        // give a different result.
        clients.getChildAt(0).performClick();
        screen.findViewById(R.id.confirm_button).performClick();

        // The selection comes back as a serializable list under "extra_selected_users" in the
        // result intent.
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        List<BodyWeight> selected = (List<BodyWeight>) result.getSerializableExtra("extra_selected_users");
        assertEquals(1, selected.size());
        // Id 12 and weight 60 are expected to come from the client row inserted above.
        assertEquals(12L, selected.get(0).id);
        assertEquals(60f, selected.get(0).weight, 0f);
    }
}
