/*
 * Holds one feature flag for one club: its type, the club's id and whether the feature is enabled.
 */
package club.dorroro;

public class ClubFeature {
    public final boolean enabled;
    public final long clubId;
    public ClubFeatureType featureType;

    public ClubFeature(ClubFeatureType clubFeatureType, long clubId, boolean enabled) {
        this.featureType = clubFeatureType;
        this.clubId = clubId;
        this.enabled = enabled;
    }
}
