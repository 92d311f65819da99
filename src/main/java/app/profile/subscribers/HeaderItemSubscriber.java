/*
 * Rx callback that passes each emitted header item to the presenter's updateHeader.
 */
package app.profile.subscribers;

import app.profile.list.header.item.UserProfileHeaderItem;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class HeaderItemSubscriber<T> implements Action1 {
    public final UserProfilePresenter presenter;
    
    public HeaderItemSubscriber(UserProfilePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object o) {
        // Any value that is not a header item fails this cast with ClassCastException.
        UserProfileHeaderItem headerItem = (UserProfileHeaderItem) o;
        UserProfilePresenter presenter = this.presenter;
        // A null item stops here with an exception and never reaches updateHeader.
        Intrinsics.checkNotNull(headerItem, "headerItem");
        presenter.updateHeader(headerItem);
    }
}
