/*
 * Bus subscriber that takes a selected UserSearchItem and asks the presenter's router to open that
 * user's profile by id.
 */
package app.usersearch.presenter;

import app.usersearch.model.UserSearchItem;

import rx.functions.Action1;

public class UserSelectedAction implements Action1 {

    public final UserSearchPresenter presenter;

    public UserSelectedAction(UserSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        UserSearchItem userSearchItem = (UserSearchItem) o;
        presenter.router.openUserProfile(userSearchItem.id);
    }
}
