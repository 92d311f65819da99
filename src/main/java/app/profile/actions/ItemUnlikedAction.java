package app.profile.actions;

import app.profile.view.header.model.UserProfileHeaderItem;
import app.timestamp.result.TimestampResult;

import rx.functions.Action1;

/** The unlike request was accepted: the header item stays unliked (marking it again changes nothing). */
public final class ItemUnlikedAction implements Action1<TimestampResult> {
    public final UserProfileHeaderItem item;

    public ItemUnlikedAction(UserProfileHeaderItem item) {
        this.item = item;
    }

    @Override
    public void call(TimestampResult result) {
        item.markUnliked();
    }
}
