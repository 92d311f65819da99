package app.profile.actions;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** The like request was accepted: the header item stays liked (marking it again changes nothing). */
public final class ItemLikedAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItem item;

    public ItemLikedAction(UserProfileHeaderItem item) {
        this.item = item;
    }

    @Override
    public void call(TimestampResult result) {
        item.markLiked();
    }
}
