/*
 * Converts activity definitions between three forms: server JSON models, database rows read
 * through a Cursor, and ContentValues for writing rows. fromJsonModel and fromCursor both build
 * through the ActivityDefinition constructor, so its null defaults apply to each source. Both also
 * turn an unknown activity type or difficulty into their own checked exception. convertAll runs
 * fromJsonModel over a list and drops the entries that fail. toContentValues writes booleans as 1
 * or 0, list fields through joinStrings and the duration as whole seconds; fromCursor reads these
 * back with DataUtils helpers and a seconds-based Duration.
 */
package app.activitydefinition;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import app.syvevio.holder.ValueHolder;
import app.units.Duration;
import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;
import app.workout.setunit.SetType;

import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.model.activitydefinition.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import w1.a.b.b.g.e;

import static app.db.activitydefinition.ActivityDefinitionTable.Companion;

public class ActivityDefinitionMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<ActivityDefinitionJsonModel, ActivityDefinition>, DatabaseConverter.ModelHolder<ActivityDefinition>, DatabaseConverter.CursorMapper {

    /**
     * Builds one row from an activity. Enum fields are stored by getId, so type and difficulty
     * must be non-null, or this throws NullPointerException.
     */
    public ContentValues toContentValues(ActivityDefinition actdef) {
        ContentValues values = new ContentValues();

        String equipmentKeys = joinStrings(actdef.equipmentKeys);
        String muscPrimKeys = joinStrings(actdef.muscPrimaryKeys);
        String muscSecKeys = joinStrings(actdef.muscSecondaryKeys);
        String defSecondsInSets = joinStrings(actdef.defSecondsInSets);
        String defRestsAfterSets = joinStrings(actdef.defRestsAfterSets);
        // Stored as whole seconds; fromCursor rebuilds the Duration with TimeUnit.SECONDS.
        int defDuration = actdef.duration.totalSeconds();


        values.put(Companion.getSearch(), actdef.searchText);
        values.put(Companion.getActdefid(), actdef.localId);
        values.put(Companion.getName(), actdef.name);
        // Search-friendly copy of the name: every character other than an ASCII letter, a digit or
        // a space is removed, then runs of spaces collapse to one, so "Push-Up  (Wide)" becomes
        // "PushUp Wide".
        values.put(Companion.getNameSafe(), actdef.name == null ? null : actdef.name.replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" +", " "));
        values.put(Companion.getUrlId(), actdef.urlId);
        values.put(Companion.getAddable(), actdef.addable ? 1 : 0);
        values.put(Companion.getActivityType(), actdef.type.getId());
        values.put(Companion.getDifficulty(), actdef.difficulty.getId());
        values.put(Companion.getEquipment(), actdef.equipment);
        values.put(Companion.getEquipmentKeys(), equipmentKeys);
        values.put(Companion.getMuscPrim(), actdef.muscPrimary);
        values.put(Companion.getMuscPrimKeys(), muscPrimKeys);
        values.put(Companion.getMuscSec(), actdef.muscSecondary);
        values.put(Companion.getMuscSecKeys(), muscSecKeys);
        values.put(Companion.getDefDuration(), defDuration);
        values.put(Companion.getVideo(), actdef.video);
        // Writes the effective still image, so a null path is saved as the default image path.
        values.put(Companion.getStill(), actdef.getStillImage());
        values.put(Companion.getThumbnail(), actdef.thumbnail);
        values.put(Companion.getBlankColumn2(), actdef.order);
        values.put(Companion.getGps(), actdef.hasGps ? 1 : 0);
        values.put(Companion.getBlankColumn1(), actdef.met);
        values.put(Companion.getClubId(), actdef.clubId);
        values.put(Companion.getBlankColumn3(), actdef.pro ? 1 : 0);
        values.put(Companion.getUsesWeights(), actdef.usesWeights ? 1 : 0);
        values.put(Companion.getReadonly(), actdef.readOnly ? 1 : 0);
        values.put(Companion.getIsClass(), actdef.isClass ? 1 : 0);
        values.put(Companion.getHasDistance(), actdef.hasDistance ? 1 : 0);
        values.put(Companion.getHas3dAnimation(), actdef.has3dAnimation ? 1 : 0);
        values.put(Companion.getAvatarRotation(), actdef.avatarRotation);
        values.put(Companion.getAvatarScale(), actdef.avatarScale);
        values.put(Companion.getIsYogaActivity(), actdef.isYogaActivity ? 1 : 0);
        values.put(Companion.getIsStandingAnimation(), actdef.isStandingAnimation ? 1 : 0);
        values.put(Companion.getBlankColumn4(), e.a(actdef.defReps));
        values.put(Companion.getDefRestsAfterSets(), defRestsAfterSets);
        // Stores the effective rest from getRestAfterExercise, which is the last per-set rest when
        // any exist rather than the raw field.
        values.put(Companion.getRestAfterExercise(), actdef.getRestAfterExercise());
        values.put(Companion.getYoutubeId(), actdef.youtubeId);
        // Set type is saved by id: 0 for REPS and 1 for SECONDS.
        values.put(Companion.getDefSetType(), actdef.setType.getId());
        values.put(Companion.getBlankColumn4(), e.a(actdef.defReps));
        values.put(Companion.getDefSecondsInSets(), defSecondsInSets);
        return values;
    }

    /**
     * Converts each JSON model in order. A model whose type or difficulty is unknown is logged and
     * left out, so three models with an invalid second one give a list of two. A null input list
     * throws NullPointerException.
     */
    @NonNull
    @Override
    public List<ActivityDefinition> convertAll(List<ActivityDefinitionJsonModel> actdefs) {
        List<ActivityDefinition> result = new ArrayList<>(actdefs.size());
        for (int i = 0; i < actdefs.size(); i++) {
            try {
                result.add(fromJsonModel(actdefs.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return result;
    }


    /**
     * Maps one server model. Integer flags count as true only when they equal exactly 1, so a 2
     * reads as false. The type and difficulty lookups run first, so an unknown value stops the
     * call before anything else is built.
     */
    public ActivityDefinition fromJsonModel(ActivityDefinitionJsonModel model) throws InvalidJsonModelException {
        try {
            Type type = Type.fromInt(model.type);
            Difficulty2 difficulty2 = Difficulty2.fromInt(model.difficulty);
            List<ValueHolder> instructions = new ArrayList<>();
            // A missing instruction array leaves the list empty rather than null.
            if (model.instructions != null) {
                for (String ins : model.instructions) {
                    instructions.add(new ValueHolder(ins));
                }
            }
            Duration duration = new Duration(model.duration, TimeUnit.SECONDS);


            // time based activities count seconds, the others count reps
            SetType setType = SetType.fromId(model.timeBased ? 1 : 0);


            // Positional call to the long constructor, so the argument order must match it
            // exactly. Note that model.availableOnKiosk fills has3dAnimation, kioskRotation fills
            // avatarRotation, timeReps fills defSecondsInSets and restSets fills
            // defRestsAfterSets.
            ActivityDefinition actdef = new ActivityDefinition(
                    model.activityDefinitionId, model.activityName,
                    model.urlId, model.addable == 1,
                    model.searchField, type, difficulty2,
                    model.equipment, model.equipmentKeys,
                    model.primaryMuscleGroups,
                    model.primaryMuscleGroupsKeys,
                    model.secondaryMuscleGroups,
                    model.secondaryMuscleGroupsKeys,
                    duration, model.video, model.image,
                    model.thumb, model.order, model.gpsTrackable == 1,
                    model.met, model.clubId, model.pro == 1,
                    model.usesWeights == 1, model.readOnly == 1,
                    model.isClass == 1, model.hasDistance == 1,
                    model.availableOnKiosk == 1, model.kioskRotation, model.avatarScale,
                    model.yogaExercise == 1,
                    model.standingAnimation == 1, setType,
                    model.reps, model.timeReps, model.restSets, model.restAfterExercise, model.youtubeId);

            // Instructions are not a constructor argument, so they are attached after
            // construction.
            actdef.instructions = (List<ValueHolder>) actdef.ensureList(instructions);
            return actdef;
        } catch (Type.UnknownActivityDefinitionType | Difficulty2.UnknownDifficultyException e) {
            throw new InvalidJsonModelException(e);
        }
    }


    /**
     * Rebuilds an activity from the cursor's current row. Each column is located by name, and
     * getColumnIndexOrThrow raises IllegalArgumentException if a column is absent. An unknown set
     * type id throws IllegalArgumentException from SetType.fromId, which the catch below does not
     * wrap.
     */
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        // The reps column is read as a blob before the try block and copied into a boxed list for
        // the constructor.
        int[] defRepsArray = e.c(cursor.getBlob(cursor.getColumnIndexOrThrow(Companion.getBlankColumn4())));

        List<Integer> defReps = new ArrayList<>();
        for (int defRepInt : defRepsArray) {
            defReps.add(defRepInt);
        }
        try {
            Duration duration = new Duration(cursor.getLong(cursor.getColumnIndexOrThrow(Companion.getDefDuration())), TimeUnit.SECONDS);
            // A stored 0 is read back as no club (null); any other value is boxed as the id.
            Long clubId = cursor.getLong(cursor.getColumnIndexOrThrow(Companion.getClubId())) == 0 ? null : cursor.getLong(cursor.getColumnIndexOrThrow(Companion.getClubId()));
            // Rotation and scale follow the same rule: 0.0 becomes null and any other value is
            // boxed.
            Float avatarRotation = cursor.getFloat(cursor.getColumnIndexOrThrow(Companion.getAvatarRotation())) == 0 ? null : cursor.getFloat(cursor.getColumnIndexOrThrow(Companion.getAvatarRotation()));
            Float avatarScale = cursor.getFloat(cursor.getColumnIndexOrThrow(Companion.getAvatarScale())) == 0 ? null : cursor.getFloat(cursor.getColumnIndexOrThrow(Companion.getAvatarScale()));

            SetType setType = SetType.fromId(cursor.getInt(cursor.getColumnIndexOrThrow(Companion.getDefSetType())));


            return new ActivityDefinition(
                    cursor.getLong(cursor.getColumnIndexOrThrow(Companion.getActdefid())),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getName())),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getUrlId())),
                    DataUtils.getBoolean(cursor, Companion.getAddable()),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getSearch())),
                    Type.fromInt(cursor.getInt(cursor.getColumnIndexOrThrow(Companion.getActivityType()))),
                    Difficulty2.fromInt(cursor.getInt(cursor.getColumnIndexOrThrow(Companion.getDifficulty()))),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getEquipment())),
                    DataUtils.getStringList(cursor, Companion.getEquipmentKeys()),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getMuscPrim())),
                    DataUtils.getStringList(cursor, Companion.getMuscPrimKeys()),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getMuscSec())),
                    DataUtils.getStringList(cursor, Companion.getMuscSecKeys()),
                    duration,
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getVideo())),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getStill())),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getThumbnail())),
                    cursor.getInt(cursor.getColumnIndexOrThrow(Companion.getBlankColumn2())),
                    DataUtils.getBoolean(cursor, Companion.getGps()),
                    cursor.getFloat(cursor.getColumnIndexOrThrow(Companion.getBlankColumn1())),
                    clubId,
                    DataUtils.getBoolean(cursor, Companion.getBlankColumn3()),
                    DataUtils.getBoolean(cursor, Companion.getUsesWeights()),
                    DataUtils.getBoolean(cursor, Companion.getReadonly()),
                    DataUtils.getBoolean(cursor, Companion.getIsClass()),
                    DataUtils.getBoolean(cursor, Companion.getHasDistance()),
                    DataUtils.getBoolean(cursor, Companion.getHas3dAnimation()),
                    avatarRotation,
                    avatarScale,
                    DataUtils.getBoolean(cursor, Companion.getIsYogaActivity()),
                    DataUtils.getBoolean(cursor, Companion.getIsStandingAnimation()),
                    setType,
                    defReps,
                    DataUtils.getIntegerList(cursor, Companion.getDefSecondsInSets()),
                    DataUtils.getIntegerList(cursor, Companion.getDefRestsAfterSets()),
                    cursor.getInt(cursor.getColumnIndexOrThrow(Companion.getRestAfterExercise())),
                    cursor.getString(cursor.getColumnIndexOrThrow(Companion.getYoutubeId()))
            );
        } catch (Type.UnknownActivityDefinitionType | Difficulty2.UnknownDifficultyException e) {
            // Unknown type or difficulty ids reach the caller as InvalidCursorException, with the
            // original exception as the cause.
            throw new InvalidCursorException(e);
        }
    }
}
