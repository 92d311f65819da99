package app.ixretix.user.view;

import app.usersearch.model.UserSearchItem;

import velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view.SearchUsersActivity;

import h2.r.b;

/**
 * Passes a clicked list item on to the activity's static click handler.
 */
public final class UserListItemAction<T> implements b<UserSearchItem> {
    public final SearchUsersActivity activity;

    @Override
    public void call(UserSearchItem userListItem) {
        SearchUsersActivity.onUserListItemClicked(activity, userListItem);
    }

    public UserListItemAction(SearchUsersActivity activity) {
        this.activity = activity;
    }
}
