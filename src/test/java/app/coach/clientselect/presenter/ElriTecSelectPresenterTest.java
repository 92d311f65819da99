/*
 * Tests the coach's client selection list reached through the activity metrics screen. Two clients
 * are inserted straight into the coach_client table, the navigator's call runs on a bare activity,
 * and its intent is replayed into ActivityMetricsActivity; the list is polled until both rows are
 * laid out. The test then checks the empty-selection toast, toggling a row on and off, and the
 * result intent after confirming one client.
 */
package app.coach.clientselect.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.metrics.ActivityMetricsActivity;
import app.deeplink.ActivityNavigator;
import app.model.user.BodyWeight;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.standin.TestApi;

/** The coach's client pick: nothing ticked says so; ticking a client twice drops it; the confirmed one's weight goes back. */
@RunWith(RobolectricTestRunner.class)
public class ElriTecSelectPresenterTest {

    /**
     * Fills a coach_client row from TestApi's defaults; member_id is the user id plus 100, so user
     * 11 gets member 111 and user 12 gets member 112.
     */
    private static void insert(String firstName, long userId, float weight) {
        ContentValues values = TestApi.coachClient();
        values.put("member_id", userId + 100);
        values.put("user_id", userId);
        values.put("weight", weight);
        values.put("firstname", firstName);
        // Writes into the app's database directly, with no server involved.
        Virtuagym.database.getWritableDatabase().insert("coach_client", null, values);
    }

    @Test
    public void selectingAStoredClientConfirmsItsBodyWeight() throws Exception {
        // Bob is inserted before Ann, so the row order checked below cannot come from insertion
        // order.
        insert("Bob", 12, 90f);
        insert("Ann", 11, 80f);
        Activity planner = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = planner;
        navigator.openActivityMetrics();
        ActivityMetricsActivity screen = Robolectric.buildActivity(ActivityMetricsActivity.class,
                Shadows.shadowOf(planner).getNextStartedActivity()).setup().get();
        RecyclerView clients = screen.findViewById(R.id.client_list);
        // Up to 250 rounds of 20 ms (about 5 s); measuring and laying out the RecyclerView by hand
        // is needed because it creates child views only on layout, and getChildCount counts only
        // those.
        for (int i = 0; i < 250 && clients.getChildCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            clients.measure(0, 0);
            clients.layout(0, 0, 1000, 1000);
        }

        // Nothing picked yet: confirming only tells the coach so.
        screen.findViewById(R.id.confirm_button).performClick();
        assertEquals(screen.getString(R.string.coach_select_no_clients_selected), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Ticking Ann (first by first name) and again drops her from the selection.
        clients.getChildAt(0).performClick();
        // The confirm button's enabled state follows whether any client is ticked.
        assertTrue(screen.findViewById(R.id.confirm_button).isEnabled());
        clients.getChildAt(0).performClick();
        assertFalse(screen.findViewById(R.id.confirm_button).isEnabled());

        // A third tap ticks her again, leaving exactly one client for the confirm below.
        clients.getChildAt(0).performClick();
        screen.findViewById(R.id.confirm_button).performClick();
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        // The result carries a serialized List<BodyWeight> under extra_selected_users; the cast is
        // unchecked.
        List<BodyWeight> selected = (List<BodyWeight>) result.getSerializableExtra("extra_selected_users");
        assertEquals(1, selected.size());
        // The id is the user id 11, not member 111, and the weight is the 80 stored for her.
        assertEquals(11L, selected.get(0).id);
        assertEquals(80f, selected.get(0).weight, 0f);
    }
}
