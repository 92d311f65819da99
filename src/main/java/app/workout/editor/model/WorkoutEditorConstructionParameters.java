/*
 * Serializable value that carries a plan's elraLorLocalId, a start day in milliseconds and an
 * optional prefilled difficulty and goal. equals, hashCode and toString cover those four fields.
 * hasPrefill is derived from the two prefills in the constructor and is left out of them.
 */
package app.workout.editor.model;

import app.goal.Goal;
import velrato.android.common.structure.domain.model.elralor.Difficulty;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class WorkoutEditorConstructionParameters implements Serializable {
    public final long elraLorLocalId;
    public final long startDayMillis;
    public final Difficulty prefilledDifficulty;
    public final Goal prefilledGoal;
    public final boolean hasPrefill;

    public WorkoutEditorConstructionParameters(
            long elraLorLocalId, long startDayMillis,
            Difficulty prefilledDifficulty, Goal prefilledGoal) {
        this.elraLorLocalId = elraLorLocalId;
        this.startDayMillis = startDayMillis;
        this.prefilledDifficulty = prefilledDifficulty;
        this.prefilledGoal = prefilledGoal;
        // True when at least one prefill is present: difficulty null and goal set gives (true &&
        // false) ^ true = true, while both null gives false.
        this.hasPrefill = ((this.prefilledDifficulty == null &&
                this.prefilledGoal == null) ^ true);
        // The sign of the start day is computed but not acted upon.
        long startDay = this.startDayMillis;
        int startDaySign = startDay < 0L ? -1 : startDay == 0L ? 0 : 1;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once; another type or a different elraLorLocalId is
        // unequal; otherwise startDayMillis and both prefills must match, with Intrinsics.areEqual
        // treating two nulls as equal.
        if (this != o) {
            if (o instanceof WorkoutEditorConstructionParameters) {
                WorkoutEditorConstructionParameters workoutEditorConstructionParameters = (WorkoutEditorConstructionParameters) o;
                if (this.elraLorLocalId ==
                        workoutEditorConstructionParameters.elraLorLocalId) {
                    if (!(this.startDayMillis == workoutEditorConstructionParameters.startDayMillis) || !Intrinsics.areEqual(this.prefilledDifficulty, workoutEditorConstructionParameters.prefilledDifficulty) || !Intrinsics.areEqual(this.prefilledGoal, workoutEditorConstructionParameters.prefilledGoal)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long localId = this.elraLorLocalId;
        // Each long is folded to an int by XOR of its high and low halves, and each step
        // multiplies by 31, with null prefills adding 0; elraLorLocalId 1, startDayMillis 0 and no
        // prefills give ((31 + 0) * 31 + 0) * 31 = 29791.
        int localIdHash = ((int) (localId ^ (localId >>> 32))) * 31;
        long startDay = this.startDayMillis;
        int hashCode = (((localIdHash + ((int) (startDay ^ (startDay >>> 32)))) * 31) +
                (this.prefilledDifficulty != null ? this.prefilledDifficulty.hashCode() :
                        0)) * 31;
        Goal goal = this.prefilledGoal;
        if (goal != null) {
            return hashCode + goal.hashCode();
        }
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WorkoutEditorConstructionParameters(elraLorLocalId=");
        sb.append(this.elraLorLocalId);
        sb.append(", startDayMillis=");
        sb.append(this.startDayMillis);
        sb.append(", prefilledDifficulty=");
        sb.append(this.prefilledDifficulty);
        sb.append(", prefilledGoal=");
        sb.append(this.prefilledGoal);
        sb.append(")");
        return sb.toString();
    }
}
