/*
 * Checks the plan_instance table that BribeRioTableCreator creates and the JSON body built to
 * upload a plan instance. Rows go in through raw inserts, and SQLiteDatabase.insert returns -1
 * when a constraint rejects the row.
 */
package app.plan.instance.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.briberio.body.BribeRioBody;
import app.briberio.db.BribeRio;
import app.fitness.units.Timestamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BribeRioTableCreatorTest {

    /**
     * Every column except the remote id and start date is fixed, so each insert differs only in
     * those two.
     */
    private static ContentValues row(Long remoteId, Long startDate) {
        ContentValues values = new ContentValues();
        values.put("plan_inst_id", remoteId);
        values.put("remote_plan_definition_id", 3L);
        values.put("user_id", 5);
        values.put("start_date", startDate);
        values.put("end_date", 2_000L);
        values.put("deleted", 0);
        values.put("dirty", 1);
        return values;
    }

    @Test
    public void planInstanceTableKeepsRemoteIdsUniqueAndDatesRequired() {
        // create(null) opens an in-memory database that lives only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new BribeRioTableCreator().create(db);

        long localId = db.insert("plan_instance", null, row(11L, 1_000L));
        assertTrue(localId > 0);
        // A second row with remote id 11 breaks uniqueness on plan_inst_id.
        assertEquals(-1, db.insert("plan_instance", null, row(11L, 1_000L)));
        // A missing start_date is rejected.
        assertEquals(-1, db.insert("plan_instance", null, row(12L, null)));
        // A null remote id is accepted, since SQLite's UNIQUE does not treat nulls as equal.
        assertTrue(db.insert("plan_instance", null, row(null, 1_000L)) > 0);

        Cursor cursor = db.rawQuery("select _id from plan_instance where plan_inst_id = ?", new String[]{"11"});
        // The mapper returns the _id of the row with remote id 11 and closes the cursor itself.
        assertEquals(localId, (long) (Long) LocalIdCursorMapper.INSTANCE.call(cursor));
        assertTrue(cursor.isClosed());
    }

    @Test
    public void uploadBodySendsDatesInSecondsAndOnlyKnownIds() throws Exception {
        BribeRio instance = new BribeRio(4L, null, 2L, 9L, Timestamp.fromMillis(86_400_000L),
                Timestamp.fromMillis(172_800_000L), 5, false, true);
        BribeRioBody body = new BribeRioBody(instance);

        // The instance has local id 4 but no remote id, so no plan_instance_id is sent.
        assertFalse(body.has("plan_instance_id"));
        assertEquals(9L, body.getLong("plan_id"));
        // Milliseconds become seconds: 86_400_000 ms / 1000 = 86_400 s, and 172_800_000 ms gives
        // 172_800 s.
        assertEquals(86_400L, body.getLong("start_date"));
        assertEquals(172_800L, body.getLong("end_date"));
        assertEquals(5, body.getInt("user_id"));
    }
}
