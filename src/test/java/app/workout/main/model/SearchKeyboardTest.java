/*
 * Drives the workout screen end to end. A plan row is written straight into the app database, and
 * the screen is opened from the intent that ActivityNavigator starts. A search for "leg" is then
 * submitted, and the test waits until the results list holds that plan. Twice in a row it shows
 * the soft keyboard on the search field, posts a value on a WorkoutBus and checks that the
 * keyboard has gone.
 */
package app.workout.main.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.structure.presentation.screen.workout.browser.main.view.WorkoutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

/** When the workout search's results are shown (the results list's timer tick), the keyboard goes away, search after search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class SearchKeyboardTest {

    @Test
    public void theKeyboardHidesWhenTheResultsShow() throws Exception {
        // The plan is marked as the user's own (is_mine 1), is not deleted, and its name contains
        // "leg", so the search below has it to find.
        ViewUtils.getInstance().getDatabase().execSQL("INSERT INTO plan (_id, planid, name, modified, difficulty, goal, duration, repeat, pro,"
                + " is_mine, deleted, dirty) VALUES (4, 71, 'Leg day', 0, 2, 1, 2400, 1, 0, 1, 0, 0)");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        // The host activity only records the started intent. That intent is read back from the
        // host's shadow and used to build the real WorkoutActivity with the same extras.
        navigator.openWorkoutForDay(Timestamp.now());
        WorkoutActivity screen = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText field = screen.findViewById(ViewIds.search_field);
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager shadow = shadowOf(keyboard);
        field.setText("leg");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive asynchronously. The loop sleeps 20 ms and drains the main looper up to
        // 500 times, about ten seconds in all, and stops as soon as the adapter has an item.
        for (int i = 0; i < 500 && screen.listFragment.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, screen.listFragment.getAdapter().getItemCount());

        // Running the show-then-post cycle twice checks that hiding works again after the first
        // post, not just once.
        for (int search = 0; search < 2; search++) {
            field.requestFocus();
            keyboard.showSoftInput(field, 0);
            assertTrue(shadow.isSoftInputVisible());
            new WorkoutBus().post(200L);
            // The main looper is idled after the post so that whatever the post queued on the main
            // thread has run before the keyboard state is read.
            ShadowLooper.idleMainLooper();
            assertFalse(shadow.isSoftInputVisible());
        }
    }
}
