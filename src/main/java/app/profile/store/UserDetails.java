package app.profile.store;

/** The signed-in user's profile under the name these screens use; see {@link UserProfile}. */
public class UserDetails extends velrato.android.common.structure.domain.UserDetails {

    /** The user the data is for: the selected coach client while coaching, else the signed-in user. */
    public long getUserId() {
        return getActiveUserId();
    }

    /** The user's primary club. */
    public long getClubId() {
        return getPrimaryClubId();
    }
}
