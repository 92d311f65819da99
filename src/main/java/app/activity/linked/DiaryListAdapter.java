/*
 * List adapter for the CardioModel rows inside a linked group; it keeps the parent adapter's
 * behaviour with the given row builder and only supplies the diary list item layout.
 */
package app.activity.linked;

import app.activity.ActivityListItemAdapter;
import app.activity.cardio.model.CardioModel;
import app.activity.diary.day.view.list.ActivityDiaryDayItemViewHolderBuilder;
import app.res.strings.LayoutResources;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryListAdapter extends ActivityListItemAdapter<CardioModel> {
    public DiaryListAdapter(ActivityDiaryDayItemViewHolderBuilder activityDiaryDayItemViewHolderBuilder) {
        super(activityDiaryDayItemViewHolderBuilder);
        // The null check runs after super has already received the builder, and a null builder
        // ends with checkNotNullParameter throwing.
        if (activityDiaryDayItemViewHolderBuilder == null) {
            Intrinsics.checkNotNullParameter(null, "builder");
            throw null;
        }
    }

    @Override // app.activity.ActivityListItemAdapter
    public int getLayoutId() {
        return LayoutResources.view_holder_activity_diary_list_item;
    }
}
