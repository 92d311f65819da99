package velrato.android.common.structure.domain.model.club;

/**
 * The club feature switches as its callers see them; app.club.ClubFeatureFlags answers them.
 */
public interface ClubFeatures {
    boolean isActivityCalendarEnabled();

    boolean isClubPlansEnabled();

    boolean isCommunityEnabled();

    boolean isPlatformPlansEnabled();
}
