/*
 * Reads _id from the first row of a cursor and returns it as a Long, after logging the whole
 * cursor to Crashlytics. BribeRioQueries.findLatestLocalId uses the shared INSTANCE.
 */
package app.plan.instance.store;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.crashlytics.android.Crashlytics;

import rx.functions.Func1;

public final class LocalIdCursorMapper<T, R> implements Func1<T, R> {
    @Override
    public R call(Object o) {
        Cursor cursor = (Cursor) o;
        Crashlytics.log(DatabaseUtils.dumpCursorToString(cursor));

        cursor.moveToFirst();
        // getColumnIndexOrThrow throws IllegalArgumentException if the query did not select _id.
        long localId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        // The cursor is closed here, so callers must not read it afterwards.
        cursor.close();

        return (R) (Long) localId;
    }

    public static final LocalIdCursorMapper INSTANCE = new LocalIdCursorMapper();
}
