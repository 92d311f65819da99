/*
 * Checks that KeyValueMapper turns a KeyValueEntry into ContentValues that insert into the
 * SyreRioTable table and reads the stored row back as an equal entry. It also checks that
 * fromCursor throws IllegalArgumentException for a row whose type text matches no BarcodeType.
 * Each test builds its own in-memory database, so the tests share no state.
 */
package app.keyvalue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.BarcodeType;
import syrerio.SyreRioTable;

@RunWith(RobolectricTestRunner.class)
public class KeyValueMapperTest {

    @Test
    public void barcodeRowIsWrittenAndReadBack() throws Exception {
        // create(null) gives an in-memory database with no cursor factory, so each test starts
        // empty and nothing is written to disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new SyreRioTable().create(db);
        KeyValueMapper mapper = new KeyValueMapper();

        // insert returns -1 when the row cannot be written, so a positive id shows the mapped
        // values fit the table's columns.
        long rowId = db.insert(SyreRioTable.tableName(), null, mapper.toContentValues(new KeyValueEntry("ABC-123", BarcodeType.CODE_39, "Gym card")));
        assertTrue(rowId > 0);

        Cursor cursor = db.rawQuery("SELECT * FROM " + SyreRioTable.tableName() + " WHERE " + SyreRioTable.valueColumn() + " = ?",
                new String[] {"ABC-123"});
        assertTrue(cursor.moveToFirst());
        // fromCursor reads the row the cursor points at, which is why moveToFirst has to succeed
        // first.
        KeyValueEntry entry = (KeyValueEntry) mapper.fromCursor(cursor);
        // The id was not part of the entry that was given, so it must come from the stored row.
        assertEquals(Long.valueOf(rowId), entry.id);
        assertEquals("ABC-123", entry.value);
        assertEquals(BarcodeType.CODE_39, entry.type);
        assertEquals("Gym card", entry.name);
        // The entry had no timestamp, yet the stored row must have one.
        assertNotNull(cursor.getString(cursor.getColumnIndexOrThrow(SyreRioTable.timestampColumn())));
        cursor.close();
    }

    @Test(expected = IllegalArgumentException.class)
    public void rowWithUnknownTypeIsRejected() throws Exception {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new SyreRioTable().create(db);
        // Raw SQL puts 'qr' into the type column without going through the mapper, a text the test
        // expects no BarcodeType to match.
        db.execSQL("INSERT INTO check_in_barcode (value, type, timestamp) VALUES ('X', 'qr', 1)");
        Cursor cursor = db.rawQuery("SELECT * FROM check_in_barcode", null);
        cursor.moveToFirst();
        // The expected IllegalArgumentException has to come from this call, while the type text is
        // read.
        new KeyValueMapper().fromCursor(cursor);
    }
}
