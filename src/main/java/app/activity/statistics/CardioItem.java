package app.activity.statistics;

import android.database.Cursor;

import app.activity.sync.ActivityInstanceTable;
import app.db.activitydefinition.ActivityDefinitionTable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Represents a single cardio entry for history.
 */
public class CardioItem implements StatisticsItem {

    /**
     * The duration of this item, in seconds.
     */
    public int durationSeconds;

    /**
     * The distance for this item.
     */
    public float distance;

    /**
     * The speed for this item.
     */
    public float speed;

    /**
     * Whether or not this item has distance.
     */
    public boolean hasDistance;

    /**
     * The day for this item as a user friendly label.
     */
    public String dayLabel;

    /**
     * The month for this item as a user friendly label.
     */
    public String monthName;

    /**
     * Constructs a new instance of {@link CardioItem} based on the provided {@link Cursor} representing details
     * for a single statistics item.
     *
     * @param cursor The cursor pointing to the information for this statistics item.
     */
    public CardioItem(Cursor cursor) {
        //Timestamp
        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        // The calendar uses the device's default time zone. Near midnight, the same timestamp can
        // therefore show a different day on different devices.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);

        dayLabel = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // The month name comes from the device locale, so it is spelled in the user's language.
        monthName = new SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.getTime());

        //Duration and distance.
        ActivityInstanceTable.Companion.getDurationColumn();
        // These lookups use getColumnIndex, not the throwing variant. If a column is missing, the
        // index is -1 and the Cursor read fails at that point instead of at the lookup.
        durationSeconds = cursor.getInt(cursor.getColumnIndex("duration"));
        ActivityInstanceTable.Companion.getDistanceColumn();
        distance = cursor.getFloat(cursor.getColumnIndex("distance"));
        ActivityInstanceTable.Companion.getSpeedColumn();
        speed = cursor.getFloat(cursor.getColumnIndex("speed"));
        ActivityDefinitionTable.Companion.getHasDistanceColumn();
        // Only the value 1 counts as true. Zero, null and any other number mean the item has no
        // distance.
        hasDistance = cursor.getInt(cursor.getColumnIndex("hasdistance")) == 1;
    }

    @Override
    public String getMonthName() {
        return monthName;
    }

    @Override
    public String getDayLabel() {
        return dayLabel;
    }
}
