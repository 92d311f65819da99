/*
 * Success callback subscribed by the presenter's follow request: on each result it rebinds the
 * presenter's current item to the view and ignores the result value.
 */
package app.profile.header.presenter;

import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

public final class FollowSuccessAction<T> implements Action1<TimestampResult> {
    public final UserProfileHeaderItemPresenter presenter;

    public FollowSuccessAction(UserProfileHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(TimestampResult timestampResult) {
        // getItem throws if no item is bound.
        this.presenter.bindItem(UserProfileHeaderItemPresenter.getItem(this.presenter));
    }
}
