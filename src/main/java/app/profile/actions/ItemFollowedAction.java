package app.profile.actions;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** The follow request was accepted: the header item stays followed (marking it again changes nothing). */
public final class ItemFollowedAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItem item;

    public ItemFollowedAction(UserProfileHeaderItem item) {
        this.item = item;
    }

    @Override
    public void call(TimestampResult result) {
        item.markFollowed();
    }
}
