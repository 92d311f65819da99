/*
 * Gives HabitCompletionNotifier a real FragmentActivity and a HabitDataMapper whose saveAll only
 * records the habits. It then feeds the notifier one week in which a cardio habit has a completed
 * day. The first check must show the habit_completed dialog and save the habit with its
 * latest-completed-week timestamp moved past now. A second call with the same week must save
 * nothing more, and the dialog's confetti is waited for before the activity is torn down.
 */
package habit.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.android.gym.injection.component.DaggerWeekOverviewComponent;
import app.habits.sync.HabitDataMapper;
import app.di.provide.ContextHolder;
import app.fitness.units.Timestamp;
import app.injection.activity.ActivityInjector;
import app.injection.mapper.ModelMapper;
import app.sync.SignIn;
import habits.domain.progress.Habit;
import habits.domain.progress.HabitDay;
import habits.domain.progress.HabitProgress;
import habits.presentation.dialog.HabitCompletedDialog;
import velrato.android.virtuagym.Virtuagym;

import h2.i;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HabitCompletionNotifierTest {

    @Test
    public void aNewlyCompletedWeekIsSavedAndCongratulatedOncePerWeek() throws Exception {
        List<Habit> saved = new ArrayList<>();
        HabitCompletionNotifier notifier = new HabitCompletionNotifier();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        notifier.activity = screen.get();
        // saveAll is overridden to collect the habits in saved instead of storing them; its return
        // value is built from the list size.
        notifier.habitDataMapper = new HabitDataMapper() {
            @Override
            public i<Integer> saveAll(List<Habit> habits) {
                saved.addAll(habits);
                return new h2.s.e.l<>(habits.size());
            }
        };
        Timestamp epoch = Timestamp.fromMillis(0L);
        // All timestamps start at the epoch, well before now, so the later check can see the
        // completed-week one move.
        Habit cardio = new Habit(null, null, 1L, "cardio", false, 20f, EnumSet.of(Habit.HabitPreferredDay.MONDAY),
                epoch, epoch, epoch, epoch, true);
        HabitDay done = new HabitDay(Timestamp.fromMillis(0L), 100, 100, true);
        List<HabitProgress> week = Collections.singletonList(new HabitProgress(cardio, Arrays.asList(done)));

        notifier.checkCompletedHabits(week);
        // Idles the main looper so the dialog's fragment transaction is committed before the
        // fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(notifier.activity.getSupportFragmentManager().findFragmentByTag("habit_completed"));
        assertEquals(Collections.singletonList(cardio), saved);
        // The completed-week timestamp is expected to be later than the current time, not merely
        // moved off the epoch.
        assertTrue(cardio.getTimestampLatestWeekCompleted().getMillis() > System.currentTimeMillis());

        notifier.checkCompletedHabits(week);
        // The same week again must not save a second time, so the list still holds the one habit.
        assertEquals(1, saved.size());
        // Closed once its confetti has started (200 ms after showing), so that no start is left pending.
        SignIn.runServicesUntil(() -> ((HabitCompletedDialog) notifier.activity.getSupportFragmentManager().findFragmentByTag("habit_completed")).confettiView != null);
        // The activity goes through pause, stop and destroy only after the confetti wait above.
        screen.pause().stop().destroy();
    }
}
