package app.profile.view.header.model;

import app.users.profile.UserProfile;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** The header row of a user's profile screen: the profile it shows. */
public class UserProfileHeaderItem implements ListItem {

    public final UserProfile user;

    public UserProfileHeaderItem(UserProfile user) {
        this.user = user;
    }

    @Override
    public long getId() {
        return user.id;
    }
}
