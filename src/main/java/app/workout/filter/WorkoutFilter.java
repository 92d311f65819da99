/*
 * Holds the criteria for filtering workouts: a search query, a created-by-me flag and count, a
 * difficulty, goals and excluded equipment names. The bitmask constructor replaces any parameter
 * whose bit is set with a default, and the no-argument constructor sets all six bits. The three
 * setters clear initialized, which the constructor sets to true. equals and hashCode compare the
 * six criteria and leave that flag out. The class is Serializable, so a filter serializes only if
 * the objects its fields hold do as well.
 */
package app.workout.filter;

import velrato.android.common.structure.domain.model.elralor.Difficulty;

import app.goal.Goal;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Workout filter
 */
public final class WorkoutFilter implements Serializable {
    public String searchQuery;
    public boolean showOnlyCreatedByMe;
    public Difficulty difficulty;
    public List<Goal> goals;
    public Set<String> excludedEquipmentNames;
    public int workoutCreatedByMeCount;
    /**
     * True right after construction and false after setDifficulty, setGoals or
     * setWorkoutCreatedByMeCount. Assigning a public field directly leaves it unchanged, and
     * equals, hashCode and toString ignore it.
     */
    public boolean initialized;

    /**
     * Each set bit of defaultsMask replaces the matching parameter with its default value.
     */
    public WorkoutFilter(String _searchQuery, boolean _showOnlyCreatedByMe, Difficulty _difficulty, List _goals, Set _excludedEquipmentNames, int _workoutCreatedByMeCount, int defaultsMask) {
        // The bits are 1 query, 2 flag, 4 difficulty, 8 goals, 0x10 excluded names and 0x20 count.
        // For example, mask 0x14 nulls the difficulty and empties the excluded set, but keeps the
        // other four arguments as passed.
        if ((defaultsMask & 1) != 0) {
            _searchQuery = "";
        }
        if ((defaultsMask & 2) != 0) {
            _showOnlyCreatedByMe = false;
        }
        if ((defaultsMask & 4) != 0) {
            _difficulty = null;
        }
        if ((defaultsMask & 8) != 0) {
            _goals = null;
        }
        if ((defaultsMask & 0x10) != 0) {
            // Kotlin's shared EmptySet is read-only, so code must replace this default rather than
            // add names to it.
            _excludedEquipmentNames = EmptySet.INSTANCE;
        }
        if ((defaultsMask & 0x20) != 0) {
            _workoutCreatedByMeCount = 0;
        }
        this.searchQuery = _searchQuery;
        this.showOnlyCreatedByMe = _showOnlyCreatedByMe;
        this.difficulty = _difficulty;
        this.goals = _goals;
        this.excludedEquipmentNames = _excludedEquipmentNames;
        this.workoutCreatedByMeCount = _workoutCreatedByMeCount;
        this.initialized = true;
    }

    public WorkoutFilter() {
        // 63 is 0x3F, which sets all six bits, so every field takes its default and the arguments
        // passed here are never used.
        this(null, false, null, null, null, 0, 63);
    }

    /**
     * Set the provided difficulty
     */
    public final void setDifficulty(Difficulty difficulty) {
        // The value is stored with no check, so null means no difficulty, the same as the default.
        this.initialized = false;
        this.difficulty = difficulty;
    }

    public final void setGoals(List<Goal> goals) {
        this.initialized = false;
        this.goals = goals;
    }

    /**
     * Amount of workouts created by user
     */
    public final int getWorkoutCreatedByMeCount() {
        return workoutCreatedByMeCount;
    }

    public final void setWorkoutCreatedByMeCount(int workoutCreatedByMeCount) {
        this.initialized = false;
        this.workoutCreatedByMeCount = workoutCreatedByMeCount;
    }

    @Override
    public boolean equals(Object _this_equals) {
        if (this == _this_equals) return true;
        if (_this_equals instanceof WorkoutFilter) {
            WorkoutFilter other = (WorkoutFilter) _this_equals;
            // Intrinsics.areEqual is null-safe, so two null difficulties or goal lists match.
            // Goals compare as lists, where order counts, and excluded names compare as sets,
            // where it does not.
            return (Intrinsics.areEqual((Object) this.searchQuery, (Object) other.searchQuery) && (this.showOnlyCreatedByMe == other.showOnlyCreatedByMe) && Intrinsics.areEqual(this.difficulty, other.difficulty) && Intrinsics.areEqual(this.goals, other.goals) && Intrinsics.areEqual(this.excludedEquipmentNames, other.excludedEquipmentNames) && (this.workoutCreatedByMeCount == other.workoutCreatedByMeCount));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each step multiplies by 31, and null adds 0. For example, with a null query, the flag
        // true, null difficulty, goals and names, and a count of 2: 1, then 31, 961, 29791, and
        // finally 29791*31+2 = 923523.
        result = ((this.searchQuery != null ? this.searchQuery.hashCode() : 0) * 31) + (this.showOnlyCreatedByMe ? 1 : 0);
        result = (result * 31) + (this.difficulty != null ? this.difficulty.hashCode() : 0);
        result = (result * 31) + (this.goals != null ? this.goals.hashCode() : 0);
        result = (result * 31) + (this.excludedEquipmentNames != null ? this.excludedEquipmentNames.hashCode() : 0);
        result = (result * 31) + this.workoutCreatedByMeCount;
        return result;
    }

    @Override
    public String toString() {
        // The labels carry a leading underscore that the field names lack.
        return "WorkoutFilter(_searchQuery=" + this.searchQuery + ", " +
                "_showOnlyCreatedByMe=" + this.showOnlyCreatedByMe + ", " +
                "_difficulty=" + this.difficulty + ", " +
                "_goals=" + this.goals + ", " +
                "_excludedEquipmentNames=" + this.excludedEquipmentNames + ", " +
                "_workoutCreatedByMeCount=" + this.workoutCreatedByMeCount + ")";
    }

}
