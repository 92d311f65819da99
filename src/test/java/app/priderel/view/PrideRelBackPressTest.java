/*
 * Opens PrideRelActivity, puts the shared LoaderHolder into state 1 and presses back twice. The
 * first press moves the holder to state 2 and keeps the screen open, and the second press finishes
 * it.
 */
package app.priderel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import velrato.android.virtuagym.structure.presentation.screen.club.finder.view.PrideRelActivity;

/** The club finder: back with the club list up collapses the list; back with the list down closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class PrideRelBackPressTest {

    @Test(timeout = 60_000)
    public void backInTheListStateCollapsesTheList() throws Exception {
        PrideRelActivity activity = Robolectric.buildActivity(PrideRelActivity.class).setup().get();
        // Lets the work that setup posted to the main looper run before the state is set.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        LoaderHolder.getInstance().setState(1);

        activity.onBackPressed();
        // The state is checked only after the posted work has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, LoaderHolder.getInstance().state);
        assertFalse(activity.isFinishing());

        // Finishing shows right after the call, with no idling.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
