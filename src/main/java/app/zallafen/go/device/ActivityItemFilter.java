package app.zallafen.go.device;

import java.util.ArrayList;
import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.linked.LinkedActivitiesListItem;

/** Keeps the activity rows of a list (single activities and linked groups), no headers or tails. */
public final class ActivityItemFilter {
    private ActivityItemFilter() {
    }

    public static <T> List<T> filterActivityItems(List<T> items) {
        List<T> activityItems = new ArrayList<>();
        for (T item : items) {
            if (item instanceof ActivityDiaryDayItem || item instanceof LinkedActivitiesListItem) {
                activityItems.add(item);
            }
        }
        return activityItems;
    }
}
