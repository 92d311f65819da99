/*
 * Success callback subscribed by the presenter's like request: it rebinds the presenter's current
 * item to the view, then posts that item on the shared profileUpdates stream so other subscribers
 * see the new like state.
 */
package app.profile.header.presenter;

import app.timestamp.result.TimestampResult;
import app.profile.UserProfileBus;
import app.profile.view.header.model.UserProfileHeaderItem;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class LikeSuccessAction<T> implements Action1<TimestampResult> {
    public final UserProfileHeaderItemPresenter presenter;

    public LikeSuccessAction(UserProfileHeaderItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(TimestampResult entity) {
        this.presenter.bindItem(UserProfileHeaderItemPresenter.getItem(this.presenter));
        // This check only covers the injected bus field; the post below goes through the static
        // profileUpdates stream instead.
        if (this.presenter.userProfileBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userProfileBus");
        }
        UserProfileHeaderItem item = UserProfileHeaderItemPresenter.getItem(this.presenter);
        UserProfileBus.UserProfileBusPoster.profileUpdates.onNext(item);
    }
}
