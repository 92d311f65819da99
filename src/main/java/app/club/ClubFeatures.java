package app.club;

/**
 * The club feature switches as its callers see them; ClubFeatureFlags answers them.
 */
public interface ClubFeatures {
    boolean isNonFitnessClub();

    boolean isScheduleEnabled();
}
