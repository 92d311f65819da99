package app.activity.statistics;

import android.database.Cursor;

import app.activity.sync.ActivityInstanceTable;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.workout.model.DataUtils;
import app.workout.setunit.SetType;
import w1.a.b.b.g.e;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Represents a single strength-bearing entry in history.
 */
public class StrengthItem implements StatisticsItem {

    /**
     * Array with the reps performed in each of the sets of this history item.
     */
    public int[] reps;

    /**
     * Array with the amount of seconds spent in each of the sets of this history item.
     */
    public int[] secondsInSets;

    /**
     * Array with the weights used in each of the sets of this history item.
     */
    public float[] weights;

    /**
     * Whether or not this history item used the "weights" subfield.
     */
    public boolean usesWeights;

    /**
     * The string representing the day this item was performed in.
     */
    public String dayLabel;

    /**
     * The string representing the month this item was performed in.
     */
    public String monthName;

    /**
     * The type of this strength item.
     */
    public SetType setType;

    /**
     * Constructs a new instance of {@link StrengthItem} based on the provided {@link Cursor} representing details
     * for a single statistics item.
     *
     * @param cursor The cursor pointing to the information for this statistics item.
     */
    public StrengthItem(Cursor cursor) {
        //Timestamp
        long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        dayLabel = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        monthName = new SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.getTime());

        //Set the reps and weights.
        ActivityInstanceTable.Companion.getRepsColumn();
        // The reps and weights blobs are decoded by e. Their element counts may differ from each
        // other and from the seconds array.
        reps = e.c(cursor.getBlob(cursor.getColumnIndex("reps")));
        ActivityInstanceTable.Companion.getSecondsInSetsColumn();
        secondsInSets = DataUtils.getIntArray(cursor, "seconds_in_sets");
        ActivityInstanceTable.Companion.getWeightsColumn();
        weights = e.b(cursor.getBlob(cursor.getColumnIndex("weights")));
        ActivityDefinitionTable.Companion.getUsesWeightsColumn();
        usesWeights = cursor.getInt(cursor.getColumnIndex("usesweights")) == 1;
        ActivityInstanceTable.Companion.getSetTypeColumn();
        // The set type column is required, and a missing column throws here. The id is mapped
        // through SetType.fromId.
        setType = SetType.fromId(cursor.getInt(cursor.getColumnIndexOrThrow("set_type")));
    }

    @Override
    public String getMonthName() {
        return monthName;
    }

    @Override
    public String getDayLabel() {
        return dayLabel;
    }

    /**
     * A set type other than REPS or SECONDS makes both checks false, and no set rows are drawn.
     */
    public boolean isRepsSet() {
        return setType == SetType.REPS;
    }

    public boolean isSecondsSet() {
        return setType == SetType.SECONDS;
    }
}
