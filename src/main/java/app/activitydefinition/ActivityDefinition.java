/*
 * Holds one activity definition (an exercise) as a plain mutable record whose fields are filled by
 * the constructor, with a few read helpers on top. The constructor replaces null lists with empty
 * ones, a null duration with zero seconds and a null set type with REPS, so those fields start out
 * non-null. Set structure comes from defRestsAfterSets: its size decides hasSets and hasRestAt,
 * and its last entry overrides restAfterExercise in getRestAfterExercise. The fields stay public,
 * so these guarantees hold only until a caller reassigns them.
 */
package app.activitydefinition;

import androidx.annotation.NonNull;

import app.syvevio.holder.ValueHolder;
import app.units.Duration;
import app.workout.setunit.SetType;

import velrato.android.common.structure.domain.model.activitydefinition.Type;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityDefinition {
    public long localId;
    public String name;
    public String urlId;
    public boolean addable;
    public String searchText;
    public Type type;
    public Difficulty2 difficulty;
    public String equipment;
    public List<String> equipmentKeys;
    public String muscPrimary;
    public List<String> muscPrimaryKeys;
    public String muscSecondary;
    public List<String> muscSecondaryKeys;
    public Duration duration;
    public String video;
    public String stillImagePath;
    public String thumbnail;
    public int order;
    public boolean hasGps;
    public float met; // Metabolic Equivalent
    public Long clubId;
    public boolean pro;
    public boolean usesWeights;
    public boolean readOnly;
    public boolean isClass;
    public boolean hasDistance;
    public boolean has3dAnimation;
    public Float avatarRotation;
    public Float avatarScale;
    public boolean isYogaActivity;
    public boolean isStandingAnimation;

    /**
     * Whether sets are counted in repetitions or in seconds; the constructor turns a null argument
     * into REPS.
     */
    public SetType setType;

    public List<Integer> defReps; //how many times
    public List<Integer> defSecondsInSets;

    public int restAfterExercise; // rest after all
    public List<Integer> defRestsAfterSets; // replaces restAfterExercise when not empty


    public String youtubeId;


    public static int[] defaultRepsSet = new int[]{12, 10, 8};
    public static float thresholdLow = 80;
    public static float thresholdHigh = 120;
    public static float thresholdStep = 10;
    /** The most a cardio activity can be edited to in the player: distance (km or mi) and speed. */
    public static float maxDistance = 100;
    public static float maxSpeed = 40;

    /**
     * Instruction lines for the activity; hasSegments is true only when this list holds at least
     * one entry.
     */
    public List<ValueHolder> instructions = new ArrayList<>();

    public ActivityDefinition(long localId, String name, String urlId, boolean addable, String searchText, Type type, Difficulty2 difficulty, String equipment, List<String> equipmentKeys, String muscPrimary, List<String> muscPrimaryKeys, String muscSecondary, List<String> muscSecondaryKeys, Duration duration, String video, String stillImagePath, String thumbnail, int order, boolean hasGps, float met, Long clubId, boolean pro, boolean usesWeights, boolean readOnly, boolean isClass, boolean hasDistance, boolean has3dAnimation, Float avatarRotation, Float avatarScale, boolean isYogaActivity, boolean isStandingAnimation, SetType setType, List<Integer> defReps, List<Integer> defSecondsInSets, List<Integer> defRestsAfterSets, int restAfterExercise, String youtubeId) {
        this.localId = localId;
        this.name = name;
        this.urlId = urlId;
        this.addable = addable;
        this.searchText = searchText;
        this.type = type;
        this.difficulty = difficulty;
        this.equipment = equipment;
        this.equipmentKeys = (List<String>) ensureList(equipmentKeys);
        this.muscPrimary = muscPrimary;
        this.muscPrimaryKeys = (List<String>) ensureList(muscPrimaryKeys);
        this.muscSecondary = muscSecondary;
        this.muscSecondaryKeys = (List<String>) ensureList(muscSecondaryKeys);
        // A missing duration becomes zero seconds, so callers such as the mapper can call
        // totalSeconds without a null check.
        this.duration = duration == null ? new Duration(0L, TimeUnit.SECONDS) : duration;
        this.video = video;
        this.stillImagePath = stillImagePath;
        this.thumbnail = thumbnail;
        this.order = order;
        this.hasGps = hasGps;
        this.met = met;
        this.clubId = clubId;
        this.pro = pro;
        this.usesWeights = usesWeights;
        this.readOnly = readOnly;
        this.isClass = isClass;
        this.hasDistance = hasDistance;
        this.has3dAnimation = has3dAnimation;
        this.avatarRotation = avatarRotation;
        this.avatarScale = avatarScale;
        this.isYogaActivity = isYogaActivity;
        this.isStandingAnimation = isStandingAnimation;
        this.setType = setType == null ? SetType.REPS : setType;
        this.defReps = (List<Integer>) ensureList(defReps);
        this.defSecondsInSets = (List<Integer>) ensureList(defSecondsInSets);
        // Same null handling as ensureList, written inline; a non-null list is stored as given and
        // not copied, so later changes the caller makes to it show up here.
        this.defRestsAfterSets = defRestsAfterSets == null ? new ArrayList<>() : defRestsAfterSets;
        this.restAfterExercise = restAfterExercise;
        this.youtubeId = youtubeId;

    }

    @NonNull
    public List<String> getMuscPrimaryKeys() {
        return muscPrimaryKeys;
    }

    /**
     * When per-set rests exist, the last one wins, so rests [30, 45, 60] give 60 whatever
     * restAfterExercise holds; only an empty rest list falls back to the plain field.
     */
    public int getRestAfterExercise() {
        if (!defRestsAfterSets.isEmpty()) {
            return defRestsAfterSets.get(defRestsAfterSets.size() - 1);
        }
        return restAfterExercise;
    }

    @NonNull
    public List<String> getMuscSecondaryKeys() {
        return muscSecondaryKeys;
    }

    /**
     * Falls back to a bundled default image path when none is set; the mapper stores this result,
     * so a saved row never has a null still image.
     */
    public String getStillImage() {

        if (stillImagePath == null) {
            return "/images/default-act-image.jpg";
        }
        return stillImagePath;
    }


    public boolean hasSegments() {
        return !(instructions.size() <= 0);
    }

    /**
     * Judged on the effective rest from getRestAfterExercise, so zero or a negative value counts
     * as no rest.
     */
    public boolean hasRestTime() {
        return !(getRestAfterExercise() <= 0);
    }

    /**
     * Sets are detected from the per-set rest list alone, not from defReps, so an activity with
     * reps but no rests reports no sets.
     */
    public final boolean hasSets() {
        return !defRestsAfterSets.isEmpty();
    }

    public boolean isCardio() {
        return type == Type.CARDIO;
    }


    /**
     * Throws IndexOutOfBoundsException for an index outside the rest list, so check hasRestAt
     * first.
     */
    public int getRestAfterSet(int index) {
        return this.defRestsAfterSets.get(index);
    }

    /**
     * True only for indexes below the rest list size: with rests [30, 45], index 1 gives true and
     * index 2 gives false; a null argument fails on unboxing once the list is non-empty.
     */
    public boolean hasRestAt(Integer integer) {
        return hasSets() && integer < this.defRestsAfterSets.size();
    }

    /**
     * Returns the given list itself when it is non-null, else a new empty ArrayList; the result is
     * untyped, so callers cast it back to the element type they need.
     */
    public final List<?> ensureList(List<?> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
