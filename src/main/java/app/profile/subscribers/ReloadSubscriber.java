/*
 * Rx callback that treats any emission as a signal to reload: the header item is cast but not
 * used, and presenter.reload(1) is called.
 */
package app.profile.subscribers;

import app.profile.list.header.item.UserProfileHeaderItem;

import rx.functions.Action1;

public final class ReloadSubscriber<T> implements Action1 {
    public final UserProfilePresenter presenter;
    
    public ReloadSubscriber(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object o) {
        UserProfileHeaderItem headerItem = (UserProfileHeaderItem) o;
        presenter.reload(1);
    }
}
