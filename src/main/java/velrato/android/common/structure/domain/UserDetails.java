package velrato.android.common.structure.domain;

import app.profile.store.UserProfile;

/** The signed-in user's profile under the name these screens use; see {@link UserProfile} */
public class UserDetails extends UserProfile {

    /** The name a personal message addresses the user by: the first name. */
    public String getName() {
        return getFirstName();
    }

    /** The activity features (browser, player, diary activities) are off in the food tracker app. */
    public boolean hasActivityAccess() {
        return !isFoodTrackerApp();
    }

    /** No weight stored in the profile yet (the stored value is missing or not above 0). */
    public boolean isWeightEmpty() {
        return !(getWeight().getValue() > 0.0f);
    }

    /** Whether a coach has a client selected (the client's user id is stored). */
    public boolean hasSelectedElriTec() {
        return hasElriTec();
    }
}
