package app.activity.diary.model;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.linked.LinkedActivitiesListItem;
import rx.functions.Func1;
import velrato.android.common.structure.presentation.adapter.ListItem;

/**
 * Turns a day's activities into list rows: consecutive activities of one linked group (same group
 * size and linked ids, not standalone) become one LinkedActivitiesListItem, the others stay single.
 */
public final class DayItemsMapper implements Func1<List<ActivityDiaryDayItem>, List<ListItem>> {
    public final ActivityDiaryDayInteractor interactor;

    public DayItemsMapper(ActivityDiaryDayInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public List<ListItem> call(List<ActivityDiaryDayItem> items) {
        List<ListItem> rows = new ArrayList<>();
        List<ActivityDiaryDayItem> group = new ArrayList<>();
        for (ActivityDiaryDayItem item : items) {
            boolean grouped = item.groupSize != null && item.groupSize > 1;
            if (!group.isEmpty() && (!grouped || !item.matchesItem(group.get(0)))) {
                flush(group, rows);
            }
            if (grouped) {
                group.add(item);
            } else {
                rows.add(item);
            }
        }
        flush(group, rows);
        return rows;
    }

    private static void flush(List<ActivityDiaryDayItem> group, List<ListItem> rows) {
        if (group.size() == 1) {
            rows.add(group.get(0));
        } else if (group.size() > 1) {
            rows.add(new LinkedActivitiesListItem(new ArrayList<>(group)));
        }
        group.clear();
    }
}
