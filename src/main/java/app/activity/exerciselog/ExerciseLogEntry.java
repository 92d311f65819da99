/*
 * Holds one logged exercise with its timing, distance, sets, energy and sync metadata, and
 * normalizes raw input so later reads need fewer null checks. The constructor and several setters
 * replace missing or non-positive values with null or with defaults, such as a zero-second
 * Duration, an empty set list, SetType.REPS and a current end date. Reps come from the last entry
 * in setEntries when there is one, otherwise from fallbackReps. Some mutators route through
 * updateDirty, which sets a fresh end date and raises the dirty flag, while others only assign
 * their field.
 */
package app.activity.exerciselog;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fitness.units.DistanceValue;
import app.fitness.units.EnergyUnit;
import app.fitness.units.EnergyValue;
import app.fitness.units.SpeedValue;
import app.fitness.units.Timestamp;
import app.model.Entity;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import app.units.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ExerciseLogEntry implements Entity {

    /**
     * Maps each external health source to the lowercase origin key it is stored and compared
     * under; toString returns that same key.
     */
    public enum HealthSource {
        GOOGLE_FIT("google_fit"),
        APPLE_HEALTH_KIT("healthkit"),
        NEO_HEALTH_ONE("neo_health_one"),
        NEO_HEALTH_GO("neo_health_go"),
        NEO_HEALTH_ONYX("neo_health_onyx"),
        NEO_HEALTH_PULSE("neo_health_pulse");

        public String mExternalOrigin;

        HealthSource(String origin) {
            mExternalOrigin = origin;
        }

        public String getExternalOrigin() {
            return mExternalOrigin;
        }

        /**
         * Lowercases the key with the English locale before matching, so "HealthKit" becomes
         * "healthkit" and returns APPLE_HEALTH_KIT; a null or empty key, or one that matches no
         * origin, returns null.
         */
        @Nullable
        public static HealthSource fromTechnicalName(String healthOriginKey) {
            if (!TextUtils.isEmpty(healthOriginKey)) {
                String originKey = healthOriginKey.toLowerCase(Locale.ENGLISH);
                for (HealthSource source : HealthSource.values()) {
                    if (source.getExternalOrigin().equals(originKey)) {
                        return source;
                    }
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return mExternalOrigin;
        }
    }

    public long timestamp;
    public Long durationMs;
    public Long distance;
    public Integer reps;
    /**
     * Value that getReps returns when setEntries is empty; the constructor fills it from its sets
     * argument.
     */
    public Integer fallbackReps;
    public Duration duration;
    public List<SetValue> setEntries;
    public SetType unit;
    public boolean active;
    public Integer intensity;
    public Long startTime;
    public Long endTime;

    public Integer sets;
    public EnergyValue energy;
    public String notes;
    public boolean dirty;

    public boolean hidden;
    public Long lastSyncTime;
    public Long lastModifiedTime;

    public Timestamp endDate;

    public Timestamp startDate;

    /**
     * Kept at 1 or more, because the constructor turns zero or a negative count into 1.
     */
    public int minimumCount;
    public SpeedValue source;
    public DistanceValue sourceInfo;
    public boolean synced;
    public String name;
    public String externalId;
    public HealthSource origin;
    public String remoteId;

    /**
     * Normalizes as it assigns: durationMs, distance and reps that are null or not above zero
     * become null, so 0 ms is stored as null rather than 0. A null duration becomes zero seconds,
     * energy is wrapped as kilocalories, and startDate is moved to noon. An endDate that is null
     * or has millis of 0 or less becomes the current time. Null setEntries, a null unit and an
     * empty name become an empty list, SetType.REPS and null.
     */
    public ExerciseLogEntry(@Nullable Long durationMs,
                            @Nullable Long distance,
                            long timestamp,
                            @Nullable Integer reps,
                            Integer sets,
                            Integer intensity,
                            @NonNull Duration duration,
                            boolean active,
                            int energy,
                            @NonNull SpeedValue source,
                            @NonNull DistanceValue sourceInfo,
                            @Nullable Long startTime,
                            @Nullable Long endTime,
                            @Nullable Long lastSyncTime,
                            @Nullable Long lastModifiedTime,
                            @Nullable Integer fallbackSets,
                            @IntRange(from = 1) int minimumCount,
                            @Nullable Timestamp startDate,
                            @NonNull Timestamp endDate,
                            @Nullable List<SetValue> setEntries,
                            @NonNull SetType unit,
                            @Nullable String name,
                            @Nullable String notes,
                            @Nullable String externalId,
                            @Nullable ExerciseLogEntry.HealthSource origin,
                            boolean synced,
                            @Nullable String remoteId,
                            boolean dirty,
                            boolean hidden) {

        this.durationMs = durationMs != null && durationMs > 0 ? durationMs : null;
        this.distance = distance != null && distance > 0 ? distance : null;
        this.timestamp = timestamp;
        this.reps = reps != null && reps > 0 ? reps : null;
        this.fallbackReps = sets;
        this.duration = duration != null ? duration : new Duration(0, TimeUnit.SECONDS);
        this.active = active;
        this.intensity = intensity;
        this.energy = new EnergyValue(energy, EnergyUnit.KCAL);
        this.source = source;
        this.sourceInfo = sourceInfo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lastSyncTime = lastSyncTime;
        this.lastModifiedTime = lastModifiedTime;
        this.sets = fallbackSets;
        this.minimumCount = minimumCount > 0 ? minimumCount : 1;
        this.startDate = startDate != null ? startDate.noon() : null;
        this.endDate = endDate != null && endDate.getMillis() > 0 ? endDate : Timestamp.now();
        this.setEntries = setEntries != null ? setEntries : new ArrayList<SetValue>();
        this.unit = unit != null ? unit : SetType.REPS;
        this.name = !TextUtils.isEmpty(name) ? name : null;
        this.notes = notes;

        this.externalId = externalId;
        this.origin = origin;
        this.synced = synced;
        this.remoteId = remoteId;
        this.dirty = dirty;
        this.hidden = hidden;
    }

    /**
     * Applies the constructor's rule, storing a value of 0 or less as null; it does not call
     * updateDirty.
     */
    public void setDurationMs(@Nullable Long durationMs) {
        this.durationMs = durationMs != null && durationMs > 0 ? durationMs : null;
    }

    public final void setEnergy(int energy) {
        this.energy = new EnergyValue(energy, EnergyUnit.KCAL);
    }

    /**
     * Returns the count of the last set when setEntries has any, e.g. with three sets the count at
     * index 2. With an empty list lastIndex is -1, which fails isValidSetIndex, so fallbackReps is
     * returned, and that may be null.
     */
    @Nullable
    public Integer getReps() {
        int lastIndex = setEntries.size() - 1;
        if (isValidSetIndex(lastIndex)) {
            return setEntries.get(lastIndex).count;
        }
        return fallbackReps;
    }

    /**
     * True only when getReps yields a non-null count above zero, looking at the last set first and
     * at fallbackReps otherwise.
     */
    public boolean hasReps() {
        return getReps() != null && getReps() > 0;
    }

    public final void setDuration(Duration duration) {
        this.duration = duration != null ? duration : new Duration(0, TimeUnit.SECONDS);
    }

    /**
     * Replaces the whole set list, turning a null argument into a new empty list so getReps and
     * hasLoad keep working; the list passed in is stored as is.
     */
    public final void setSets(@Nullable List<SetValue> sets) {
        this.setEntries = sets != null ? sets : new ArrayList<SetValue>();
    }

    public final void setUnit(SetType type) {
        this.unit = type != null ? type : SetType.REPS;
    }

    /**
     * Returns true at the first set whose weight value is above 0, and false for an empty list;
     * each set needs a non-null weight.
     */
    public boolean hasLoad() {
        for (SetValue singleSet : setEntries) {
            if (singleSet.weight.getValue() > 0f) {
                return true;
            }
        }
        return false;
    }

    public boolean hasName() {
        return !TextUtils.isEmpty(name);
    }

    /**
     * Sets active and then, through updateDirty, stamps a new end date and marks the entry dirty;
     * markIncomplete does the same with active false.
     */
    public void markCompleted() {
        active = true;
        updateDirty();
    }

    public void markIncomplete() {
        active = false;
        updateDirty();
    }

    /**
     * Stamps the entry with the current time as its end date and flags it as dirty.
     */
    public final void updateDirty() {
        final Timestamp endTime = Timestamp.now();
        this.endDate = endTime.getMillis() > 0 ? endTime : Timestamp.now();
        dirty = true;
    }

    /** Marks the entry as changed after an edit, as updateDirty does. */
    public final void refreshState() {
        updateDirty();
    }

    /**
     * Checks the index against the current list size, so the -1 produced for an empty list gives
     * false; the Integer is unboxed, so it must not be null.
     */
    public boolean isValidSetIndex(Integer index) {
        return index >= 0 && index < setEntries.size();
    }

    /**
     * Unlike setStartTime, setEndTime, setName and setDurationMs, this setter also calls
     * updateDirty, as setIntensity and setSynced do.
     */
    public void setSource(SpeedValue source) {
        this.source = source;
        updateDirty();
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
        updateDirty();
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public boolean hasNotes() {
        return !TextUtils.isEmpty(notes);
    }

    /**
     * Stores the start date at noon; a start date after now marks the entry as not completed.
     */
    public void setStartDate(@NonNull Timestamp startDate) {
        this.startDate = startDate.noon();
        Timestamp noonDate = this.startDate;
        // Both sides pass through toCalendar, one for the stored noon date and one for the current
        // time. A start date of tomorrow compares after now and clears active, while a date in the
        // past sets it.
        if (noonDate.toCalendar(noonDate).after(noonDate.toCalendar(Timestamp.now()))) {
            this.active = false;
            updateDirty();
        } else {
            this.active = true;
            updateDirty();
        }
        updateDirty();
    }

    public void setSynced(boolean isSynced) {
        this.synced = isSynced;
        updateDirty();
    }

    /**
     * Null and empty names are both stored as null, so hasName and a plain null check give the
     * same answer.
     */
    public final void setName(String name) {
        this.name = !TextUtils.isEmpty(name) ? name : null;
    }
}
