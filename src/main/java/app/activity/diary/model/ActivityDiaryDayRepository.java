/*
 * When the returned Single is subscribed, loads one day's activity rows for the active user by
 * querying the local database directly. Each row's activity columns go through the activity
 * mapper, and its joined definition columns are read by alias, to build one ActivityDiaryDayItem.
 */
package app.activity.diary.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import rx.Single;

/** The diary rows of one day, in their order: the active user's not-deleted activities of the day with their definitions. */
public class ActivityDiaryDayRepository {
    public ActivityInstanceMapper activityMapper;
    public UserProfile userDetails;

    /**
     * Both bounds, day.startOfDay() and day.endOfDay(), are inclusive. A day with no matching
     * activity gives an empty list.
     */
    public Single<List<ActivityDiaryDayItem>> findForDay(Timestamp day) {
        return Single.fromCallable(() -> {
            SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
            List<ActivityDiaryDayItem> items = new ArrayList<>();
            // LEFT JOIN keeps activities whose definition row is missing, and their def_ columns
            // are then NULL. The try-with-resources closes the cursor even when mapping throws.
            try (Cursor cursor = db.rawQuery("SELECT actinst.*, activitydef.name AS def_name, activitydef.activitytype AS def_type,"
                            + " activitydef.equipment AS def_equipment, activitydef.thumbnail AS def_thumbnail, activitydef.pro AS def_pro"
                            + " FROM actinst LEFT JOIN activitydef ON actinst.actdefid = activitydef.actdefid"
                            + " WHERE actinst.user_id = ? AND actinst.timestamp >= ? AND actinst.timestamp <= ? AND actinst.deleted = 0"
                            + " ORDER BY actinst.ord",
                    new String[]{String.valueOf(userDetails.getActiveUserId()), String.valueOf(day.startOfDay().getMillis()),
                            String.valueOf(day.endOfDay().getMillis())})) {
                // Rows arrive in the ord column's order, which becomes the list order.
                while (cursor.moveToNext()) {
                    // The def_ columns are looked up by the aliases in the SELECT, and
                    // getColumnIndexOrThrow throws if an alias there and here differ. def_pro
                    // marks the row as pro only when it equals 1.
                    ExerciseLogEntry entry = activityMapper.fromCursor(cursor);
                    // the mapper keeps the row id, definition id, done and plan instance ids in these fields
                    items.add(new ActivityDiaryDayItem(entry.durationMs, entry.timestamp,
                            cursor.getString(cursor.getColumnIndexOrThrow("def_name")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("def_type")),
                            cursor.getString(cursor.getColumnIndexOrThrow("def_equipment")),
                            cursor.getString(cursor.getColumnIndexOrThrow("def_thumbnail")),
                            false, null, entry.hasName() || entry.hasNotes(), entry.active, cursor.getInt(cursor.getColumnIndexOrThrow("def_pro")) == 1, null, false, false,
                            entry, entry.startTime, entry.endTime));
                }
            }
            return items;
        });
    }
}
