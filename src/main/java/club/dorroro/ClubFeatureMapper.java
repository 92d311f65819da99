/*
 * Converts club feature flags between three forms: database rows, ContentValues for writing rows,
 * and the club JSON model. fromCursor and toContentValues use the same three columns, name,
 * club_id and enabled, so a ClubFeature written by one is read back by the other. The type is
 * stored as its ClubFeatureType name string. buildFeatures expands one club JSON model into a list
 * holding one ClubFeature per ClubFeatureType, all sharing the club's id, ready to be written row
 * by row.
 */
package club.dorroro;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.shared.core.structure.domain.database.club.feature.ClubFeatureColumns;

import java.util.ArrayList;
import java.util.List;

public class ClubFeatureMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper {
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            ClubFeatureColumns.name();
            // The stored name is turned back into a type by exact match on ClubFeatureType names,
            // and an unknown or null name throws UnknownFeatureTypeException, handled below.
            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks the
            // column.
            ClubFeatureType featureType = ClubFeatureType.fromString(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            ClubFeatureColumns.clubId();
            long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("club_id"));
            ClubFeatureColumns.enabled();
            return new ClubFeature(featureType, clubId, DataUtils.getBoolean(cursor, "enabled"));
        } catch (ClubFeatureType.UnknownFeatureTypeException e) {
            // An unknown name is logged and rethrown as InvalidCursorException, so callers handle
            // a single cursor error type and no ClubFeature is built for that row.
            DataUtils.logException(e);
            throw new InvalidCursorException(e);
        }
    }

    public ContentValues toContentValues(ClubFeature clubFeature) {
        ContentValues contentValues = new ContentValues();
        ClubFeatureColumns.name();
        // The type goes in as its stored name, so QR_CODES becomes "enable_qrcodes", the string
        // fromCursor matches on when reading back.
        contentValues.put("name", clubFeature.featureType.getName());
        ClubFeatureColumns.clubId();
        contentValues.put("club_id", Long.valueOf(clubFeature.clubId));
        ClubFeatureColumns.enabled();
        contentValues.put("enabled", Boolean.valueOf(clubFeature.enabled));
        return contentValues;
    }

    // Holds the features of one club together with its id.
    public class ClubFeatureList extends ArrayList {
        /**
         * Kept as an int because it comes from the JSON model's int id; each ClubFeature widens it
         * to long.
         */
        public int clubId;

        public ClubFeatureList(int clubId) {
            this.clubId = clubId;
        }
    }

    /**
     * Always returns 25 entries, one per ClubFeatureType constant: 21 copied from flags in the
     * JSON features object and 4 device features taken from the enabled device list. A null
     * features object makes the first flag read throw NullPointerException.
     */
    public List<ClubFeature> buildFeatures(ClubV0JsonModel clubV0JsonModel) {
        int clubId = clubV0JsonModel.id;
        ClubFeatureList features = new ClubFeatureList(clubId);
        ClubFeatureJsonModel clubFeatureJsonModel = clubV0JsonModel.features;
        features.add(new ClubFeature(ClubFeatureType.QR_CODES, features.clubId, clubFeatureJsonModel.qrCodes));
        features.add(new ClubFeature(ClubFeatureType.COMMUNITY, features.clubId, clubFeatureJsonModel.community));
        features.add(new ClubFeature(ClubFeatureType.CHALLENGES, features.clubId, clubFeatureJsonModel.challenges));
        features.add(new ClubFeature(ClubFeatureType.PROGRESS_TRACKER, features.clubId, clubFeatureJsonModel.progressTracker));
        features.add(new ClubFeature(ClubFeatureType.ACTIVITY_CALENDAR, features.clubId, clubFeatureJsonModel.activityCalendar));
        features.add(new ClubFeature(ClubFeatureType.TRAINING, features.clubId, clubFeatureJsonModel.training));
        features.add(new ClubFeature(ClubFeatureType.CLUB_PLANS, features.clubId, clubFeatureJsonModel.clubPlans));
        features.add(new ClubFeature(ClubFeatureType.PLATFORM_PLANS, features.clubId, clubFeatureJsonModel.platformPlans));
        features.add(new ClubFeature(ClubFeatureType.PLAN_CREATION, features.clubId, clubFeatureJsonModel.planCreation));
        features.add(new ClubFeature(ClubFeatureType.CUSTOM_HOME_SCREEN, features.clubId, clubFeatureJsonModel.customHomeScreen));
        features.add(new ClubFeature(ClubFeatureType.COACHES_COACH_ALL, features.clubId, clubFeatureJsonModel.coachesCoachAll));
        features.add(new ClubFeature(ClubFeatureType.NUTRITION, features.clubId, clubFeatureJsonModel.nutrition));
        features.add(new ClubFeature(ClubFeatureType.EXTRA_CALORIES, features.clubId, clubFeatureJsonModel.extraCalories));
        // CLUB_FINDER takes its value from the prideRel flag, matching its stored name
        // enable_priderel.
        features.add(new ClubFeature(ClubFeatureType.CLUB_FINDER, features.clubId, clubFeatureJsonModel.prideRel));
        features.add(new ClubFeature(ClubFeatureType.TOUCH_APP, features.clubId, clubFeatureJsonModel.touchApp));
        features.add(new ClubFeature(ClubFeatureType.COACH_FINDER, features.clubId, clubFeatureJsonModel.coachFinder));
        features.add(new ClubFeature(ClubFeatureType.QUESTIONNAIRES, features.clubId, clubFeatureJsonModel.questionnaires));
        features.add(new ClubFeature(ClubFeatureType.VIEW_CREDITS, features.clubId, clubFeatureJsonModel.viewCredits));
        features.add(new ClubFeature(ClubFeatureType.ADMINISTRATION_MODULE, features.clubId, clubFeatureJsonModel.administrationModule));
        features.add(new ClubFeature(ClubFeatureType.SCHEDULE, features.clubId, clubFeatureJsonModel.schedule));
        features.add(new ClubFeature(ClubFeatureType.CUSTOM_GOALS, features.clubId, clubFeatureJsonModel.customGoals));
        // Device features are not flags in the JSON but membership tests on this list. For
        // example, a list holding only "neo_health_go" gives NEO_HEALTH_GO true and the other
        // three false.
        List<String> list = clubV0JsonModel.enabledDevices;
        if (list != null) {
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_ONYX, features.clubId, list.contains("neo_health_onyx")));
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_ONE, features.clubId, list.contains("neo_health_one")));
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_GO, features.clubId, list.contains("neo_health_go")));
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_PULSE, features.clubId, list.contains("neo_health_pulse")));
        } else {
            // With no device list all four device features are still added, as disabled, so the
            // list keeps its 25 entries and every type gets a row.
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_ONYX, features.clubId, false));
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_ONE, features.clubId, false));
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_GO, features.clubId, false));
            features.add(new ClubFeature(ClubFeatureType.NEO_HEALTH_PULSE, features.clubId, false));
        }
        return features;
    }
}
