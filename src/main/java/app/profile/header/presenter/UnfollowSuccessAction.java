package app.profile.header.presenter;

import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** Runs after an unfollow request and rebinds the presenter's item, as a follow's result does. */
public final class UnfollowSuccessAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItemPresenter presenter;

    public UnfollowSuccessAction(UserProfileHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(TimestampResult result) {
        presenter.bindItem(UserProfileHeaderItemPresenter.getItem(presenter));
    }
}
