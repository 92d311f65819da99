/*
 * Enumerates the club features and maps each to the string under which it is stored and read back.
 * fromString reverses that mapping by a linear scan over the constants.
 */
package club.dorroro;

public enum ClubFeatureType {
    QR_CODES("enable_qrcodes"),
    COMMUNITY("enable_community"),
    CHALLENGES("enable_challenges"),
    PROGRESS_TRACKER("enable_progress_tracker"),
    ACTIVITY_CALENDAR("enable_activity_calendar"),
    TRAINING("enable_training"),
    CLUB_PLANS("enable_club_plans"),
    PLATFORM_PLANS("enable_platform_plans"),
    PLAN_CREATION("enable_plan_creation"),
    CUSTOM_HOME_SCREEN("enable_custom_homescreen"),
    COACHES_COACH_ALL("enable_coaches_coach_all"),
    TOUCH_APP("enable_touch_app"),
    NUTRITION("enable_nutrition"),
    EXTRA_CALORIES("enable_extra_calories"),
    NEO_HEALTH_ONYX("enable_neo_health_onyx"),
    NEO_HEALTH_ONE("enable_neo_health_one"),
    NEO_HEALTH_GO("enable_neo_health_go"),
    NEO_HEALTH_PULSE("enable_neo_health_pulse"),
    CLUB_FINDER("enable_priderel"),
    COACH_FINDER("enable_coach_finder"),
    QUESTIONNAIRES("enable_questionnaires"),
    VIEW_CREDITS("clients_can_view_credits"),
    ADMINISTRATION_MODULE("enable_administration_module"),
    SCHEDULE("enable_schedule"),
    CUSTOM_GOALS("enable_custom_goals");

    /**
     * The stored name; feature rows persist this string, not the constant name.
     */
    public String mName;

    private ClubFeatureType(String name) {
        this.mName = name;
    }

    public String getName() {
        return this.mName;
    }

    @Override
    public String toString() {
        // Returns the stored name, so string concatenation or logging shows "enable_qrcodes"
        // rather than "QR_CODES".
        return getName();
    }

    public static class UnknownFeatureTypeException extends Exception {
    }

    /**
     * Matches exactly and case-sensitively. A null or unmatched string finds no constant and
     * throws the exception rather than returning null.
     */
    public static ClubFeatureType fromString(String str) throws UnknownFeatureTypeException {
        for (ClubFeatureType clubFeatureType : values()) {
            if (clubFeatureType.getName().equals(str)) {
                return clubFeatureType;
            }
        }
        throw new UnknownFeatureTypeException();
    }
}
