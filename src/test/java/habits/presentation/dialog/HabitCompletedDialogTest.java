/*
 * Shows a HabitCompletedDialog for two states in a plain FragmentActivity and checks that its
 * pager gets one page per state with the indicator visible. It also checks that OK hands the
 * dialog's own Dialog to the callback given to the constructor.
 */
package habits.presentation.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.android.gym.injection.component.DaggerWeekOverviewComponent;
import app.colors.ViewIds;
import app.di.provide.ContextHolder;
import app.injection.activity.ActivityInjector;
import app.injection.mapper.ModelMapper;
import app.sync.SignIn;
import velrato.android.virtuagym.Virtuagym;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HabitCompletedDialogTest {

    @Test
    public void everyReachedGoalGetsAPageAndOkIsPassedOn() throws Exception {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = screen.get();
        List<Dialog> oks = new ArrayList<>();
        // The callback is oks::add, so each OK appends the Dialog it is given, letting the test
        // count the calls and check the instance.
        HabitCompletedDialog dialog = new HabitCompletedDialog(oks::add,
                Arrays.asList(HabitCompletedDialogState.CARDIO_WEEK, HabitCompletedDialogState.STEPS_DAY));

        dialog.show(activity.getSupportFragmentManager(), "habit_completed");
        // Idling the main looper runs the show transaction, so dialog.getView() is available
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = (ViewPager) dialog.getView().findViewById(ViewIds.view_pager);
        // Two states, CARDIO_WEEK and STEPS_DAY, give two pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, dialog.getView().findViewById(ViewIds.indicator).getVisibility());
        dialog.getView().findViewById(ViewIds.ok_button).performClick();
        assertEquals(1, oks.size());
        // assertSame requires the very Dialog the fragment holds, not an equal one.
        assertSame(dialog.getDialog(), oks.get(0));
        // Closed once its confetti has started (200 ms after showing), so that no start is left pending.
        SignIn.runServicesUntil(() -> dialog.confettiView != null);
        // Destroying the activity after the confetti has started closes the dialog with nothing
        // left to start.
        screen.pause().stop().destroy();
    }
}
