package velrato.android.common.structure.domain.db.activity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.model.activity.ActivityModel;

/** Writes changes of planned activities (table actinst) and marks them dirty for the next sync. */
public class ActivityDataMapper {
    public SQLiteDatabase database;

    /** The notes of the activity with its local id; emits the number of rows changed. */
    public h2.i<Integer> updateById(ActivityModel activity) {
        ContentValues values = new ContentValues();
        values.put("personal_note", activity.personalNote);
        values.put("coach_note", activity.workoutNote);
        values.put("dirty", 1);
        return update(values, activity.localId);
    }

    /** The position of the activity in its day. */
    public h2.i<Integer> updateOrder(long localId, int order) {
        ContentValues values = new ContentValues();
        values.put("ord", order);
        values.put("dirty", 1);
        return update(values, localId);
    }

    private h2.i<Integer> update(ContentValues values, long localId) {
        return new h2.i<>(subscriber -> {
            try {
                subscriber.onSuccess(database.update("actinst", values, "_id = ?", new String[]{String.valueOf(localId)}));
            } catch (RuntimeException e) {
                subscriber.onError(e);
            }
        });
    }
}
