/*
 * Turns one row of the repository's instance-definition join into a WorkoutEditorActivityItem and
 * reads the instance's stats through activityMapper.
 */
package app.workout.editor.model;

import android.database.Cursor;

import app.activity.cardio.model.CardioCursorMapper;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.sync.ActivityInstanceTable;
import app.res.strings.DrawableIds;
import app.workout.model.CursorMapper;

import velrato.android.common.structure.data.db.InvalidCursorException;

public class WorkoutEditorItemCursorMapper extends CardioCursorMapper
        implements CursorMapper {
    /**
     * Must be assigned before fromCursor runs, or the call throws NullPointerException.
     */
    public ActivityInstanceMapper activityMapper;

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        ActivityInstanceTable.COMPANION.getDayId();
        // The day id serves as the item's position.
        int dayId = cursor.getInt(cursor.getColumnIndexOrThrow("dayid"));
        // Activity type 0 picks the cardio default thumbnail and any other value picks the
        // strength one; the row's dayid becomes sortOrder, so the items group by day.
        return new WorkoutEditorActivityItem(getId(cursor), getActivityDefId(cursor),
                getThumbnailUrl(cursor), getActivityType(cursor) == 0 ? DrawableIds.ic_activity_default_thumb_cardio : DrawableIds.ic_activity_default_thumb_strength, getName(cursor), getEquipment(cursor), isPro(cursor),
                dayId, getActivityType(cursor), activityMapper.fromCursor(cursor));
    }
}
