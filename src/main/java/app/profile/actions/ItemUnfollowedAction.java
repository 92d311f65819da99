package app.profile.actions;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** The unfollow request was accepted: the header item stays unfollowed (marking it again changes nothing). */
public final class ItemUnfollowedAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItem item;

    public ItemUnfollowedAction(UserProfileHeaderItem item) {
        this.item = item;
    }

    @Override
    public void call(TimestampResult result) {
        item.markUnfollowed();
    }
}
