/*
 * Pairs a muscle group's name with the string resource id of its label; both are set once at
 * construction.
 */
package app.muscle;

import app.res.strings.StringIds;

import java.io.Serializable;

public class MuscleGroup implements Serializable {

    static {
        new MuscleGroup("cardio", StringIds.musclegroup_cardio);
    }

    public final String name;
    public final int labelRes;

    public MuscleGroup(String name, int labelRes) {
        this.name = name;
        this.labelRes = labelRes;
    }
}
