/*
 * Hosts one HabitCompletedDialogPageFragment in a plain FragmentActivity and checks the title and
 * description it shows for the CARDIO_WEEK state.
 */
package habits.presentation.dialog;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.colors.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page of the habit-completed dialog shows its state's title and description. */
@RunWith(RobolectricTestRunner.class)
public class HabitCompletedDialogPageFragmentTest {

    @Test
    public void pageShowsTheReachedGoal() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HabitCompletedDialogPageFragment page = new HabitCompletedDialogPageFragment();
        Bundle arguments = new Bundle();
        // The page reads its model from the "habit_dialog_page" argument, as a Serializable
        // HabitCompletedDialogModel wrapping the state.
        arguments.putSerializable("habit_dialog_page", new HabitCompletedDialogModel(HabitCompletedDialogState.CARDIO_WEEK));
        page.setArguments(arguments);

        // commitNow adds the page synchronously, so page.getView() is not null in the assertions
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Expected texts come from the string resources through the activity, so the test follows
        // the resource wording rather than fixed literals.
        assertEquals(activity.getString(app.colors.StringResources.habit_congratulations_week),
                ((TextView) page.getView().findViewById(ViewIds.pager_title)).getText().toString());
        assertEquals(activity.getString(app.colors.StringResources.habit_cardio_weekly_reached),
                ((TextView) page.getView().findViewById(ViewIds.pager_description)).getText().toString());
    }
}
