/*
 * Item-click callback that hands the clicked user search item, together with the activity it was
 * built with, to the static SearchUsersActivity.onUserListItemClicked.
 */
package app.ixretix.user.view;

import app.usersearch.model.UserSearchItem;

import rx.functions.Action1;

import velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view.SearchUsersActivity;

public final class UserListItemAction<T> implements Action1<UserSearchItem> {
    public final SearchUsersActivity activity;

    @Override
    public void call(UserSearchItem userListItem) {
        SearchUsersActivity.onUserListItemClicked(activity, userListItem);
    }

    public UserListItemAction(SearchUsersActivity activity) {
        this.activity = activity;
    }
}
