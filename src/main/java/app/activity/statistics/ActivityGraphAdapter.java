/*
 * Supplies the bar graph for timed activities: each cursor row becomes an ActivityStatisticsItem,
 * and the selected metric index (0 duration, 1 distance, 2 kcal, 3 speed) picks both each bar's
 * value and the scale maximum. getMaxValue scans the whole cursor the base class binds from and
 * keeps the peak in a per-metric field. setMode and setGraphEnabled only store state that
 * StatisticsGraphAdapter.onBindViewHolder reads back for every row.
 */
package app.activity.statistics;

import android.database.Cursor;

import app.activity.sync.ActivityInstanceTable;

public class ActivityGraphAdapter extends StatisticsGraphAdapter {
    /**
     * Metric index shared with ActivityStatisticsItem; any value outside 0 to 3 makes getMaxValue
     * return 0 and items show an empty label.
     */
    public int metric;
    /**
     * Cached peaks, where 0 means not yet computed, so a metric whose values are all 0 (or an
     * empty cursor) is rescanned on every bind; nothing in this class resets them when the cursor
     * changes.
     */
    public int maxDuration;
    public int maxDistance;
    public int maxKcal;
    public int maxSpeed;

    public boolean graphEnabled;

    public ActivityGraphAdapter() {
        metric = 0;
    }

    @Override
    public boolean isGraphEnabled() {
        return graphEnabled;
    }

    @Override
    public void setMode(int mode) {
        this.metric = mode;
    }

    @Override
    public int getMode() {
        return metric;
    }

    @Override
    public void setGraphEnabled(boolean isEnabled) {
        graphEnabled = isEnabled;
    }

    @Override
    public StatisticsItem2 createItem(Cursor cursor) {
        return new ActivityStatisticsItem(cursor);
    }

    @Override
    public float getMaxValue() {
        switch (metric) {
            case 0: {
                if(maxDuration == 0) {
                    // Rewinding to -1 lets moveToNext start at the first row; it moves the same
                    // cursor onBindViewHolder reads, which is fine only because the item for the
                    // row is already built before getMaxValue is called.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int duration = cursor.getInt(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getDuration()));
                        if(duration > maxDuration){
                            maxDuration = duration;
                        }
                    }
                }
                return maxDuration;
            }
            case 1: {
                if(maxDistance == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        // Rounded before comparing, e.g. 4.6 becomes 5, the same rounding
                        // ActivityStatisticsItem.getValue applies, so no bar exceeds the scale.
                        int distance = Math.round(cursor.getFloat(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getDistance())));
                        if(distance > maxDistance){
                            maxDistance = distance;
                        }
                    }
                }
                return maxDistance;
            }
            case 2: {
                if(maxKcal == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int kcal = cursor.getInt(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getKcal()));
                        if(kcal > maxKcal){
                            maxKcal = kcal;
                        }
                    }
                }
                return maxKcal;
            }
            case 3: {
                if(maxSpeed == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int speed = Math.round(cursor.getFloat(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getSpeed())));
                        if(speed > maxSpeed){
                            maxSpeed = speed;
                        }
                    }
                }
                return maxSpeed;
            }
        }
        // Unknown metric falls through to a 0 scale.
        return 0;
    }
}
