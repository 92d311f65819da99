/*
 * Converts workout plan drafts between database rows read through a Cursor, API JSON models,
 * ContentValues for writing rows, and an ElraLorBody request body. fromCursor and fromJsonModel
 * both turn a stored difficulty into a Difficulty and resolve the goal id through GoalLookup,
 * using resources from settingsProvider. Both reject the record when no goal matches. convertAll
 * runs fromJsonModel over a list and drops the entries that fail. settingsProvider must be
 * assigned before either conversion runs, and activityMapper before fromJsonModel, because both
 * are used without null checks.
 */
package velrato.android.common.structure.domain.model.elralor;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.elralor.jsonmodel.ElraLorJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.fitness.units.Timestamp;
import app.elralor.body.ElraLorBody;
import app.elralor.db.DatabaseTables;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.activity.exerciselog.ExerciseLogEntry;
import app.goal.Goal;
import app.base.common.structure.domain.model.goal.GoalLookup;
import app.workout.plan.WorkoutPlanDraft;
import app.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;

import java.util.ArrayList;
import java.util.List;

public class ElraLorMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper, DatabaseConverter.ListMapper<ElraLorJsonModel, WorkoutPlanDraft>, DatabaseConverter.JsonRequestMapper<ElraLorBody, WorkoutPlanDraft>, DatabaseConverter.ModelHolder<WorkoutPlanDraft> {

    /**
     * Converts each activity in a JSON day list to an ExerciseLogEntry inside fromJsonModel.
     */
    public ActivityInstanceMapper activityMapper;
    /**
     * Must be a ResourceRetrieverImpl. Both conversion methods cast it to that class to reach the
     * resources for goal lookup, and any other implementation fails with ClassCastException.
     */
    public ResourceRetriever settingsProvider;
    /** Set by the view component (AppComponentImpl); not read by the mapper. */
    public app.core.common.structure.data.model.info.InfoProvider infoProvider;
    public app.profile.store.UserDetails userDetails;

