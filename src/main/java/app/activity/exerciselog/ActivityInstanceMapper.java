/*
 * Converts exercise log entries between a database cursor row, an ActivityJsonModel, a
 * ContentValues map for writing and an ActivityPayload. The two read paths, fromCursor and
 * fromJson, both rebuild the per-set list by pairing set values, weights and rests index by index,
 * falling back to weight 0 and rest 30; convertAll runs fromJson over a whole list. The write
 * path, toContentValues (also reached through map), splits the sets back into parallel columns and
 * picks the reps or seconds column by set type. The public unit fields are shared state: both read
 * paths tag speed, distance and weight with whatever they hold at call time, null included, while
 * the write path stores raw numbers and never reads them.
 */
package app.activity.exerciselog;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import app.activity.payload.ActivityPayload;
import app.activity.sync.ActivityInstanceTable;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.units.Duration;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import w1.a.b.b.g.e;

/**
 * Mapper class for {@link ExerciseLogEntry}, {@link DatabaseConverter.CursorMapper}
 * {@link DatabaseConverter.ModelHolder} & {@link DatabaseConverter.ListMapper}
 */
public class ActivityInstanceMapper extends DatabaseConverter implements DatabaseConverter.CursorMapper<ExerciseLogEntry>
        , DatabaseConverter.ModelHolder<ExerciseLogEntry>
        , DatabaseConverter.ListMapper<ActivityJsonModel, ExerciseLogEntry>
        , DatabaseConverter.JsonRequestMapper<ActivityPayload, ExerciseLogEntry> {

    /**
     * Read by fromCursor and fromJson to tag each SpeedValue, DistanceValue and WeightValue they
     * build; toContentValues does not consult any of the three, so changing a unit field affects
     * reads only.
     */
    public SpeedUnit speedUnit;
    public DistanceUnit distanceUnit;
    public WeightUnit weightUnit;

    /**
     * Leaves all three unit fields null, so they stay null in every value built until the caller
     * assigns them.
     */
    public ActivityInstanceMapper(){
    }
    /**
     * Copies the entry field by field into the payload's positional constructor. Unlike
     * toContentValues, this dereferences energy directly, so an entry with null energy throws
     * NullPointerException here.
     */
    public ActivityPayload toDomainModel(ExerciseLogEntry from) {
        return new ActivityPayload(from.timestamp, from.distance, from.reps,from.lastModifiedTime,
                        from.endTime, from.sets, from.minimumCount,
                        from.startDate, from.endDate, from.active, from.energy.value, from.duration,
                        from.sourceInfo, from.source, from.unit, from.setEntries, from.intensity,
                        from.getReps(), from.externalId, from.origin, from.remoteId, from.synced
                , from.name, from.notes);
    }
    /** The entry's columns, as toContentValues. */
    public ContentValues map(ExerciseLogEntry entry) {
        return toContentValues(entry);
    }

    @Override
    public ExerciseLogEntry fromCursor(Cursor from) {
        // The duration column holds whole seconds; for example, 90 becomes a Duration of 90
        // seconds. Each getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks
        // that column, so the query must project every column read below.
        long durSeconds = from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getDuration()));
        Duration duration = new Duration(durSeconds, TimeUnit.SECONDS);
        // Speed and distance are read as floats and take the mapper's current unit fields, not a
        // unit stored in the row.
        SpeedValue speedValue = new SpeedValue(from.getFloat(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSpeed())), speedUnit);
        DistanceValue distanceValue = new DistanceValue(from.getFloat(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getDistance())), distanceUnit);
        List<SetValue> entries = new ArrayList<>();
        /* read the sets with their weights and rests */
        SetType setType = SetType.fromId(from.getInt(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType())));
        // Weights come from a blob while rests come from a comma-separated column; both arrays may
        // be shorter than the set values and are indexed defensively below.
        float[] weights = e.b(from.getBlob(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getWeights())));
        int[] userDef = DataUtils.getIntArray(from, ActivityInstanceTable.COMPANION.getRestsAfterSets());
        // Only REPS and SECONDS fill the set list; any other set type yields an entry with no
        // sets.
        if(setType == SetType.REPS) {
            // REPS reads its counts from the reps blob, whereas the SECONDS branch reads the
            // comma-separated seconds column, mirroring how toContentValues writes each type.
            int[] reps = e.c(from.getBlob(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getReps())));
            if (reps.length > 0)
                for (int i = 0; i < reps.length; i++) {
                    int rep = reps[i];
                    // Sets beyond the stored weights get weight 0 and sets beyond the stored rests
                    // get rest 30. Example: reps [10, 8, 6], weights [20, 20] and no rests give
                    // sets (10, 20, 30), (8, 20, 30) and (6, 0, 30).
                    float  weight = (i < weights.length) ? weights[i] : 0;
                    WeightValue weightValue = new WeightValue(weight, weightUnit);
                    int restSet = (i < userDef.length) ? userDef[i] : 30;
                    SetValue set = new SetValue(rep, weightValue, SetType.REPS, restSet);
                    entries.add(set);
                }
        }
        else if(setType == SetType.SECONDS){
            // Each value here is a duration in seconds per set, passed to SetValue in the same
            // slot the REPS branch uses for a rep count.
            int[] secs = DataUtils.getIntArray(from, ActivityInstanceTable.COMPANION.getSecondsInSets());
            if (secs.length > 0)
                for (int i = 0; i < secs.length; i++) {
                    int rep = secs[i];
                    float weight = (i < weights.length) ? weights[i] : 0;
                    WeightValue weightValue = new WeightValue(weight, weightUnit);
                    int restSet = (i < userDef.length) ? userDef[i] : 30;
                    SetValue set = new SetValue(rep, weightValue, SetType.SECONDS, restSet);
                    entries.add(set);
                }
        }

        int dayIdIndex = from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getDayId());
        // Checked with isNull because getInt would return 0 for a null column, which could not be
        // told apart from a real day id of 0.
        Integer dayId = from.isNull(dayIdIndex) ? null : Integer.valueOf(from.getInt(dayIdIndex)); /* null if the column is null */

        // The timestamp column is treated as milliseconds and any value of 0 or below becomes a
        // null Timestamp, whereas the modified column is always converted. Boolean columns go
        // through DataUtils.getBoolean and the origin string through
        // HealthSource.fromTechnicalName.
        return new ExerciseLogEntry(from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getId())),
                from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getActInstId())),
                from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getActDefId())),
                from.getInt(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getUserId())),
                from.getInt(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getInstRestAfterExercise())),
                from.getInt(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSteps())),
                duration, DataUtils.getBoolean(from, ActivityInstanceTable.COMPANION.getDone()),
                from.getInt(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getKcal())),
                speedValue, distanceValue,
                from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getPlanInstLocalId())),
                from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getPlanInstId())),
                from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getElraLorLocalId())),
                from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getPlanId())),
                dayId,
                from.getInt(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getOrd())),
                (from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getTimestamp())) > 0 ? Timestamp.fromMillis(from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getTimestamp()))) : null), Timestamp.fromMillis(from.getLong(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getModified()))) ,
                entries, setType, from.getString(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getCoachNote())), from.getString(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getPersonalNote())),
                from.getString(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getExternalActivityId())),
                ExerciseLogEntry.HealthSource.fromTechnicalName(from.getString(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getExternalOrigin()))), DataUtils.getBoolean(from, ActivityInstanceTable.COMPANION.getLinkedToNextInOrder()),
                from.getString(from.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getClientId())), DataUtils.getBoolean(from, ActivityInstanceTable.COMPANION.getDirty()),
                DataUtils.getBoolean(from, ActivityInstanceTable.COMPANION.getDeleted()));
    }
    /**
     * Requires non-null endDate, duration, sourceInfo, source, unit and setEntries, since each is
     * dereferenced without a check; startDate, energy and origin may be null.
     */
    public ContentValues toContentValues(ExerciseLogEntry to) {
        ContentValues values = new ContentValues();
        // A null start date is stored as a SQL NULL rather than a number; energy is handled the
        // same way.
        Long timestampMillis = (to.startDate != null) ? to.startDate.getMillis() : null; /* careful in case date was null */
        Integer energy = (to.energy != null) ? to.energy.value : null;

        List<Integer> repsList = new ArrayList<>();
        List<Float> weightsList = new ArrayList<>();
        List<Integer> countList = new ArrayList<>();
        // Splits each set into three parallel lists that share one index: the set value, the
        // weight and the count. The count list ends up in the rests-after-sets column.
        for(SetValue set : to.setEntries){
            repsList.add(set.value);
            weightsList.add(set.weight.getValue());
            countList.add(set.count);
        }

        /* values for db */
        values.put(ActivityInstanceTable.COMPANION.getActInstId(), to.distance);
        values.put(ActivityInstanceTable.COMPANION.getActDefId(), to.timestamp);
        values.put(ActivityInstanceTable.COMPANION.getUserId(), to.reps);
        values.put(ActivityInstanceTable.COMPANION.getElraLorLocalId(), to.lastSyncTime);
        values.put(ActivityInstanceTable.COMPANION.getPlanId(), to.lastModifiedTime);
        values.put(ActivityInstanceTable.COMPANION.getPlanInstLocalId(), to.startTime);
        values.put(ActivityInstanceTable.COMPANION.getPlanInstId(), to.endTime);
        values.put(ActivityInstanceTable.COMPANION.getDayId(), to.sets);
        values.put(ActivityInstanceTable.COMPANION.getOrd(), to.minimumCount);
        values.put(ActivityInstanceTable.COMPANION.getDone(), (to.active ? 1 : 0));
        values.put(ActivityInstanceTable.COMPANION.getDirty(), (to.dirty ? 1 : 0));
        values.put(ActivityInstanceTable.COMPANION.getModified(), to.endDate.getMillis());
        values.put(ActivityInstanceTable.COMPANION.getTimestamp(), timestampMillis);
        values.put(ActivityInstanceTable.COMPANION.getSteps(), to.intensity);
        values.put(ActivityInstanceTable.COMPANION.getDuration(), to.duration.totalSeconds());
        values.put(ActivityInstanceTable.COMPANION.getDistance(), to.sourceInfo.value);
        values.put(ActivityInstanceTable.COMPANION.getSpeed(), to.source.value);
        values.put(ActivityInstanceTable.COMPANION.getKcal(), energy);
        values.put(ActivityInstanceTable.COMPANION.getCoachNote(), to.name);
        values.put(ActivityInstanceTable.COMPANION.getPersonalNote(), to.notes);
        values.put(ActivityInstanceTable.COMPANION.getInstRestAfterExercise(), to.getReps());
        values.put(ActivityInstanceTable.COMPANION.getLinkedToNextInOrder(), to.synced ? 1 : 0);
        values.put(ActivityInstanceTable.COMPANION.getExternalActivityId(), to.externalId);
        // With a null origin the key is left out entirely, so an insert uses the column default
        // and an update keeps the stored value.
        if(to.origin != null)
            values.put(ActivityInstanceTable.COMPANION.getExternalOrigin(), to.origin.getExternalOrigin());
        String remoteId;
        // An empty or null remote id is replaced by a fresh random UUID, so two calls on the same
        // entry without a remote id produce different client ids.
        if(TextUtils.isEmpty(to.remoteId)) remoteId = UUID.randomUUID().toString();
        else remoteId = to.remoteId;
        values.put(ActivityInstanceTable.COMPANION.getClientId(), remoteId);
        values.put(ActivityInstanceTable.COMPANION.getDirty(), to.dirty ? 1 : 0);
        values.put(ActivityInstanceTable.COMPANION.getDeleted(), to.hidden ? 1 : 0);
        SetType type = to.unit;
        // The set type id is written before the branch so that fromCursor can pick the matching
        // column when it reads the row back.
        values.put(ActivityInstanceTable.COMPANION.getSetType(), type.getId());
        // The unused column is filled with an empty list instead of being left out, which also
        // clears any values left there from an earlier set type. Types other than REPS and SECONDS
        // write neither column.
        if(type == SetType.REPS) {
            values.put(ActivityInstanceTable.COMPANION.getReps(), e.a(repsList));
            values.put(ActivityInstanceTable.COMPANION.getSecondsInSets(), toIntList(new ArrayList<Integer>()));
        }
        else if(type == SetType.SECONDS){
            values.put(ActivityInstanceTable.COMPANION.getReps(), e.a(new ArrayList<Integer>()));
            values.put(ActivityInstanceTable.COMPANION.getSecondsInSets(), toIntList(repsList));
        }
        // Unboxes each Float into a primitive array; a null weight in a set would throw
        // NullPointerException here.
        float[] weights = new float[weightsList.size()];
        for (int i =0; i < weightsList.size(); i++){
            weights[i] = weightsList.get(i);
        }
        /* The weights are stored as the raw int bits of each float value,
         * so they have to be converted back to floats when they are read.
         */
        int[] weightsAsInt = new int[weights.length];
        // Example: 2.5f becomes Float.floatToIntBits(2.5f) = 0x40200000, which is 1075838976.
        for(int i = 0 ; i < weights.length; i++)
            weightsAsInt[i] = Float.floatToIntBits(weights[i]);
        values.put(ActivityInstanceTable.COMPANION.getWeights(), e.b(weightsAsInt));

        // Example: counts [30, 45] are written as "30,45", the form fromCursor reads back with
        // DataUtils.getIntArray.
        values.put(ActivityInstanceTable.COMPANION.getRestsAfterSets(), toIntList(countList));
        return values;
    }

    /**
     * Builds a new list with one entry per model, in input order; an empty input gives an empty
     * list, never null.
     */
    @NonNull
    @Override
    public List<ExerciseLogEntry> convertAll(List<ActivityJsonModel> from) {
        List<ExerciseLogEntry> logEntries = new ArrayList<>();
        for(int i = 0; i < from.size(); i++){
            ActivityJsonModel model = from.get(i);
            logEntries.add(fromJson(model));
        }
        return logEntries;
    }

    /** Joins the values with commas, the form DataUtils.getIntArray reads back. */
    public static String toIntList(List<Integer> values) {
        return TextUtils.join(",", values);
    }

    /**
     * Unlike fromCursor, timestamps here are in seconds: timestamp may be null and then gives a
     * null start date, while timestampEdit is always converted.
     */
    public ExerciseLogEntry fromJson(ActivityJsonModel from) {
        Duration duration = new Duration((long) from.duration, TimeUnit.SECONDS);
        Timestamp dateStart = (from.timestamp == null) ? null : Timestamp.fromSeconds(from.timestamp);
        Timestamp dateEnd = Timestamp.fromSeconds(from.timestampEdit);
        SpeedValue speedValue = new SpeedValue(from.speed, speedUnit);
        DistanceValue distanceValue = new DistanceValue(from.distance, distanceUnit);
        List<SetValue> entries = new ArrayList<>();
        // The boolean is turned into id 1 or 0 and resolved through SetType.fromId, the same
        // lookup fromCursor uses for the stored id.
        SetType setType = SetType.fromId((from.timeBased) ? 1 : 0);
        // Sets are built only when the list for the chosen type is non-null and non-empty, so a
        // missing list gives an entry with no sets rather than an exception.
        if(setType == SetType.REPS && from.reps != null && from.reps.size() > 0){
            /* A positive duration given with the sets replaces the default duration. */
            if (from.strengthDuration > 0)
                duration = new Duration(from.strengthDuration, TimeUnit.SECONDS);
            for (int i = 0; i < from.reps.size(); i++) {
                int rep = from.reps.get(i);
                // Weight and rest lists are null-checked and length-checked per index, with 0 and
                // 30 as fallbacks, as in fromCursor.
                float weight = (from.weights != null && i < from.weights.size()) ? from.weights.get(i) : 0;
                WeightValue weightValue = new WeightValue(weight, weightUnit);
                int restSet = (from.restSets != null && i < from.restSets.size()) ? from.restSets.get(i) : 30;
                SetValue set = new SetValue(rep, weightValue, SetType.REPS, restSet);
                entries.add(set);
            }
        }
        else if(setType == SetType.SECONDS && from.timeReps != null && from.timeReps.size() > 0){
            // Example: duration 600 and strengthDuration 450 with two timed sets gives 450
            // seconds; if timeReps is empty the branch is skipped and 600 stays.
            if (from.strengthDuration > 0)
                duration = new Duration(from.strengthDuration, TimeUnit.SECONDS);
            for(int i = 0; i < from.timeReps.size(); i++){
                int rep = from.timeReps.get(i);
                float weight = (from.weights != null && i < from.weights.size()) ? from.weights.get(i) : 0;
                WeightValue weightValue = new WeightValue(weight, weightUnit);
                int restSet = (from.restSets != null && i < from.restSets.size()) ? from.restSets.get(i) : 30;
                SetValue set = new SetValue(rep, weightValue, SetType.SECONDS, restSet);
                entries.add(set);
            }
        }
        ExerciseLogEntry.HealthSource origin = ExerciseLogEntry.HealthSource.fromTechnicalName(from.externalOrigin);
        // Fields the JSON does not carry are passed as null or false: the slots fromCursor fills
        // from the id, plan-instance local id, ElraLorLocalId and client id columns, and the dirty
        // flag. done and deleted are true only when exactly 1, so 2 would map to false.
        return new ExerciseLogEntry(null, from.actInstId, from.actId, from.userId,
                from.restAfterExercise, from.steps, duration, from.done == 1, from.kcal,
                speedValue, distanceValue, null, from.planInstId, null, from.planId, from.planDayIndex,
                from.order, dateStart, dateEnd, entries, setType, from.note, from.personalNote, from.externalActivityId,
                origin, from.supersetWithNextAct, null, false, from.deleted == 1);
    }
}
