/*
 * Checks that ActivityDiaryDayPresenter copies a stored activity onto each given future day. A
 * done actinst row is inserted directly, an Activity carrying only its local id stands for it, two
 * otherwise empty activities carry the target dates, and the copies are read back from actinst.
 */
package app.ui.activity.copy;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.List;

import app.activity.diary.delete.ActivityDiaryDayPresenter;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.model.activity.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The activity last added to a plan day is copied onto each similar future day, not done and unsynced. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class CopyToFutureDaysTest {

    @Test
    public void theLastAddedActivityLandsOnEachFutureDay() {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues row = new ContentValues();
        row.put("actinstid", 900);
        row.put("actdefid", 12);
        row.put("done", 1);
        row.put("dayid", 2);
        row.put("timestamp", 1_700_000_000_000L);
        row.put("modified", 1L);
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("deleted", 0);
        row.put("client_id", "a");
        // Only localId is set, so the actdefid 12 seen on the copies must come from the stored
        // row.
        Activity added = new Activity();
        added.localId = db.insert("actinst", null, row);
        Activity nextWeek = new Activity();
        // 1_700_604_800_000 - 1_700_000_000_000 = 604_800_000 ms, seven days after the source; the
        // second target is fourteen days after (1_209_600_000 ms).
        nextWeek.plannedFor = Timestamp.fromMillis(1_700_604_800_000L);
        Activity weekAfter = new Activity();
        weekAfter.plannedFor = Timestamp.fromMillis(1_701_209_600_000L);

        List<Integer> copied = new ActivityDiaryDayPresenter().addLastAddedActivityToSimilarFutureDays(Arrays.asList(nextWeek, weekAfter), added)
                .toBlocking().value();

        // One copy per target day, each reported as 1.
        assertEquals(Arrays.asList(1, 1), copied);
        // Excluding the source's _id leaves only the copies, sorted so next week's comes first.
        try (Cursor copies = db.rawQuery("SELECT timestamp, actdefid, done, dirty, actinstid FROM actinst WHERE _id != ? ORDER BY timestamp",
                new String[]{String.valueOf(added.localId)})) {
            assertEquals(2, copies.getCount());
            copies.moveToFirst();
            assertEquals(1_700_604_800_000L, copies.getLong(0));
            assertEquals(12, copies.getInt(1));
            // The copy is not done, is marked dirty and has no actinstid, although the source had
            // done 1 and actinstid 900.
            assertEquals(0, copies.getInt(2));
            assertEquals(1, copies.getInt(3));
            assertEquals(true, copies.isNull(4));
            copies.moveToNext();
            assertEquals(1_701_209_600_000L, copies.getLong(0));
        }
    }
}
