package app.profile.list.header.item;

import app.profile.ProfileSubjects;
import app.users.profile.UserProfile;

/** The profile screen's header row under the name its subjects, subscribers and actions use. */
public class UserProfileHeaderItem extends app.profile.view.header.model.UserProfileHeaderItem {

    private final boolean loadedFollowing;
    private final boolean loadedLiked;
    private final int loadedLikes;

    public UserProfileHeaderItem(UserProfile user) {
        super(user);
        loadedFollowing = user.private_profile;
        loadedLiked = user.active;
        loadedLikes = user.level;
    }

    /** Drops the signed-in user's follow and like marks. */
    public void clear() {
        if (isFollowing()) markUnfollowed();
        if (isLiked()) markUnliked();
    }

    /** Back to the follow and like state the profile was loaded with. */
    public void reset() {
        profile.private_profile = loadedFollowing;
        profile.active = loadedLiked;
        profile.level = loadedLikes;
    }

    /** Redraws the header from this item (the header subject's subscriber updates it). */
    public void refresh() {
        ProfileSubjects.headerSubject.onNext(this);
    }

    /** Loads the profile again (the profile subject's subscriber reloads its first page). */
    public void reload() {
        ProfileSubjects.profileSubject.onNext(this);
    }
}
