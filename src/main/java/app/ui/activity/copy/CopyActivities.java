/*
 * Copies stored activity rows of the actinst table onto the given day as new rows. get() builds a
 * Single that, when subscribed, looks up each local id in turn, copies its row with changed fields
 * and emits how many inserts succeeded.
 */
package app.ui.activity.copy;

import java.util.List;

import app.fitness.units.Timestamp;
import rx.Single;

/** Copies the given activities onto another day; emits how many were copied. */
public class CopyActivities {
    public final List<Long> localIds;
    public final Timestamp day;

    public CopyActivities(List<Long> localIds, Timestamp day) {
        this.localIds = localIds;
        this.day = day;
    }

    /** Each stored activity becomes a new, not done, unsynced one planned on the day. */
    public Single<Integer> get() {
        return Single.fromCallable(() -> {
            android.database.sqlite.SQLiteDatabase db = g.a.b.f.b.p.q.lorvatra.ViewUtils.getInstance().getDatabase();
            int copied = 0;
            for (Long localId : localIds) {
                // Ids with no row, or whose row is marked deleted, are skipped, so the count can
                // be lower than localIds.size(). An id listed twice is copied twice.
                try (android.database.Cursor cursor = db.query("actinst", null, "_id = ? and deleted = 0", new String[]{String.valueOf(localId)}, null, null, null)) {
                    if (!cursor.moveToFirst()) {
                        continue;
                    }
                    android.content.ContentValues values = new android.content.ContentValues();
                    android.database.DatabaseUtils.cursorRowToContentValues(cursor, values);
                    // Dropping _id lets SQLite give the copy a new row id; keeping it would clash
                    // with the original's primary key.
                    values.remove("_id");
                    values.putNull("actinstid");
                    values.put("client_id", java.util.UUID.randomUUID().toString());
                    values.put("done", 0);
                    values.put("dirty", 1);
                    values.put("timestamp", day.getMillis());
                    values.put("modified", System.currentTimeMillis());
                    // insert returns -1 on failure, so only rows actually written are counted.
                    copied += db.insert("actinst", null, values) > 0 ? 1 : 0;
                }
            }
            return copied;
        });
    }
}
