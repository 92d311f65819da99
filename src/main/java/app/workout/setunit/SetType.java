/*
 * Tells whether a set is counted in repetitions (id 0, unit "x") or in seconds (id 1, unit "s"),
 * with lookup from the stored id.
 */
package app.workout.setunit;

public enum SetType {
    REPS(0, "x"),
    SECONDS(1, "s");


    public int mId;
    public String mUnit;

    SetType(int id, String unit) {
        mId = id;
        mUnit = unit;
    }

    /**
     * An unknown id throws IllegalArgumentException, which is unchecked.
     */
    public static SetType fromId(int id) {
        for (SetType setType : SetType.values()) {
            if (setType.getId() == id) {
                return setType;
            }
        }
        throw new IllegalArgumentException("Unknown set type for id : " + id);
    }

    public int getId() {
        return mId;
    }

    public String getUnit() {
        return mUnit;
    }
}
