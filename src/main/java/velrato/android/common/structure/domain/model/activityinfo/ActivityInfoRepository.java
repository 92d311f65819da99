/*
 * Reads one activity and its definition from the local database into an ActivityInfo. Both queries
 * run inside Single.fromCallable, so nothing is read until the Single is subscribed, and then on
 * the scheduler it is subscribed on.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import app.activity.sync.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;

/** An activity together with its definition: the activities, the definitions and the user. */
public class ActivityInfoRepository {

    public ActivityRepository activityRepository;

    public ActivityDefinitionRepository activityDefinitionRepository;

    public Object userDetails;

    /** The activity with this local id; its definition is attached when the definitions hold it. */
    public rx.Single<ActivityInfo> findByLocalId(long localId) {
        return rx.Single.fromCallable(() -> {
            ActivityInfo info = new ActivityInfo();
            info.activityLocalId = localId;
            // If no activity row matches, the info keeps this empty model and only activityLocalId
            // is set.
            info.activity = new velrato.android.common.structure.domain.model.activity.ActivityModel();
            try (android.database.Cursor cursor = activityRepository.database.rawQuery("SELECT _id, personal_note, coach_note, timestamp FROM actinst"
                    + " WHERE _id = ?", new String[]{String.valueOf(localId)})) {
                if (cursor.moveToFirst()) {
                    info.activity.localId = cursor.getLong(0);
                    info.activity.personalNote = cursor.getString(1);
                    info.activity.workoutNote = cursor.getString(2);
                    // A stored timestamp not above 0 leaves the day null.
                    info.activity.day = cursor.getLong(3) > 0 ? app.fitness.units.Timestamp.fromMillis(cursor.getLong(3)) : null;
                }
            }
            // The definition is found through the activity's actdefid; a missing activity or
            // definition leaves activityDefinition null.
            try (android.database.Cursor cursor = activityRepository.database.rawQuery("SELECT activitydef.* FROM activitydef JOIN actinst"
                    + " ON actinst.actdefid = activitydef.actdefid WHERE actinst._id = ?", new String[]{String.valueOf(localId)})) {
                if (cursor.moveToFirst()) {
                    // The mapper reads the joined row, of which only activitydef's columns are
                    // selected.
                    info.activityDefinition = (app.activitydefinition.ActivityDefinition) activityDefinitionRepository.mapper.fromCursor(cursor);
                }
            }
            return info;
        });
    }
}
