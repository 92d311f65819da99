/*
 * View.OnClickListener for a diary day item row. On each click, actionType decides which of the
 * owner view holder's three listeners receives the holder's item, which getItem fetches at click
 * time.
 */
package unnamed;

import android.view.View;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolder;
import app.activity.cardio.model.ActivityListItemViewHolderBuilder.OnItemClickedListener;

/**
 * Click listener for a diary day item; actionType selects which item listener is notified.
 */
public final class CardActionClickListener implements View.OnClickListener {
    /**
     * 0 calls the thumbnail listener, 1 the item listener and 2 the note listener. Any other value
     * throws a NullPointerException on click.
     */
    public final int actionType;

    /**
     * Expected to be an ActivityDiaryDayItemViewHolder; it is cast again on every click.
     */
    public final Object owner;

    public CardActionClickListener(int actionType, Object owner) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ActivityDiaryDayItemViewHolder activityDiaryDayItemViewHolder = null;
        switch (this.actionType) {
            case 0:
                ((ActivityDiaryDayItemViewHolder)this.owner).thumbnailClickedListener.onThumbnailClicked(ActivityDiaryDayItemViewHolder.getItem((ActivityDiaryDayItemViewHolder)this.owner));
                return;
            case 1:
                // Only the item listener is null-checked, and the click is dropped when it is
                // absent. Cases 0 and 2 call their listeners directly.
                OnItemClickedListener<ActivityDiaryDayItem> onItemClickedListener = ((ActivityDiaryDayItemViewHolder)this.owner).itemClickedListener;
                if (onItemClickedListener != null) {
                    onItemClickedListener.onClicked(ActivityDiaryDayItemViewHolder.getItem((ActivityDiaryDayItemViewHolder)this.owner));
                    return;
                }
                return;
            case 2:
                activityDiaryDayItemViewHolder = (ActivityDiaryDayItemViewHolder)this.owner;
                activityDiaryDayItemViewHolder.noteClickedListener.onNoteClicked(ActivityDiaryDayItemViewHolder.getItem(activityDiaryDayItemViewHolder));
                return;
            default:
                throw null;
        }
    }
}
