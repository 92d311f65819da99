package app.club;

/**
 * The club feature switches as its callers see them; ClubFeatureFlags answers them.
 */
public interface ClubFeatures {
    boolean isNonFitnessClub();

    boolean isScheduleEnabled();

    /** A fitness club with its schedule on offers its features in the navigation FAB. */
    default boolean hasFeatures() {
        return !isNonFitnessClub() && isScheduleEnabled();
    }
}
