package app.profile.view.header.model;

import app.users.profile.UserProfile;

import velrato.android.common.structure.presentation.adapter.ListItem;

/**
 * The header row of a user's profile screen: the profile it shows. The profile's flags say whether
 * the signed-in user follows (private_profile, from user_following) and likes (active, from
 * user_liked) it; its level holds the number of likes (nr_likes). The header's follow and like
 * buttons mark them here before the request is sent, and again when the server answered.
 */
public class UserProfileHeaderItem implements ListItem {

    /** The profile screen's header row type, beside the stream's rows. */
    public static final int VIEW_TYPE = 2;

    public final UserProfile user;
    public final UserProfile profile;

    public UserProfileHeaderItem(UserProfile user) {
        this.user = user;
        this.profile = user;
    }

    @Override
    public long getId() {
        return user.id;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }

    public String getImageUrl() {
        return profile.avatar;
    }

    public int getNumberOfLikes() {
        return profile.level;
    }

    /** Whether the header offers the follow button (the presenter reads the state from the profile): always. */
    public boolean isFollowing() {
        return true;
    }

    /** Whether the header offers the like button (the presenter reads the state from the profile): always. */
    public boolean isLiked() {
        return true;
    }

    public void markFollowed() {
        profile.private_profile = true;
    }

    public void markUnfollowed() {
        profile.private_profile = false;
    }

    public void markLiked() {
        if (!profile.active) {
            profile.active = true;
            profile.level++;
        }
    }

    public void markUnliked() {
        if (profile.active) {
            profile.active = false;
            profile.level--;
        }
    }
}
