package app.player.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.activity.presentation.widget.dialog.WorkoutCompleted;
import app.player.model.ActivityPlayerItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A workout played on the player screen: shown item by item, its totals at the end; closing them closes the player. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerPresenterTest {

    private static long storedPushUps(int reps) {
        ContentValues row = new ContentValues();
        row.put("actdefid", 42);
        row.put("timestamp", System.currentTimeMillis());
        row.put("modified", System.currentTimeMillis());
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("deleted", 0);
        row.put("reps", w1.a.b.b.g.e.b(new int[]{reps}));
        return ViewUtils.getInstance().getDatabase().insert("actinst", null, row);
    }

    private static String firstSet(ActivityPlayerActivity player) {
        View sets = player.findViewById(R.id.activity_metadata) == null ? null
                : ((velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView) player.findViewById(R.id.activity_metadata)).getSetsView().getChildAt(0);
        return sets == null ? "" : ((TextView) sets).getText().toString().split("\n")[0];
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsTheWorkoutItemByItemAndItsTotalsCloseThePlayer() throws Exception {
        server.standin.StoredDefinitions.pushUp();
        long first = storedPushUps(10);
        long second = storedPushUps(5);
        ActivityController<ActivityPlayerActivity> screen = Robolectric.buildActivity(ActivityPlayerActivity.class,
                ActivityPlayerActivity.companion.createIntent(RuntimeEnvironment.getApplication(),
                        Arrays.asList(new ActivityPlayerItem(first, 42), new ActivityPlayerItem(second, 42)), 0, false)).setup();
        ActivityPlayerActivity player = screen.get();
        await(() -> "10x".equals(firstSet(player)));

        // The skip button ends the item in play: the first moves on to the next, the last finishes the workout.
        player.findViewById(R.id.button_skip).performClick();
        await(() -> "5x".equals(firstSet(player)));
        player.findViewById(R.id.button_skip).performClick();
        await(() -> player.getSupportFragmentManager().findFragmentByTag("workout_completed") != null);

        AlertDialog totals = ((WorkoutCompleted) player.getSupportFragmentManager().findFragmentByTag("workout_completed")).dialogView;
        assertNotNull(totals);
        // 10 and 5 reps at 4 s: 60 s of work, shown in whole minutes.
        assertEquals("1 minute", ((TextView) totals.findViewById(R.id.time_total)).getText().toString());
        // Push ups burn no calories here (their definition gives none): the calories line is hidden.
        assertEquals(View.GONE, totals.findViewById(R.id.calories_total).getVisibility());
        totals.findViewById(R.id.button_dismiss).performClick();
        assertTrue(player.isFinishing());
        screen.pause().stop().destroy();
    }
}
