package app.profile.list.header.item;

import app.users.profile.UserProfile;

/** The profile screen's header row under the name its subjects and subscribers use. */
public class UserProfileHeaderItem extends app.profile.view.header.model.UserProfileHeaderItem {

    public UserProfileHeaderItem(UserProfile user) {
        super(user);
    }
}
