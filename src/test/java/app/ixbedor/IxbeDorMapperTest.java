/*
 * Converts one API event with IxbeDorMapper and checks its time units and its deleted flag. It
 * then saves the event into an in-memory SQLite table created by IxbeDorTable, saves a changed
 * copy of the same event, and reads the one remaining row back with fromCursor.
 */
package app.ixbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.database.IxbeDorTable;
import velrato.android.virtuagym.structure.domain.api.ixbedor.jsonmodel.IxbeDorJsonModel;

@RunWith(RobolectricTestRunner.class)
public class IxbeDorMapperTest {

    @Test
    public void clubEventFromApiIsStoredAndReadBack() {
        IxbeDorJsonModel json = new IxbeDorJsonModel();
        json.event_id = "ev-1";
        json.club_id = 5;
        json.user_id = 9;
        json.activity_definition_id = 77;
        json.start = 1500;
        // Start 1500 s and end 4500 s become 1,500,000 ms and 4,500,000 ms.
        json.end = 4500;
        // The number 1 becomes deleted set to true.
        json.deleted = 1;
        json.timestamp_edit = 123456;
        IxbeDorMapper mapper = new IxbeDorMapper();
        List<IxbeDor> events = mapper.convertAll(Collections.singletonList(json));
        IxbeDor event = events.get(0);
        // start and end arrive in seconds, the edit time in milliseconds
        assertEquals(1500000L, event.start.getMillis());
        assertEquals(123456L, event.modified.getMillis());
        assertTrue(event.deleted);

        // create(null) opens a database held only in memory, which is gone after the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new IxbeDorTable().create(db);
        // replace inserts the row, or replaces the row whose unique key it repeats.
        db.replace("club_event", null, mapper.toContentValues(event));
        // The same model is reused with only the flag changed, so the row read back shows the
        // second save.
        json.deleted = 0;
        // the event id is unique: a second save of the same event replaces the row
        db.replace("club_event", null, mapper.toContentValues(mapper.convertAll(Collections.singletonList(json)).get(0)));

        Cursor cursor = db.rawQuery("SELECT * FROM club_event", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        // fromCursor returns a wider type, so the result is cast.
        IxbeDor stored = (IxbeDor) mapper.fromCursor(cursor);
        cursor.close();
        assertEquals("ev-1", stored.eventId);
        assertEquals(77L, stored.activityDefinitionId);
        assertEquals(4500000L, stored.end.getMillis());
        assertFalse(stored.deleted);
    }
}
