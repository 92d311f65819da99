package app.diary.items;

import app.adapter.ListItem;
import app.fitness.units.Timestamp;

/**
 * A row of the diary overview that belongs to one day (the day's title, its cards, or the note
 * that it holds nothing); the list's paging and title follow these rows' dates.
 */
public class DiaryDayItem implements ListItem {
    public final Timestamp timestamp;
    public final int viewType;
    public final boolean fullWidth;

    public DiaryDayItem(Timestamp timestamp, int viewType, boolean fullWidth) {
        this.timestamp = timestamp;
        this.viewType = viewType;
        this.fullWidth = fullWidth;
    }

    public Timestamp date() {
        return timestamp;
    }

    public boolean isFullWidth() {
        return fullWidth;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public long getItemId() {
        return timestamp.getMillis() * 16 + viewType;
    }
}
