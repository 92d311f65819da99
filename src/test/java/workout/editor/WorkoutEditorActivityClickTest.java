/*
 * Writes a plan and one activity of it straight into the app's database, opens the workout editor
 * for that plan and polls until a tappable row showing "Push up" exists. It then taps the row and
 * checks the intent the editor started. The planner intent must carry the plan's row id, the
 * activity's definition id (42) and day index 0. The two helpers find the row: a depth-first
 * search for the first TextView with the exact text, then a climb up its parents to the nearest
 * view with a click listener.
 */
package workout.editor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class WorkoutEditorActivityClickTest {

    /** Tapping an activity of the workout being edited opens its planner for that plan and day. */
    @Test
    public void tappedActivityOpensItsPlanner() throws Exception {
        // The row searched for below shows "Push up" for definition id 42, and the test relies on
        // this call to provide that definition.
        server.standin.StoredDefinitions.pushUp();
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues plan = new ContentValues();
        plan.put("name", "Morning");
        plan.put("descr", "");
        plan.put("perweek", 1);
        plan.put("repeat", 4);
        // insert returns the new row id, used both as the activity's plan link and as the editor's
        // plan argument.
        long planId = db.insert("plan", null, plan);
        ContentValues activity = new ContentValues();
        // The planner is later expected to get 42 as its activity id, which is this definition id,
        // not the activity row's own id.
        activity.put("actdefid", 42);
        activity.put("plan_definition_local_id", planId);
        // Day 0 of the plan; the planner's day index must come out as 0.
        activity.put("dayid", 0);
        activity.put("ord", 1);
        activity.put("modified", System.currentTimeMillis());
        activity.put("set_type", 0);
        activity.put("linked_to_next_in_order", 0);
        activity.put("deleted", 0);
        db.insert("actinst", null, activity);

        WorkoutEditorActivity editor = Robolectric.buildActivity(WorkoutEditorActivity.class, WorkoutEditorActivity.Companion.createIntent(
                RuntimeEnvironment.getApplication(), planId, Timestamp.now(), null, null)).setup().get();
        View row = null;
        // Polls at most 100 times, 100 ms apart, so about ten seconds. If the row never appears,
        // it stays null and the click below fails the test with a NullPointerException.
        for (int i = 0; i < 100 && row == null; i++) {
            // The real sleep gives work on other threads time to finish; idle then runs whatever
            // that work posted to the main looper.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            View decor = editor.getWindow().getDecorView();
            // An explicit 720×1280 measure and layout makes containers that build their children
            // during layout create their rows before the search.
            decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 720, 1280);
            row = rowWithText(decor, "Push up");
        }
        row.performClick();

        Intent planner = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityPlannerActivity.class.getName(), planner.getComponent().getClassName());
        // The plan id is compared as a long; 0 is the default when the extra is missing.
        assertEquals(planId, planner.getLongExtra("extra_bribe_rio_id", 0));
        assertEquals(42, planner.getLongExtra("extra_activity_id", 0));
        // A default of -1 separates a missing extra from the expected day 0.
        assertEquals(0, planner.getIntExtra("extra_day_index", -1));
    }

    /** The nearest view holding the text that reacts to a tap. */
    private static View rowWithText(View view, String text) {
        View found = textView(view, text);
        // Walks up from the text to the first ancestor that has a click listener. It stops with
        // null at the root, or when no text matched.
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        return found;
    }

    private static View textView(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text still matches
        // the plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first search in child order, so the first match found wins when the text appears
        // more than once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
