/*
 * Carries a ChangeAction for item animator code. SELECTION_CHANGED is its only value, so code
 * receiving it can tell a selection change apart.
 */
package app.activity.diary.day.view.list;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityDiaryDayItemChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {

    public final ChangeAction action;

    public enum ChangeAction {
        SELECTION_CHANGED
    }

    public ActivityDiaryDayItemChangeInfo(ChangeAction action) {
        this.action = action;
    }

}
