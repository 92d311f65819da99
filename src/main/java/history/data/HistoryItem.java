/*
 * Holds the data for one bar of the history card: its first day, its kcal total, and an end day
 * that is set only for week items.
 */
package history.data;

import androidx.annotation.Nullable;

import app.fitness.units.Timestamp;

public class HistoryItem {

    public Timestamp startDay;
    public Timestamp endDay;
    public int kcal;

    public HistoryItem(Timestamp startDay, int kcal, @Nullable Timestamp endDay) {
        this.startDay = startDay;
        this.kcal = kcal;
        this.endDay = endDay;
    }

    @Nullable
    public Timestamp getEndDay() {
        return endDay;
    }
}