    /**
     * Reads only the row the cursor is on; positioning it is up to the caller. A missing column
     * makes getColumnIndexOrThrow throw IllegalArgumentException, which is not caught here, while
     * an unknown goal is turned into InvalidCursorException.
     */
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        DatabaseTables.ActivitySchemaSetup.modifiedColumn();
        // This column holds milliseconds, the same unit toContentValues writes with getMillis,
        // unlike the seconds used by the JSON model.
        Timestamp lastModified = Timestamp.fromMillis(cursor.getLong(cursor.getColumnIndexOrThrow("modified")));
        try {
            DatabaseTables.ActivitySchemaSetup.difficultyColumn();
            // An unknown stored difficulty does not fail the row, because Difficulty.fromInt maps
            // it to EXPERT.
            Difficulty difficulty = Difficulty.fromInt(cursor.getInt(cursor.getColumnIndexOrThrow("difficulty")));
            DatabaseTables.ActivitySchemaSetup.goalColumn();
            long goalId = cursor.getLong(cursor.getColumnIndexOrThrow("goal"));
            Goal goal = GoalLookup.Companion.fromId(goalId, ((ResourceRetrieverImpl) settingsProvider).getResources());

            // A goal id with no match aborts the row through UnknownElraLorGoal, which is caught
            // at the end of this method.
            if (goal == null) {
                throw new UnknownElraLorGoal(goalId);
            }

            DatabaseTables.ActivitySchemaSetup.idColumn();
            Long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
            DatabaseTables.ActivitySchemaSetup.planidColumn();
            Long planId = cursor.getLong(cursor.getColumnIndexOrThrow("planid"));
            DatabaseTables.ActivitySchemaSetup.nameColumn();
            String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
            DatabaseTables.ActivitySchemaSetup.ordColumn();
            long ord = cursor.getLong(cursor.getColumnIndexOrThrow("ord"));
            DatabaseTables.ActivitySchemaSetup.thumbnailColumn();
            String thumbnail = cursor.getString(cursor.getColumnIndexOrThrow("thumbnail"));
            DatabaseTables.ActivitySchemaSetup.descrColumn();
            String descr = cursor.getString(cursor.getColumnIndexOrThrow("descr"));
            DatabaseTables.ActivitySchemaSetup.durationColumn();
            long duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
            DatabaseTables.ActivitySchemaSetup.privacySettingColumn();
            int privacySetting = cursor.getInt(cursor.getColumnIndexOrThrow("privacy_setting"));
            DatabaseTables.ActivitySchemaSetup.equipmentColumn();
            String equipment = cursor.getString(cursor.getColumnIndexOrThrow("equipment"));
            DatabaseTables.ActivitySchemaSetup.equipmentKeysColumn();
            List<String> equipmentKeys = DataUtils.getStringList(cursor, "equipment_keys");
            DatabaseTables.ActivitySchemaSetup.dayNamesColumn();
            List<String> dayNames = parseStringList(cursor.getString(cursor.getColumnIndexOrThrow("day_names")));
            DatabaseTables.ActivitySchemaSetup.repeatColumn();
            int repeat = cursor.getInt(cursor.getColumnIndexOrThrow("repeat"));
            DatabaseTables.ActivitySchemaSetup.proColumn();
            // toContentValues writes these flag columns as 1 or 0, and they are read back here
            // through DataUtils.getBoolean.
            boolean pro = DataUtils.getBoolean(cursor, "pro");
            DatabaseTables.ActivitySchemaSetup.perweekColumn();
            int perWeek = cursor.getInt(cursor.getColumnIndexOrThrow("perweek"));
            DatabaseTables.ActivitySchemaSetup.isCustomColumn();
            boolean isCustom = DataUtils.getBoolean(cursor, "is_custom");
            DatabaseTables.ActivitySchemaSetup.isPublicColumn();
            boolean isPublic = DataUtils.getBoolean(cursor, "is_public");
            DatabaseTables.ActivitySchemaSetup.isMineColumn();
            boolean isMine = DataUtils.getBoolean(cursor, "is_mine");
            DatabaseTables.ActivitySchemaSetup.isCircuitTrainingColumn();
            boolean isCircuitTraining = DataUtils.getBoolean(cursor, "is_circuit_training");
            DatabaseTables.ActivitySchemaSetup.clubidColumn();
            Long clubId = cursor.getLong(cursor.getColumnIndexOrThrow("clubid"));
            DatabaseTables.ActivitySchemaSetup.deletedColumn();
            boolean deleted = DataUtils.getBoolean(cursor, "deleted");
            DatabaseTables.ActivitySchemaSetup.dirtyColumn();
            boolean dirty = DataUtils.getBoolean(cursor, "dirty");

            // The last argument, the per-day sections, is null for drafts built from a database
            // row.
            return new WorkoutPlanDraft(
                    id,
                    planId,
                    name,
                    lastModified,
                    ord,
                    thumbnail,
                    descr,
                    difficulty,
                    duration,
                    goal,
                    privacySetting,
                    equipment,
                    equipmentKeys,
                    dayNames,
                    repeat,
                    pro,
                    perWeek,
                    isCustom,
                    isPublic,
                    isMine,
                    isCircuitTraining,
                    clubId,
                    deleted,
                    dirty,
                    null);

        } catch (UnknownElraLorGoal e) {
            // Wraps the checked goal error so callers have to handle only InvalidCursorException.
            throw new InvalidCursorException(e);
        }
    }

    /**
     * Builds the request body from the draft's fields in the order ElraLorBody's
     * constructor takes them.
     */
    public ElraLorBody toSummary(WorkoutPlanDraft object) {
        return new ElraLorBody(object.title, object.category, object.difficulty, object.startTime, object.subtitle, object.tags, object.sections, object.description);
    }

    @NonNull
    @Override
    public List<WorkoutPlanDraft> convertAll(List<ElraLorJsonModel> jsons) {
        List<WorkoutPlanDraft> wps = new ArrayList<>();
        for (int i = 0; i < jsons.size(); i++) {
            try {
                wps.add(fromJsonModel(jsons.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return wps;
    }

    @NonNull
    public WorkoutPlanDraft fromJsonModel(ElraLorJsonModel json) throws InvalidJsonModelException {
        // The API gives the edit time in seconds, while the database column holds milliseconds.
        Timestamp lastModified = Timestamp.fromSeconds(json.timestampEdit);

        List<List<ExerciseLogEntry>> sections = new ArrayList<>();
        List<List<ActivityJsonModel>> sectionsAsJsonModel = json.actDays;
        // A null actDays yields an empty section list instead of failing. Each inner list becomes
        // one section, keeping the order of days and of activities within them.
        for (int d = 0; sectionsAsJsonModel != null && d < sectionsAsJsonModel.size(); d++) {
            List<ExerciseLogEntry> sec = new ArrayList<>();
            List<ActivityJsonModel> part = sectionsAsJsonModel.get(d);
            for (int a = 0; a < part.size(); a++) {
                sec.add(activityMapper.fromJson(part.get(a)));
            }
            sections.add(sec);
        }

        try {
            // As in fromCursor, an unknown difficulty becomes EXPERT instead of failing.
            Difficulty difficulty = Difficulty.fromInt(json.difficulty);

            Goal goal = GoalLookup.Companion.fromId(json.goal, ((ResourceRetrieverImpl) settingsProvider).getResources());
            if (goal == null) {
                throw new UnknownElraLorGoal(json.goal);
            }

            // The local row id is null for drafts built from JSON, and json.id fills the second
            // slot, which fromCursor fills from planid. An integer flag counts as true only when
            // it is exactly 1, so 2 or -1 give false. isMine and dirty are always false here.
            return new WorkoutPlanDraft(
                    null,
                    json.id,
                    json.name,
                    lastModified,
                    json.order,
                    json.thumb,
                    json.description,
                    difficulty,
                    json.duration,
                    goal,
                    json.privacySetting,
                    json.equipment,
                    json.equipmentKeys,
                    json.dayNames,
                    json.repeatNr,
                    json.pro == 1,
                    json.daysPerWeek,
                    json.isCustom == 1,
                    json.isPublic == 1,
                    false,
                    json.isCircuitTraining == 1,
                    json.clubId,
                    json.deleted == 1,
                    false, sections);
        } catch (UnknownElraLorGoal e) {
            // Only the goal failure reaches this catch, because difficulty lookup never throws.
            throw new InvalidJsonModelException(e);
        }
    }

    /**
     * Builds the column values for one draft, calling the matching ActivitySchemaSetup column
     * method before each put, as fromCursor does. Boolean fields are stored as 1 or 0, and the _id
     * column is never written. A null category, difficulty or lastModified throws
     * NullPointerException.
     */
    public ContentValues toContentValues(WorkoutPlanDraft object) {
        ContentValues values = new ContentValues();

        String equipmentKeysRaw = joinStrings(object.tags);
        String dayNamesResult = null;
        if (object.equipment != null) {
            try {
                // LoganSquare.serialize produces a JSON string. Catching every exception here
                // means that one value that cannot be serialized does not stop the rest of the row
                // from being built.
                dayNamesResult = LoganSquare.serialize(object.equipment);
            } catch (Exception e) {
                // Day names could not be serialized; the column stays empty
            }
        }

        DatabaseTables.ActivitySchemaSetup.planidColumn();
        values.put("planid", object.parentId);
        DatabaseTables.ActivitySchemaSetup.nameColumn();
        values.put("name", object.title);
        DatabaseTables.ActivitySchemaSetup.clubidColumn();
        values.put("clubid", object.clubId);
        DatabaseTables.ActivitySchemaSetup.thumbnailColumn();
        values.put("thumbnail", object.description);
        DatabaseTables.ActivitySchemaSetup.goalColumn();
        values.put("goal", object.category.id);
        DatabaseTables.ActivitySchemaSetup.durationColumn();
        values.put("duration", object.startTime);
        DatabaseTables.ActivitySchemaSetup.difficultyColumn();
        values.put("difficulty", object.difficulty.getId());
        DatabaseTables.ActivitySchemaSetup.descrColumn();
        values.put("descr", object.subtitle);
        DatabaseTables.ActivitySchemaSetup.repeatColumn();
        values.put("repeat", object.level);
        DatabaseTables.ActivitySchemaSetup.proColumn();
        values.put("pro", object.isPublished ? 1 : 0);
        DatabaseTables.ActivitySchemaSetup.perweekColumn();
        values.put("perweek", object.rating);
        DatabaseTables.ActivitySchemaSetup.isCustomColumn();
        values.put("is_custom", object.isFree ? 1 : 0);
        DatabaseTables.ActivitySchemaSetup.isPublicColumn();
        values.put("is_public", object.isFeatured ? 1 : 0);
        DatabaseTables.ActivitySchemaSetup.isMineColumn();
        values.put("is_mine", object.isLocked ? 1 : 0);
        DatabaseTables.ActivitySchemaSetup.isCircuitTrainingColumn();
        values.put("is_circuit_training", object.isHidden ? 1 : 0);
        DatabaseTables.ActivitySchemaSetup.privacySettingColumn();
        values.put("privacy_setting", object.order);
        DatabaseTables.ActivitySchemaSetup.equipmentColumn();
        values.put("equipment", object.muscles);
        DatabaseTables.ActivitySchemaSetup.equipmentKeysColumn();
        values.put("equipment_keys", equipmentKeysRaw);
        DatabaseTables.ActivitySchemaSetup.dayNamesColumn();
        values.put("day_names", dayNamesResult);
        DatabaseTables.ActivitySchemaSetup.ordColumn();
        values.put("ord", object.ownerId);
        DatabaseTables.ActivitySchemaSetup.modifiedColumn();
        // Stored in milliseconds so that fromCursor can rebuild the value with
        // Timestamp.fromMillis.
        values.put("modified", object.lastModified.getMillis());
        DatabaseTables.ActivitySchemaSetup.dirtyColumn();
        values.put("dirty", object.isDirty ? 1 : 0);
        DatabaseTables.ActivitySchemaSetup.deletedColumn();
        values.put("deleted", object.isArchived ? 1 : 0);

        return values;
    }

    /**
     * Raised inside both conversion methods when GoalLookup returns null, and always wrapped
     * before leaving them. The message carries the id, for example "ElraLor unknown goal : 42".
     */
    public static class UnknownElraLorGoal extends Exception {
        public UnknownElraLorGoal(long goalId) {
            super("ElraLor unknown goal : " + goalId);
        }
    }
}
