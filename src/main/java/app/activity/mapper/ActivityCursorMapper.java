package app.activity.mapper;

import android.database.Cursor;

import app.fitness.units.Timestamp;
import app.workout.filter.progress.BribeRioProgress;
import app.workout.model.DatabaseConverter;

/**
 * One row of the workout history query (plan instance joined with its plan definition) as a
 * plan-instance progress; the counts are filled in later by the repository's count query.
 */
public class ActivityCursorMapper implements DatabaseConverter.CursorMapper<BribeRioProgress> {

    @Override
    public BribeRioProgress fromCursor(Cursor cursor) {
        long localId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        int remoteIndex = cursor.getColumnIndexOrThrow("plan_inst_id");
        Long remoteId = cursor.isNull(remoteIndex) ? null : cursor.getLong(remoteIndex);
        Timestamp start = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("start_date")));
        Timestamp end = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("end_date")));
        // The adapter shows the description as the row's title and loads the title as its thumbnail.
        String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        String thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
        return new BribeRioProgress(localId, remoteId, start, end, name, thumbnail, 0, 0);
    }
}
