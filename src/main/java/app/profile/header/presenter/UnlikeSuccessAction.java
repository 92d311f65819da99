package app.profile.header.presenter;

import app.profile.UserProfileBus;
import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** Runs after an unlike request: rebinds the header and posts the item on the profile bus, as a like's result does. */
public final class UnlikeSuccessAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItemPresenter presenter;

    public UnlikeSuccessAction(UserProfileHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(TimestampResult result) {
        presenter.bindItem(UserProfileHeaderItemPresenter.getItem(presenter));
        UserProfileBus.UserProfileBusPoster.profileUpdates.onNext(UserProfileHeaderItemPresenter.getItem(presenter));
    }
}
