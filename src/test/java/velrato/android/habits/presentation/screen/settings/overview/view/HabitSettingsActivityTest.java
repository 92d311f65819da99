/*
 * Drives the habit settings screen against the app's real SQLite database. The screen is built and
 * the main looper drained so its rows appear. The first row's switch is then turned off and the
 * habit table queried. Next the row is tapped, the detail screen is built from the started intent,
 * and a goal is typed, saved and read back. IO-scheduled work is routed onto the calling thread so
 * each looper idle sees the writes finished, and tearDown resets that hook after the test.
 */
package velrato.android.habits.presentation.screen.settings.overview.view;

import rx.schedulers.Schedulers;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivityTest;
import velrato.android.habits.presentation.screen.settings.detail.view.HabitSettingsDetailActivity;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;

/** The habit settings list every habit type; a switched-off habit is stored, and its own settings save its goal. */
@RunWith(RobolectricTestRunner.class)
public class HabitSettingsActivityTest {

    @After
    public void tearDown() {
        // Undoes the IO scheduler override, which otherwise stays in RxJava's global hooks for
        // later tests in the same JVM.
        RxJavaHooks.reset();
    }

    @Test
    public void switchingOnAndPersonalizingAHabitStoresIt() {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        // Runs IO-scheduled work immediately on the subscribing thread, so database writes
        // triggered by the screen complete before the assertions; set before the activity is built
        // so its first load also runs inline.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        HabitSettingsActivity settings = Robolectric.buildActivity(HabitSettingsActivity.class).setup().get();
        // Drains main-thread work queued during setup so the rows exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout rows = settings.findViewById(R.id.enabled_habits_container);
        assertEquals(3, rows.getChildCount());

        // Child 1 of a row is its switch and child 0 opens the detail screen when clicked; the
        // first row is the steps habit, as the query below confirms.
        LinearLayout steps = (LinearLayout) rows.getChildAt(0);
        ((SwitchCompat) steps.getChildAt(1)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // No WHERE clause: the first row read is expected to be the habit the switch just stored.
        Cursor stored = db.rawQuery("SELECT type, enabled, amount FROM habit", null);
        assertTrue(stored.moveToFirst());
        assertEquals("steps", stored.getString(0));
        // enabled is an integer column, 0 after the switch was turned off.
        assertEquals(0, stored.getInt(1));
        stored.close();

        ((LinearLayout) rows.getChildAt(0)).getChildAt(0).performClick();
        // Robolectric records started intents instead of launching them, so the detail screen is
        // taken from the settings activity's shadow and built by hand.
        Intent detail = shadowOf(settings).getNextStartedActivity();
        assertEquals(HabitSettingsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Built with the recorded intent so it receives the extras the settings screen put in it.
        HabitSettingsDetailActivity screen = Robolectric.buildActivity(HabitSettingsDetailActivity.class, detail).setup().get();
        ((EditText) screen.findViewById(R.id.habit_goal)).setText("5000");
        screen.findViewById(R.id.save).performClick();
        // Lets the save's main-thread follow-up run before the table is read again.
        shadowOf(Looper.getMainLooper()).idle();

        // Saving re-enables the steps habit: exactly one row has enabled = 1 and type steps, and
        // its amount holds the typed goal.
        stored = db.rawQuery("SELECT amount FROM habit WHERE enabled = 1 AND type = ?", new String[]{"steps"});
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        // The amount reads back as a float, the text 5000 as 5000.0, compared with zero tolerance.
        assertEquals(5000f, stored.getFloat(0), 0f);
        stored.close();
        // Saving also finishes the detail screen.
        assertTrue(screen.isFinishing());
    }
}
