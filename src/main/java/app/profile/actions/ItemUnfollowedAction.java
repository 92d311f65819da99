package app.profile.actions;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** The unfollow request's result: a refused request takes the header item's mark back. */
public final class ItemUnfollowedAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItem item;

    public ItemUnfollowedAction(UserProfileHeaderItem item) {
        this.item = item;
    }

    @Override
    public void call(TimestampResult result) {
        if (!result.isSuccess()) {
            item.markFollowed();
        }
    }
}
