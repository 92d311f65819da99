/*
 * Holds one graph bar's data, all read in the constructor from the cursor's current row: the
 * timestamp becomes a day-of-month label and a short month name in the default locale, and
 * duration, distance, kcal and speed are copied as they are. getValue and getValueLabel pick a
 * field by the same metric index ActivityGraphAdapter uses, the first as a rounded integer for bar
 * height, the second as display text.
 */
package app.activity.statistics;

import android.database.Cursor;
import android.text.format.DateUtils;

import app.activity.sync.ActivityInstanceTable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ActivityStatisticsItem extends StatisticsItem2 {
    public String dayLabel;
    public String monthLabel;

    public int duration;
    public float distance;
    public int kcal;
    public float speed;

    public ActivityStatisticsItem(Cursor cursor) {
        // Only this read uses getColumnIndexOrThrow, so a cursor without the timestamp column
        // fails here; the other columns use getColumnIndex.
        long time = cursor.getLong(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getTimestamp()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The Calendar uses the device's default time zone, so a timestamp on the fifth of March
        // gives "5" and, in an English locale, "Mar".
        dayLabel = String.valueOf(calendar.get(Calendar.DATE));
        monthLabel = new SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.getTime());

        duration = cursor.getInt(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getDuration()));
        distance = cursor.getFloat(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getDistance()));
        kcal = cursor.getInt(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getKcal()));
        speed = cursor.getFloat(cursor.getColumnIndex(ActivityInstanceTable.COMPANION.getSpeed()));
    }

    @Override
    public String getValueLabel(int metric) {
        switch (metric) {
            case 0:{
                // formatElapsedTime treats duration as seconds, e.g. 3725 gives "1:02:05".
                return DateUtils.formatElapsedTime(duration);
            }
            case 1:{
                // One decimal in the default locale, then trimZeros drops a trailing zero, e.g.
                // 5.04 gives "5.0" and then "5".
                return trimZeros(String.format("%.1f", distance));
            }
            case 2:{
                return String.valueOf(kcal);
            }
            case 3:{
                return trimZeros(String.format("%.1f", speed));
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public int getValue(int metric) {
        switch (metric) {
            case 0:{
                return duration;
            }
            case 1:{
                // Rounded to whole units for bar height, matching how ActivityGraphAdapter rounds
                // its maximum.
                return Math.round(distance);
            }
            case 2:{
                return kcal;
            }
            case 3:{
                return Math.round(speed);
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public String getDayLabel() {
        return dayLabel;
    }

    @Override
    public String getMonthLabel() {
        return monthLabel;
    }
}
