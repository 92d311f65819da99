/*
 * Checks the day diary's drag rule and its plan filter against the actinst table. Rows come from
 * DeleteItemsHandlerTest.store, whose ord equals the definition id, so 42 lists before 43. The
 * screen comes from open, which waits for a named row, and views are read only after row has idled
 * the main looper and laid the list out.
 */
package app.activity.diary.delete;

import static app.activity.diary.delete.DeleteItemsHandlerTest.open;
import static app.activity.diary.delete.DeleteItemsHandlerTest.row;
import static app.activity.diary.delete.DeleteItemsHandlerTest.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import app.diary.items.DiaryDayOptions;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day diary's drag rule and its plan view filter. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDiaryDayPresenterTest {

    /** The user drags the row at from onto to and lets go, as the list's touch helper reports it. */
    private static void drag(ActivityDiaryDayActivity screen, int from, int to) {
        RecyclerView list = screen.findViewById(R.id.list);
        // The view holder comes from the last layout pass, so open or row must have run first;
        // start, move and release go in the order the touch helper reports them.
        screen.onStartDrag(list.findViewHolderForAdapterPosition(from));
        screen.onItemDragged(from, to);
        screen.onItemDragReleased();
    }

    private static long ord(long row) {
        try (Cursor cursor = ViewUtils.getInstance().getDatabase().rawQuery("SELECT ord FROM actinst WHERE _id = ?",
                new String[]{String.valueOf(row)})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static String titleAt(ActivityDiaryDayActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.list);
        // Called only for its side effect: idling and a layout pass bind the view holder at the
        // position, and its return value is ignored.
        row(screen, "");
        return String.valueOf(((android.widget.TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText());
    }

    @Test
    public void activitiesOfOnePlanSwapAndTheNewOrderIsStored() throws Exception {
        long first = store(42, "Rowing", null, 5);
        long second = store(43, "Cycling", null, 5);
        ActivityDiaryDayActivity screen = open(ActivityDiaryDayPresenter.DisplayState.ALL, null, "Cycling");

        // Both rows carry planinst_local_id 5, so dropping row 0 onto row 1 should swap their ord
        // values.
        drag(screen, 0, 1);
        // The new order reaches the database later: polls up to 200 times 50 ms, laying the list
        // out again each time, until Cycling's ord drops below Rowing's.
        for (int i = 0; i < 200 && ord(second) >= ord(first); i++) {
            Thread.sleep(50);
            row(screen, "");
        }

        assertTrue(ord(second) < ord(first));
        assertEquals("Cycling", titleAt(screen, 0));
    }

    @Test
    public void anUnplannedActivityIsNotMovedIntoAPlan() throws Exception {
        long planned = store(42, "Rowing", null, 5);
        long unplanned = store(43, "Cycling", null, 0);
        ActivityDiaryDayActivity screen = open(ActivityDiaryDayPresenter.DisplayState.ALL, null, "Cycling");

        // Cycling has planinst_local_id 0 and Rowing 5; dragging Cycling from position 1 onto 0
        // must leave both the list and ord as they were.
        drag(screen, 1, 0);
        row(screen, "");

        assertEquals("Rowing", titleAt(screen, 0));
        assertEquals("Cycling", titleAt(screen, 1));
        assertTrue(ord(planned) < ord(unplanned));
    }

    @Test
    public void thePlanViewShowsOnlyThePlansActivities() throws Exception {
        store(42, "Rowing", null, 5);
        store(43, "Cycling", null, 7);
        ActivityDiaryDayActivity screen = open(ActivityDiaryDayPresenter.DisplayState.PLAN,
                new DiaryDayOptions(5, 0, "Strong", "Legs", 1, 1), "Rowing");

        assertTrue(row(screen, "Rowing") != null);
        // No wait is needed: open already waited for Rowing, so the day's rows are in the list.
        assertEquals(null, row(screen, "Cycling"));
    }
}
