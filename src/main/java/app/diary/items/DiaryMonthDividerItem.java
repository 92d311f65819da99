package app.diary.items;

import app.adapter.ListItem;
import app.fitness.units.Timestamp;

/** The diary overview's divider above a month's days: a time in the month it starts. */
public class DiaryMonthDividerItem implements ListItem {
    public final Timestamp timestamp;

    public DiaryMonthDividerItem(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getItemId() {
        return -timestamp.getMillis();
    }

    @Override
    public int getViewType() {
        return DiaryItemTypes.MONTH_DIVIDER;
    }
}
