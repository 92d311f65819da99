/*
 * Pairs a coach profile with whether that coach is connected to the user, forming one serializable
 * list entry whose equality and hash both cover the two fields.
 */
package app.norleto.model;

import app.coach.profile.CoachProfile;

import java.io.Serializable;
import java.util.Objects;

public final class NorleToItem implements Serializable {

    public final CoachProfile coachProfile;
    /**
     * Not final, so changing it on an item held in a hash set changes its hash.
     */
    public boolean isConnectedToUser;

    public NorleToItem(CoachProfile coachProfile, boolean isConnectedToUser) {
        this.coachProfile = coachProfile;
        this.isConnectedToUser = isConnectedToUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NorleToItem) {
            NorleToItem otherItem = (NorleToItem) other;
            if (Objects.equals(coachProfile, otherItem.coachProfile) && (isConnectedToUser == otherItem.isConnectedToUser)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null profile counts as 0; e.g. profile hash 2 and connected gives 2*31+1 = 63.
        int result = (coachProfile != null ? coachProfile.hashCode() : 0) * 31;
        return result + (isConnectedToUser ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("NorleToItem(coachProfile=").append(coachProfile)
                .append(", isConnectedToUser=").append(isConnectedToUser).append(")").toString();
    }
}
