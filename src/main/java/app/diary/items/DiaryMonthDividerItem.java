package app.diary.items;

import app.fitness.units.Timestamp;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** The diary overview's divider above a month's days: a time in the month it starts. */
public class DiaryMonthDividerItem implements ListItem {
    public final Timestamp timestamp;

    public DiaryMonthDividerItem(Timestamp timestamp) {
        this.timestamp = timestamp;
    }
}
