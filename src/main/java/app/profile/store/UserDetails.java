package app.profile.store;

/** The signed-in user's profile under the name these screens use; see {@link UserProfile}. */
public class UserDetails extends UserProfile {
}
