/*
 * Lists the injury areas a member can report, each with a label string resource and a lowercase
 * technical value. COMBINATION is one more entry beside the body parts, with the value
 * "combination".
 */
package medical.info;

import velrato.android.virtuagym.pro.ryu.R;

public enum Injury {
    COMBINATION(R.string.injury_combination, "combination"),
    CORE(R.string.injury_core, "core"),
    ELBOW(R.string.injury_elbow, "elbow"),
    ANKLE(R.string.injury_ankle, "ankle"),
    HIP(R.string.injury_hip, "hip"),
    KNEE(R.string.injury_knee, "knee"),
    NECK(R.string.injury_neck, "neck"),
    WRIST(R.string.injury_wrist, "wrist"),
    SHOULDER(R.string.injury_shoulder, "shoulder"),
    FINGERS(R.string.injury_fingers, "fingers"),
    SPINE(R.string.injury_spine, "spine");
    
    public final int nameResId;
    /**
     * Each value is its constant name in lower case, e.g. SHOULDER gives "shoulder".
     */
    public final String technicalValue;

    Injury(int nameResId, String technicalValue) {
        this.nameResId = nameResId;
        this.technicalValue = technicalValue;
    }

    public final int getNameResId() {
        return this.nameResId;
    }

    public final String getTechnicalValue() {
        return this.technicalValue;
    }
}
