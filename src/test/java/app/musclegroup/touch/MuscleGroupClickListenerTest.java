/*
 * Opens the muscle group filter through ActivityNavigator from a bare FragmentActivity, builds it
 * from the started intent and lets posted work run. It then taps the turn icon twice and checks
 * that the front and back views swap between VISIBLE and GONE on each tap and end where they
 * started.
 */
package app.musclegroup.touch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import app.navigation2.ActivityNavigator;
import velrato.android.ui.activity.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** On the muscle group filter, each tap on the turn icon shows the muscle man's other side. */
@RunWith(RobolectricTestRunner.class)
public class MuscleGroupClickListenerTest {

    @Test
    public void eachTapTurnsToTheOtherSide() {
        // The caller's only role is to record the started intent that the filter is then built
        // from.
        Activity browser = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = browser;
        navigator.openMuscleFilter(null);
        FilterMuscleGroupActivity filter = Robolectric.buildActivity(FilterMuscleGroupActivity.class,
                shadowOf(browser).getNextStartedActivity()).setup().get();
        // Idling runs the work the screen posted during setup, so the first visibility check sees
        // the settled start state.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, filter.findViewById(R.id.front_side).getVisibility());

        // performClick calls the icon's click listener directly, and the visibility checks that
        // follow run without idling the looper.
        filter.findViewById(R.id.musclegroup_toggle_icon).performClick();
        assertEquals(View.GONE, filter.findViewById(R.id.front_side).getVisibility());
        assertEquals(View.VISIBLE, filter.findViewById(R.id.back_side).getVisibility());

        // A second tap has to bring back the first state, so the toggle flips each time rather
        // than switching one way only.
        filter.findViewById(R.id.musclegroup_toggle_icon).performClick();
        assertEquals(View.VISIBLE, filter.findViewById(R.id.front_side).getVisibility());
        assertEquals(View.GONE, filter.findViewById(R.id.back_side).getVisibility());
    }
}
