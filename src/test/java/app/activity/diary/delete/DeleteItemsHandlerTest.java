/*
 * Deletes selected activities through the day diary's modify mode, then checks the database and
 * the list. store writes a definition through ActivityInsertOperation and then an actinst row for
 * it directly. open starts today's ActivityDiaryDayActivity and polls until a named row shows, and
 * row idles the main looper, lays the screen out and finds a list child by exact text. The three
 * helpers are package-visible and ActivityDiaryDayPresenterTest reuses them.
 */
package app.activity.diary.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import activity.storage.ActivityInsertOperation;
import app.activity.diary.modify.ActivityDiaryDayActionMode;
import app.activitydefinition.ActivityDefinitionMapper;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day diary's modify mode: deleting the selected activities removes them from the database and the day. */
@RunWith(RobolectricTestRunner.class)
public class DeleteItemsHandlerTest {

    /** Stores a definition and today's activity of it; answers the row id. */
    static long store(int definitionId, String name, Long remoteId, long planLocalId) throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = definitionId;
        json.activityName = name;
        json.type = 1;
        json.reps = Arrays.asList(10, 10);
        // Blocks until the definition is inserted, so it exists before the activity row that names
        // its id.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        ContentValues values = new ContentValues();
        values.put("actdefid", definitionId);
        // A null remoteId stores NULL; the test treats such a row as never synced and a set one as
        // synced.
        values.put("actinstid", remoteId);
        values.put("planinst_local_id", planLocalId);
        values.put("user_id", BaseApplication.preferences.getUserId());
        // The current time, so the row falls on the day open shows, which is built with
        // Timestamp.now().
        values.put("timestamp", System.currentTimeMillis());
        values.put("modified", 1L);
        values.put("set_type", 0);
        values.put("linked_to_next_in_order", 0);
        values.put("done", 0);
        values.put("deleted", 0);
        // ord is the definition id, so rows list in the order of their ids, e.g. 42 above 43 above
        // 44.
        values.put("ord", definitionId);
        // SQLiteDatabase.insert answers the new row id, or -1 if the insert fails.
        return ViewUtils.getInstance().getDatabase().insert("actinst", null, values);
    }

    /** Opens the day diary of today as the diary's day card does; waits until the named activity shows. */
    static ActivityDiaryDayActivity open(ActivityDiaryDayPresenter.DisplayState state, app.diary.items.DiaryDayOptions plan, String shown)
            throws InterruptedException {
        ActivityDiaryDayActivity screen = Robolectric.buildActivity(ActivityDiaryDayActivity.class,
                ActivityDiaryDayActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), Timestamp.now(), state, plan)).setup().get();
        // Polls up to 200 times 50 ms (10 s); the screen is returned even if the row never shows,
        // leaving the caller's asserts to fail.
        for (int i = 0; i < 200 && row(screen, shown) == null; i++) {
            Thread.sleep(50);
        }
        return screen;
    }

    /** The list row showing the text, after a layout pass; null when none does. */
    static View row(ActivityDiaryDayActivity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = screen.findViewById(R.id.list);
        View decor = screen.getWindow().getDecorView();
        // 4000 px of height instead of a phone's 1280 lets the RecyclerView lay out every row of a
        // short day, so rows below a phone screen can be found too.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Exact match: a view reading "Rowing 2" does not count as showing "Rowing".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theSelectedActivitiesLeaveTheDatabaseAndTheDay() throws Exception {
        long unsynced = store(42, "Rowing", null, 0);
        long synced = store(43, "Cycling", 90L, 0);
        store(44, "Boxing", null, 0);
        ActivityDiaryDayActivity screen = open(ActivityDiaryDayPresenter.DisplayState.ALL, null, "Boxing");

        row(screen, "Rowing").findViewById(R.id.checkbox).performClick();
        row(screen, "Cycling").findViewById(R.id.checkbox).performClick();
        // The action mode is reached through the presenter's fields, and the delete item is handed
        // to its callback directly, as a tap on the bar's menu would.
        ActivityDiaryDayActionMode bar = screen.presenter.modifyModePresenter.actionMode.mode;
        Menu menu = bar.actionMode.getMenu();
        bar.onActionItemClicked(bar.actionMode, menu.findItem(R.id.menu_delete));
        // Waits up to 10 s for Cycling's row to leave the list.
        for (int i = 0; i < 200 && row(screen, "Cycling") != null; i++) {
            Thread.sleep(50);
        }

        // never synced: removed; synced: kept for the sync, flagged deleted
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        // Querying both ids at once checks in one step that exactly one row survives and which one
        // it is.
        try (Cursor rows = db.rawQuery("SELECT _id, deleted FROM actinst WHERE _id IN (?, ?)",
                new String[]{String.valueOf(unsynced), String.valueOf(synced)})) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals(synced, rows.getLong(0));
            assertEquals(1, rows.getInt(1));
        }
        assertEquals(null, row(screen, "Rowing"));
        assertEquals(null, row(screen, "Cycling"));
        assertTrue(row(screen, "Boxing") != null);
        // Deleting also leaves modify mode.
        assertTrue(!screen.presenter.modifyModePresenter.isActive());
    }
}
