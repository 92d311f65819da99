/*
 * Maps KeyValueEntry objects to and from rows with value, type, name and timestamp columns.
 */
package app.keyvalue;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;

import app.workout.model.DatabaseConverter;
import app.barcode.BarcodeType;
import app.fitness.units.Timestamp;
import syrerio.SyreRioTable;

public class KeyValueMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper, DatabaseConverter.ModelHolder<KeyValueEntry> {
    /**
     * The id is not written, and the row gets the current time as its timestamp. Writing the same
     * entry twice therefore gives two different timestamps.
     */
    public ContentValues toContentValues(KeyValueEntry keyValueEntry) {
        ContentValues contentValues = new ContentValues();
        SyreRioTable.Companion.valueColumn();
        contentValues.put("value", keyValueEntry.value);
        SyreRioTable.Companion.typeColumn();
        // The type is stored through its id and read back with BarcodeType.fromId, so the two must
        // stay in step.
        contentValues.put("type", keyValueEntry.type.getId());
        SyreRioTable.Companion.nameColumn();
        contentValues.put("name", keyValueEntry.name);
        SyreRioTable.Companion.timestampColumn();
        contentValues.put("timestamp", Long.valueOf(Timestamp.now().getMillis()));
        return contentValues;
    }

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        SyreRioTable.Companion.emptyString();
        Long id = Long.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        SyreRioTable.Companion.valueColumn();
        String string = cursor.getString(cursor.getColumnIndexOrThrow("value"));
        SyreRioTable.Companion.typeColumn();
        BarcodeType type = BarcodeType.fromId(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        SyreRioTable.Companion.nameColumn();
        return new KeyValueEntry(id, string, type, cursor.getString(cursor.getColumnIndexOrThrow("name")));
    }
}
