package app.profile.view.stats.model;

import app.users.profile.UserProfile;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** The statistics row of a user's profile screen (followers, following, workouts, achievements). */
public class UserProfileStatsItem implements ListItem {

    public final UserProfile user;

    public UserProfileStatsItem(UserProfile user) {
        this.user = user;
    }
}
