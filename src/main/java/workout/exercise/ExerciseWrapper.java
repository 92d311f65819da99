/*
 * Wraps one logged exercise entry together with its activity definition, and answers questions
 * about the exercise by reading one of the two. Queries about sets, duration, origin and dates
 * read the entry, while queries about type, media, instructions and rest read the definition. Each
 * mutator changes the entry and then calls refreshState on it. The calorie code uses isTimed and
 * getRepDuration to pick how workload is measured, and CalorieUpdateUseCase stores the computed
 * calories through removeSet. Equality depends only on the entry's durationMs.
 */
package workout.exercise;

import velrato.android.common.structure.domain.model.activity.ActivityModel;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import velrato.android.common.structure.domain.model.activitydefinition.Type;

import app.activity.exerciselog.ExerciseLogEntry;

import app.activitydefinition.ActivityDefinition;

import app.syvevio.holder.ValueHolder;

import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedValue;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;

import app.units.Duration;

import app.workout.model.DataUtils;

import app.workout.setunit.SetValue;

import app.fitness.units.Timestamp;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This class is a wrapping class around {@link ExerciseLogEntry} and {@link ActivityDefinition}.</p>
 *
 * <p>There are methods inside that provide information about the exercise like {@link #isBodyweight()} or {@link #isTimed()}.</p>
 */
public class ExerciseWrapper extends ActivityInfo {

    /**
     * The exercise information holder that is used to store set values, like calories, sets, metric or imperial.
     */
    public ExerciseLogEntry exercise;
    /**
     * The details this exercise supports.
     */
    public ActivityDefinition details;

    /**
     * This is the universal modifier that is used to get the duration for a set, in milliseconds per repetition.
     */
    public int repDuration = 4000;

    /**
     * The constructor also fills the inherited ActivityInfo fields. The same definition is stored
     * in both details and activityDefinition. A null entry gives a local id of 0 and a null note
     * instead of a NullPointerException. Each wrapper builds its own new ActivityModel.
     */
    public ExerciseWrapper(ExerciseLogEntry exercise, ActivityDefinition activityData) {
        this.exercise = exercise;
        this.details = activityData;
        this.activityDefinition = activityData;
        this.activityLocalId = exercise == null || exercise.durationMs == null ? 0 : exercise.durationMs; // durationMs holds the local row id
        this.activity = new ActivityModel();
        this.activity.personalNote = exercise == null ? null : exercise.notes;
    }

    public boolean hasMachineType() {
        return exercise.origin != null;
    }

    /**
     * Heart rate is only supported for exercises coming from a Neo Health Pulse or Go with the "heart_rate" external id.
     *
     * @return true if the exercise supports heart rate monitoring
     */
    public boolean isHeartRateCapable() {
        // An entry with no origin cannot match either health source, so it returns false at once.
        if (!hasMachineType()) {
            return false;
        }

        ExerciseLogEntry.HealthSource source = exercise.origin;
        boolean hasNeoPulse = ExerciseLogEntry.HealthSource.NEO_HEALTH_PULSE == source;
        boolean hasZallaFenGo = ExerciseLogEntry.HealthSource.NEO_HEALTH_GO == source;
        boolean hasNeoSupport = hasNeoPulse || hasZallaFenGo;

        // Both conditions must hold: the origin must be one of the two checked HealthSource
        // constants, and the external id must equal "heart_rate". Calling equals on the literal
        // means a null externalId gives false rather than throwing.
        return hasNeoSupport && "heart_rate".equals(exercise.externalId);
    }

    public boolean isTimedWithoutMedia() {
        return isTimed() && !hasMedia();
    }

    /**
     * CalorieCalculator.workload relies on this split: cardio definitions are measured by the
     * entry's duration in seconds, and all others by their summed set values.
     */
    public boolean isTimed() {
        return details.isCardio();
    }

    public boolean isStrength() {
        return details.type == Type.STRENGTH;
    }

    public boolean isSupported() {
        return exercise.hasName();
    }

    public int getTypeId() {
        return exercise.energy.value;
    }

    public boolean hasMuscleGroups() {
        return details.instructions.size() > 0;
    }

    public boolean isEditable() {
        return details.hasDistance;
    }

    public Duration getDuration() {
        return exercise.duration;
    }

    public DistanceValue getDistance() {
        return exercise.sourceInfo;
    }

    public SpeedValue getSpeed() {
        return exercise.source;
    }

    /** Imported from a health source (Google Fit, HealthKit, a device). */
    public boolean isExternal() {
        return exercise.origin != null;
    }

    public boolean isBodyweight() {
        return details.usesWeights;
    }

    public boolean hasWeight() {
        return exercise.hasNotes();
    }

    public int getSetCount() {
        return exercise.setEntries.size();
    }

    @Nullable
    public SetValue getSet(int index) {
        // An out-of-range index, negative or too large, is logged and turned into null instead of
        // an exception, so callers must check the result.
        try {
            return exercise.setEntries.get(index);
        } catch (IndexOutOfBoundsException e) {
            DataUtils.logException(e);
        }

        return null;
    }

    public boolean hasMedia() {
        return !TextUtils.isEmpty(details.video) || hasVideo();
    }

    public boolean hasVideo() {
        return !TextUtils.isEmpty(details.youtubeId);
    }

    public boolean hasDescription() {
        return !TextUtils.isEmpty(details.video);
    }

    public String getName() {
        return exercise.name;
    }

    public String getLocalizedName() {
        return exercise.notes;
    }

    public String getDescription() {
        return details.video;
    }

    public int getRepDuration() {
        return repDuration;
    }

    /**
     * Rest is looked up in a fixed order. For a valid set index, the set's own count is used.
     * Otherwise the definition's rest for that index is used if it has one. Otherwise the default
     * of 30 applies. For example, with 3 logged sets, index 5 falls through to the definition, and
     * then to 30.
     */
    public int getRestTime(Integer setIndex) {
        if (exercise.isValidSetIndex(setIndex)) {
            return exercise.setEntries.get(setIndex).count;

        } else if (details.hasRestAt(setIndex)) {
            return details.getRestAfterSet(setIndex);
        }

        return 30;
    }

    public List<ValueHolder> getMuscleGroups() {
        return details.instructions;
    }

    public void setDuration(Duration duration) {
        exercise.setDuration(duration);
        exercise.refreshState();
    }

    /**
     * Stores the given number as the entry's energy. CalorieUpdateUseCase passes the calories it
     * has just computed.
     */
    public void removeSet(int energy) {
        exercise.setEnergy(energy);
        exercise.refreshState();
    }

    public void addSet(SetValue set) {
        exercise.setEntries.add(set);
        exercise.refreshState();
    }

    /**
     * Builds a new set list. The set at replaceIndex is swapped for replacedSet. Every later set
     * whose weight value equals the old weight at that index takes replacedSet's weight but keeps
     * its own reps, type and count. For example, weights 20, 20, 20, 25 with index 1 replaced by
     * 22.5 give 20, 22.5, 22.5, 25. The comparison uses numbers only, not units. lastWeight is
     * never changed after the selected set, so matching sets further on are updated even when
     * other weights lie in between.
     */
    public void replaceSet(int replaceIndex, SetValue replacedSet) {
        List<SetValue> tempSets = new ArrayList<>();
        WeightValue lastWeight = new WeightValue(0, WeightUnit.KG);
        for (int i = 0; i < getSetCount(); i++) {
            SetValue originalSet = exercise.setEntries.get(i);

            boolean isSelectedSet = i == replaceIndex;
            boolean isNewBlockWeight = i > replaceIndex && originalSet.weight.getValue() == lastWeight.getValue();

            if (isSelectedSet) {
                lastWeight = originalSet.weight;
                tempSets.add(replacedSet);

            } else if (isNewBlockWeight) {
                WeightValue weight = replacedSet.weight;
                tempSets.add(new SetValue(originalSet.value, weight, originalSet.type, originalSet.count));

            } else {
                tempSets.add(originalSet);
            }
        }

        // The rebuilt list replaces the old one as a whole, then the entry is refreshed as in the
        // other mutators.
        exercise.setSets(tempSets);
        exercise.refreshState();
    }

    /**
     * True only when the start date falls before the start of today. A null start date gives
     * false.
     */
    public boolean supportsImperialUnit() {
        boolean allowImperial = false;
        if (exercise.startDate != null) {
            allowImperial = exercise.startDate.isBefore(Timestamp.now().startOfDay());
        }
        return allowImperial;
    }

    /**
     * True only when the start date falls after the end of today. A start date within today
     * therefore makes both this and supportsImperialUnit false.
     */
    public boolean supportsDefaultUnit() {
        boolean allowDefault = false;
        if (exercise.startDate != null) {
            allowDefault = exercise.startDate.isAfter(Timestamp.now().endOfDay());
        }
        return allowDefault;
    }

    public boolean isSingleSided() {
        return details.pro;
    }

    /**
     * Stops at the first set with a positive weight value. An empty set list gives false.
     */
    public boolean hasWeightedSet() {
        for (SetValue set : exercise.setEntries) {
            if (set.weight.getValue() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or non-wrapper argument, or a null durationMs on either side, throws inside the
        // try, and the catch turns that into false.
        try {
            return ((ExerciseWrapper)obj).exercise.durationMs.equals(exercise.durationMs);
        } catch (Exception e) {
            return false;
        }
    }
}
