/*
 * Round-trips one heart-rate session through its table in an in-memory database. The mapper turns
 * the session into column values for the insert, then rebuilds it from the first cursor row. The
 * test then compares the database-assigned id, the remote activity id, the dirty flag and the
 * ordered list of heart-rate values.
 */
package workout.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.fitness.units.Timestamp;

import heartrate.session.HeartRateSessionTable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeartRateSessionMapperTest {

    @Test
    public void sessionSurvivesARoundTripThroughItsTable() throws Exception {
        // create(null) opens an in-memory database, so each run starts empty and the one inserted
        // row is the first the cursor sees.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new HeartRateSessionTable().create(db);
        HeartRateSessionMapper mapper = new HeartRateSessionMapper();
        // The converter is set by hand rather than injected; the heart-rate value list passes
        // through it on the way in and out.
        mapper.converter = new HeartRateJsonConverter();
        // The null id lets the database assign one, and the id read back must then equal insert's
        // row id.
        HeartRateSession session = new HeartRateSession(null, 4L, 900L,
                Arrays.asList(new HeartRateValue(121, Timestamp.fromSeconds(1600000000L)),
                        new HeartRateValue(135, Timestamp.fromSeconds(1600000005L))), true);

        long rowId = db.insert(HeartRateSessionTable.getTableName(), null, mapper.toContentValues(session));
        Cursor cursor = db.query(HeartRateSessionTable.getTableName(), null, null, null, null, null, null);
        cursor.moveToFirst();
        HeartRateSession read = (HeartRateSession) mapper.fromCursor(cursor);

        assertEquals(rowId, (long) read.sessionId);
        assertEquals(900L, (long) read.remoteActivityId);
        assertTrue(read.dirty);
        assertEquals(2, read.heartRateValues.size());
        // Checking that the second value is 135 shows that order survives the round trip, not just
        // the count.
        assertEquals(135, read.heartRateValues.get(1).heartRate);
    }
}
