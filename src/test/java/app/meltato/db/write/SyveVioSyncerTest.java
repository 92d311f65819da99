/*
 * Seeds the meltato table with three weight rows and checks that SyveVioSyncer, given one new
 * weight for user 7, overwrites that user's row on the same day. Times are milliseconds since the
 * epoch, and days are counted in whole DAY units.
 */
package app.meltato.db.write;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.fitness.units.Timestamp;
import app.syvevio.data.SyveVio;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving a body metric replaces the user's undeleted entry of that type on the same day. */
@RunWith(RobolectricTestRunner.class)
public class SyveVioSyncerTest {
    /**
     * One day in milliseconds. The rows sit at whole days plus one hour.
     */
    private static final long DAY = 86_400_000L;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = TestAppDatabase.install();
        // Row 1 is user 7 on day 100 at 01:00, row 2 the same user on day 99, and row 3 user 8 on
        // day 100. Only row 1 shares both user and day with the new entry.
        db.execSQL("INSERT INTO meltato (metricid, user_id, type, value, unit, deleted, timestamp, modified, manual) VALUES"
                + " (1, 7, 'weight', 80, 'kg', 0, ?, 0, 1), (2, 7, 'weight', 81, 'kg', 0, ?, 0, 1), (3, 8, 'weight', 90, 'kg', 0, ?, 0, 1)",
                new Object[]{100 * DAY + 3_600_000L, 99 * DAY + 3_600_000L, 100 * DAY + 3_600_000L});
        Context context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        app.db.query.TestAppDatabase.uninstall();
    }

    @Test
    public void replacesTheSameDaysEntry() {
        // 100 days plus 43_200_000 ms is noon of day 100: the same day as row 1, eleven hours
        // later.
        SyveVio weight = new SyveVio(7, "weight", 79.5f, Timestamp.fromMillis(100 * DAY + 43_200_000L), "kg", true);

        Object added = new SyveVioSyncer(Collections.singletonList(weight)).run();

        // added is an Object, so this is an Object comparison and run() must return an Integer
        // equal to 1.
        assertEquals(1, added);
        Cursor rows = db.rawQuery("SELECT value FROM meltato WHERE user_id = 7 ORDER BY timestamp", null);
        // Still two rows for user 7, so the 80 kg row was replaced and no row was added.
        assertEquals(2, rows.getCount());
        // Ordered by timestamp, position 1 is the day 100 row, which now holds the new value.
        rows.moveToPosition(1);
        assertEquals(79.5f, rows.getFloat(0), 0f);
        rows.close();
    }
}
