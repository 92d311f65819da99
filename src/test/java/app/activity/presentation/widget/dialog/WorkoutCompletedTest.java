package app.activity.presentation.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.navigation2.ActivityNavigator;
import app.player.presenter.ActivityHost;
import app.player.presenter.ActivityPlayerPresenter;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The end of a workout: its summary shows the time in whole minutes, and closing it closes the player. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutCompletedTest {

    /** A player screen with nothing in play. */
    public static class Host extends ActivityHost {
    }

    @Test
    public void showsRoundedMinutesHidesZeroCaloriesAndItsButtonClosesThePlayer() {
        Host player = Robolectric.buildActivity(Host.class).setup().get();
        player.presenter = new ActivityPlayerPresenter();
        player.presenter.navigator = new ActivityNavigator();
        player.presenter.navigator.activity = player;
        WorkoutCompleted completed = WorkoutCompleted.Companion.newInstance(150, 0);
        completed.listener = player;

        completed.show(player.getSupportFragmentManager(), "completed");
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = completed.dialogView;

        // 150 s is 2.5 minutes, rounded half up.
        assertEquals("3 minutes", ((TextView) dialog.findViewById(R.id.time_total)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.calories_total).getVisibility());
        dialog.findViewById(R.id.button_dismiss).performClick();
        assertTrue(player.isFinishing());
    }
}
