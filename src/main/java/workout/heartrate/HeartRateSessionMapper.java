/*
 * Maps heart rate session rows to HeartRateSession objects and back. The value list is held in one
 * JSON column through the converter field, which must be set before either direction is used.
 * fromCursor reads every column by name and builds the session, reporting any missing column or
 * invalid session as an InvalidCursorException. toContentValues writes all columns except _id.
 */
package workout.heartrate;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import app.progress.detail.model.graph.ValueEntry;

import velrato.android.common.structure.data.db.InvalidCursorException;

import heartrate.session.HeartRateSessionTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Model mapper implementation to converter from and to the {@link HeartRateSessionTable} content values ({@link #toContentValues}) or {@link Cursor} ({@link #fromCursor}).
 */
public class HeartRateSessionMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper, DatabaseConverter.ModelHolder<HeartRateSession> {

    public HeartRateJsonConverter converter;

    @NonNull
    public List<ValueEntry> toChartEntries(List<HeartRateValue> heartRateValues) {
        // Produces one chart entry per value, in list order, using the heart rate and its
        // timestamp.
        List<ValueEntry> chartEntries = new ArrayList<>();
        for (HeartRateValue value : heartRateValues) {
            chartEntries.add(new ValueEntry(value.heartRate, value.timestamp));
        }
        return chartEntries;
    }

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a missing column. That
            // exception, and the one the HeartRateSession constructor throws, are both caught
            // below.
            final String heartRateValuesJson = cursor.getString(cursor.getColumnIndexOrThrow(HeartRateSessionTable.getHeartRateValuesColumn()));
            final List<HeartRateValue> heartRateValues = converter.deserialize(heartRateValuesJson);

            // The row's _id becomes the session id. A stored 0 in any id column is turned into
            // null by the constructor.
            final Long sessionId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            final Long localId = cursor.getLong(cursor.getColumnIndexOrThrow(HeartRateSessionTable.getLocalIdColumn()));
            final Long remoteId = cursor.getLong(cursor.getColumnIndexOrThrow(HeartRateSessionTable.getRemoteIdColumn()));
            final boolean dirty = DataUtils.getBoolean(cursor, HeartRateSessionTable.getDirtyColumn());
            return new HeartRateSession(sessionId, localId, remoteId, heartRateValues, dirty);
        } catch (IllegalArgumentException exception) {
            throw new InvalidCursorException(exception);
        }
    }

    /**
     * The session id is not written, so the row's _id is never taken from here.
     */
    public ContentValues toContentValues(HeartRateSession holder) {
        final ContentValues values = new ContentValues();

        // A failed serialization stores an empty string in the values column.
        final String serializedHeartRateValues = converter.serialize(holder.heartRateValues);

        // Null activity ids are stored as null column values.
        values.put(HeartRateSessionTable.getLocalIdColumn(), holder.localActivityId);
        values.put(HeartRateSessionTable.getRemoteIdColumn(), holder.remoteActivityId);
        values.put(HeartRateSessionTable.getHeartRateValuesColumn(), serializedHeartRateValues);
        values.put(HeartRateSessionTable.getDirtyColumn(), holder.dirty);

        return values;
    }
}
