/*
 * Seeds the app database with an activity definition, a done activity instance stamped now and a
 * "strength" habit for the signed-in user, then opens the habits overview and checks its
 * "habit_completed" dialog. openWithTheDayDone does the seeding and the launch, then polls the
 * main looper until the dialog's first child under habit_dialog is a ConfettiView. Both tests
 * start from that helper and end the activity through pause, stop and destroy. confettiOf is the
 * shared lookup and returns null while no dialog is shown.
 */
package habit.domain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinitionMapper;
import app.colors.ViewIds;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.habits.sync.HabitMapper;
import app.ui.confetti.ConfettiView;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import habit.domain.db.HabitTable;
import habits.domain.progress.Habit;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivity;

/**
 * Runs under the app's Virtuagym application class instead of Robolectric's default, since the
 * seeding below reads BaseApplication.preferences and the database from ViewUtils.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class HabitWeekActivityTest {

    /** A strength exercise done today reaches a one-exercise strength habit's day: the habits overview shows the completed dialog. */
    @Test
    public void doneExerciseCompletesTheHabitsDay() throws Exception {
        ActivityController<HabitsOverviewActivity> screen = openWithTheDayDone();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("habit_completed"));
        // Ending the activity's lifecycle here keeps its dialog and any repeating work from
        // running on into the next test.
        screen.pause().stop().destroy();
    }

    /** OK on the completed dialog closes it, and its confetti stops with it (it spawned every 60 ms for good). */
    @Test
    public void okStopsTheCompletedDialogsConfetti() throws Exception {
        ActivityController<HabitsOverviewActivity> screen = openWithTheDayDone();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        // If the polling in openWithTheDayDone ran out before the confetti appeared, this is null
        // or another view, and the test fails here or at the subscriptions check.
        ConfettiView confetti = (ConfettiView) confettiOf(fragments);

        fragments.findFragmentByTag("habit_completed").getView().findViewById(ViewIds.ok_button).performClick();
        // Idling runs the dismissal's pending main-looper work, so the fragment is really removed
        // before the tag lookup below.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(fragments.findFragmentByTag("habit_completed"));
        // An empty subscription set means the confetti's repeating spawn was unsubscribed when the
        // dialog closed.
        assertFalse(confetti.subscriptions.hasSubscriptions());
        screen.pause().stop().destroy();
    }

    /** The habits overview opened with today's strength day done, once its completed dialog has started its confetti. */
    private static ActivityController<HabitsOverviewActivity> openWithTheDayDone() throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        // Id 42 links this definition to the activity instance inserted below through its actdefid
        // column.
        json.activityDefinitionId = 42;
        json.activityName = "Push up";
        json.type = 1;
        json.difficulty = 1;
        json.reps = Arrays.asList(10);
        // toBlocking().value() waits for the insert to finish, so the definition exists before the
        // screen reads it.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        // The same user id goes on the activity instance and on the habit, so both belong to the
        // user the screen loads.
        int userId = BaseApplication.preferences.getUserId();
        ContentValues activity = new ContentValues();
        activity.put("actdefid", 42);
        activity.put("user_id", userId);
        // Stamping the instance with the current time places it on today, the day the habit must
        // count as done.
        activity.put("timestamp", System.currentTimeMillis());
        activity.put("modified", System.currentTimeMillis());
        activity.put("set_type", 0);
        activity.put("linked_to_next_in_order", 0);
        activity.put("done", 1);
        activity.put("deleted", 0);
        // The instance row is written straight into the actinst table, bypassing any mapper.
        ViewUtils.getInstance().getDatabase().insert("actinst", null, activity);
        // All four habit timestamps sit 1000 ms after the epoch, so the habit already exists well
        // before today.
        Timestamp longAgo = Timestamp.fromMillis(1000L);
        // A goal of 1f with every preferred day means the one done exercise today is enough to
        // complete the day.
        Habit habit = new Habit(null, null, userId, "strength", false, 1f, Habit.HabitPreferredDay.Companion.getALL(),
                longAgo, longAgo, longAgo, longAgo, true);
        ViewUtils.getInstance().getDatabase().insert(HabitTable.TABLE_NAME, null, new HabitMapper().toContentValues(habit));

        ActivityController<HabitsOverviewActivity> screen = Robolectric.buildActivity(HabitsOverviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HabitsOverviewActivity.class)).setup();
        // Polls at most 100 times, sleeping 100 ms each time (about 10 s), idling the looper until
        // the confetti view shows up; it asserts nothing, and the callers' assertions catch a
        // timeout.
        for (int i = 0; i < 100 && !(confettiOf(screen.get().getSupportFragmentManager()) instanceof ConfettiView); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    private static View confettiOf(FragmentManager fragments) {
        Fragment dialog = fragments.findFragmentByTag("habit_completed");
        // Assumes that a dialog found by tag already has its view; the confetti is taken to be the
        // first child of the habit_dialog container.
        return dialog == null ? null : ((ViewGroup) dialog.getView().findViewById(ViewIds.habit_dialog)).getChildAt(0);
    }
}
