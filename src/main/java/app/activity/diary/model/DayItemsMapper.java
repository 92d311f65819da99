/*
 * Groups a day's activities into list rows by handing a copy of them to LinkedItemsGrouper, which
 * builds a LinkedActivitiesListItem from each group it forms.
 */
package app.activity.diary.model;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.day.model.LinkedItemsGrouper;
import app.activity.linked.LinkedActivitiesListItem;
import rx.functions.Func1;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** Turns a day's activities into list rows, linked activities (supersets) grouped into one row. */
public final class DayItemsMapper implements Func1<List<ActivityDiaryDayItem>, List<ListItem>> {
    public final ActivityDiaryDayInteractor interactor;

    public DayItemsMapper(ActivityDiaryDayInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ListItem> call(List<ActivityDiaryDayItem> items) {
        // Each group is re-typed through an unchecked cast and copied, so each linked row owns its
        // own list of day items.
        List<app.ui.adapter.ListItem> rows = new LinkedItemsGrouper().groupLinkedItems(new ArrayList<>(items),
                group -> new LinkedActivitiesListItem((List<ActivityDiaryDayItem>) (List<?>) new ArrayList<>(group)));
        // The grouper's rows are copied into a new list of the adapter's ListItem type for the Rx
        // chain.
        return new ArrayList<>(rows);
    }
}
