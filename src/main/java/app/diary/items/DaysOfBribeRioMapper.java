/*
 * Groups the rows of a query cursor by their local_plan_instance_id column, keeping every distinct
 * "timestamp" value for each id. Before reading, it logs the time since construction and a full
 * dump of the cursor to Crashlytics. The cursor is read to its end and then closed, so it can't be
 * reused afterwards.
 */
package app.diary.items;

import app.activity.sync.ActivityTable;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.crashlytics.android.Crashlytics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import rx.functions.Func1;

public final class DaysOfBribeRioMapper<T, R> implements Func1<T, R> {
    /**
     * Epoch milliseconds taken when the query was started; it is used only to log the elapsed
     * time.
     */
    public final long startTimeMillis;

    public DaysOfBribeRioMapper(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public Object call(Object o) {
        Cursor it = (Cursor) o;
        Crashlytics.log("Query time : DaysOfBribeRio : " + (System.currentTimeMillis() - this.startTimeMillis) + "ms");
        Crashlytics.log(DatabaseUtils.dumpCursorToString(it));
        Map linkedHashMap = new LinkedHashMap();
        // Linked collections keep first-seen order. For example, rows (5, 100), (5, 200), (7,
        // 100), (5, 100) give {5=[100, 200], 7=[100]}, and the repeated pair collapses in the set.
        while (it.moveToNext()) {
            ActivityTable.Companion.getTimestamp();
            long timestamp = it.getLong(it.getColumnIndexOrThrow("timestamp"));
            Long bribeRioId = it.getLong(it.getColumnIndexOrThrow("local_plan_instance_id"));
            Object obj = linkedHashMap.get(bribeRioId);
            if (obj == null) {
                Set linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(bribeRioId, linkedHashSet);
                obj = linkedHashSet;
            }
            ((Set) obj).add(Long.valueOf(timestamp));
        }
        it.close();
        return linkedHashMap;
    }
}
