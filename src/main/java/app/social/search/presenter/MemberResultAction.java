/*
 * Reacts to a chosen member result, picking between the presenter's view and its navigator by the
 * view's connectivity check.
 */
package app.social.search.presenter;

import app.usersearch.model.UserSearchItem;

import com.google.gson.Gson;

import rx.functions.Action1;

public class MemberResultAction implements Action1<UserSearchItem> {

    public final SearchPresenter presenter;

    public MemberResultAction(final SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(final UserSearchItem userSearchItem) {
        // When connected, the item's Gson JSON goes to showError with code 601; otherwise the user
        // id opens the profile.
        if (presenter.view.isConnected()) {
            final String jsonData = new Gson().toJson(userSearchItem);
            presenter.view.showError(jsonData, 601);
        } else {
            presenter.navigator.openUserProfile(userSearchItem.id);
        }
    }
}
