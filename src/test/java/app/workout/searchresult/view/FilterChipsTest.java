/*
 * Opens WorkoutActivity the way the app does, through ActivityNavigator from a bare host activity,
 * and submits a search. It then checks that tapping the goal filter chip in the list fragment
 * starts WorkoutFilterActivity for a result, with request code 10.
 */
package app.workout.searchresult.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class FilterChipsTest {

    /** After a search the goal chip, like the others, opens the workout filter for its result. */
    @Test
    public void theGoalChipOpensTheWorkoutFilter() {
        Activity diary = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = diary;
        navigator.openWorkoutForDay(Timestamp.now());
        // The intent that openWorkoutForDay started is taken from the host's shadow, so the screen
        // is built with the same extras the app would give it.
        WorkoutActivity workouts = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(diary).getNextStartedActivity()).setup().get();
        EditText search = workouts.findViewById(ViewIds.search_field);
        search.setText("squat");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The chips holder lives in the list fragment's view, not the activity's own layout, and
        // must be visible after the search before a chip can be tapped.
        assertEquals(View.VISIBLE, workouts.getListFragment().requireView().findViewById(ViewIds.filter_chips_holder).getVisibility());
        workouts.getListFragment().requireView().findViewById(ViewIds.goal_filter_chip).performClick();
        // getNextStartedActivityForResult records only activities started for a result. A plain
        // startActivity from the chip would leave it empty and fail here.
        ShadowActivity.IntentForResult filter = shadowOf(workouts).getNextStartedActivityForResult();
        assertEquals(WorkoutFilterActivity.class.getName(), filter.intent.getComponent().getClassName());
        assertEquals(10, filter.requestCode);
    }
}
