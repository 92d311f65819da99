/*
 * Creates diary-day row view holders. Each inflated view is wrapped in an
 * ActivityDiaryDayItemViewHolder that is given this builder, so the holder can reach the thumbnail
 * and note listeners held here.
 */
package app.activity.diary.day.view.list;

import android.view.View;

import app.activity.cardio.model.ActivityListItemViewHolderBuilder;
import app.activity.diary.day.model.ActivityDiaryDayItem;

public final class ActivityDiaryDayItemViewHolderBuilder extends ActivityListItemViewHolderBuilder<ActivityDiaryDayItem> {

    /**
     * Both listeners are public and can be reassigned after construction. Each receives the
     * clicked ActivityDiaryDayItem.
     */
    public OnThumbnailClickedListener onThumbnailClickedListener;
    public OnNoteClickedListener onNoteClickedListener;

    public ActivityDiaryDayItemViewHolderBuilder(OnThumbnailClickedListener onThumbnailClickedListener,
                                                 OnNoteClickedListener onNoteClickedListener) {
        this.onThumbnailClickedListener = onThumbnailClickedListener;
        this.onNoteClickedListener = onNoteClickedListener;
    }

    @Override
    public IActivityListItemViewHolder build(View view) {
        return new ActivityDiaryDayItemViewHolder(view, this);
    }

    public interface OnThumbnailClickedListener {
        void onThumbnailClicked(ActivityDiaryDayItem item);
    }

    public interface OnNoteClickedListener {
        void onNoteClicked(ActivityDiaryDayItem item);
    }

}
