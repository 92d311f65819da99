/*
 * Turns one activity-instance cursor row into display values. It takes a day and a short month
 * label from the timestamp, reads per-set reps, seconds and weights, and computes totals and
 * maxima chosen by the set type. Everything is computed once in the constructor and kept in public
 * fields. getValueLabel and getValue then map positions 0 to 6 onto those fields, as text or as
 * rounded integers.
 */
package app.activity.statistics;

import android.database.Cursor;

import app.activity.sync.ActivityInstanceTable;
import app.workout.model.DataUtils;
import app.workout.setunit.SetType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import w1.a.b.b.g.e;

/**
 * Statistics values computed from a single cursor row
 */
public class StatisticsItem3 extends StatisticsItem2 {

    // set day and month to be displayed
    public String dayOfMonth;
    public String monthLabel;

    // get total reps, load and duration
    public int totalReps;
    public float totalLoad;
    public int totalSeconds;

    // get the maximum reps, weight and seconds
    public int maxReps;
    public float maxWeight;
    public int maxSeconds;

    public SetType setType;

    // values per set
    public int[] reps;
    public int[] seconds;
    public float[] weights;

    // estimated rep max
    public float maxEstimated1RM;

    public StatisticsItem3(Cursor cursor) {
        long renderTime = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
        Calendar calendar = Calendar.getInstance();

        // get date label
        calendar.setTimeInMillis(renderTime);
        dayOfMonth = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // MMM in the default locale gives the short month name, while the day is not padded, e.g.
        // "5".
        monthLabel = new SimpleDateFormat("MMM", Locale.getDefault()).format(calendar.getTime());

        // get reps
        ActivityInstanceTable.INSTANCE.getReps();
        byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("reps"));
        reps = e.c(blob);

        // get seconds
        ActivityInstanceTable.INSTANCE.getSecondsInSets();
        seconds = DataUtils.getIntArray(cursor, "seconds_in_sets");

        // get set type
        ActivityInstanceTable.INSTANCE.getSetType();
        setType = SetType.fromId(cursor.getInt(cursor.getColumnIndexOrThrow("set_type")));

        // get weights
        ActivityInstanceTable.INSTANCE.getWeights();
        blob = cursor.getBlob(cursor.getColumnIndex("weights"));
        weights = e.b(blob);
        // With no stored weights, a zero array as long as the longer of reps and seconds is used,
        // e.g. 3 reps and no seconds give {0, 0, 0}. This lets the loops below index weights
        // alongside the other arrays.
        if (weights.length <= 0) {
            int weightSize = Math.max(reps.length, seconds.length);
            weights = new float[weightSize];
            for (int i = 0; i < weightSize; i++) {
                weights[i] = 0;
            }
        }

        // get total reps
        if (setType == SetType.REPS) {
            for (int i = 0; i < reps.length; i++) {
                totalReps += reps[i];
            }
        }

        // get the total load for the current activity
        if (setType == SetType.REPS) {
            // Load is the sum of reps times weight per set, e.g. reps {10, 8} at weights {50, 60}
            // give 500 + 480 = 980. The loop runs over weights, so reps needs at least as many
            // entries.
            for (int i = 0; i < weights.length; i++) {
                totalLoad += reps[i] * weights[i];
            }
        } else if (setType == SetType.SECONDS) {
            // For timed sets no reps are multiplied in, so load is the plain sum of the weights.
            for (int i = 0; i < weights.length; i++) {
                totalLoad += weights[i];
            }
        }

        // get total seconds
        if (setType == SetType.SECONDS) {
            for (int i = 0; i < seconds.length; i++) {
                totalSeconds += seconds[i];
            }
        }

        // get maximum reps
        if (setType == SetType.REPS) {
            for (int i = 0; i < reps.length; i++) {
                if (reps[i] > maxReps) {
                    maxReps = reps[i];
                }
            }
        }

        // get maximum weight
        for (int i = 0; i < weights.length; i++) {
            if (weights[i] > maxWeight) {
                maxWeight = weights[i];
            }
        }

        // get maximum seconds
        if (setType == SetType.SECONDS) {
            for (int i = 0; i < seconds.length; i++) {
                if (seconds[i] > maxSeconds) {
                    maxSeconds = seconds[i];
                }
            }
        }

        // calculate estimated maximum 1RM
        if (weights.length != 0) {
            if (setType == SetType.REPS) {
                for (int i = 0; i < reps.length; i++) {
                    // The estimate is weight × (1 + reps / 30), e.g. 10 reps at 60 gives 60 ×
                    // 1.333 ≈ 80. The largest value over all sets is kept.
                    float estimated = (1 + ((float) reps[i] / 30)) * weights[i];
                    if (estimated > maxEstimated1RM) {
                        maxEstimated1RM = estimated;
                    }
                }
            }
        }
    }

    @Override
    public String getDayLabel() {
        return dayOfMonth;
    }

    @Override
    public String getMonthLabel() {
        return monthLabel;
    }

    @Override
    public String getValueLabel(int position) {
        // Positions outside 0 to 6 match no case and yield an empty string.
        String valueLabel = "";
        switch (position) {
            case 0:
                valueLabel = String.valueOf(totalReps);
                break;
            case 1:
                // Float values are formatted to one decimal in the device locale, so the decimal
                // separator follows that locale, and the result then passes through trimZeros.
                valueLabel = trimZeros(String.format(DataUtils.getDeviceLocale(), "%.1f", totalLoad));
                break;
            case 2:
                valueLabel = String.valueOf(totalSeconds);
                break;
            case 3:
                valueLabel = String.valueOf(maxReps);
                break;
            case 4:
                valueLabel = trimZeros(String.format(DataUtils.getDeviceLocale(), "%.1f", maxWeight));
                break;
            case 5:
                valueLabel = String.valueOf(maxSeconds);
                break;
            case 6:
                valueLabel = trimZeros(String.format(DataUtils.getDeviceLocale(), "%.1f", maxEstimated1RM));
                break;
        }
        return valueLabel;
    }

    @Override
    public int getValue(int position) {
        // Uses the same position mapping as getValueLabel, but floats are rounded with Math.round,
        // e.g. 12.5 becomes 13, and unknown positions give 0.
        int value = 0;
        switch (position) {
            case 0:
                value = totalReps;
                break;
            case 1:
                value = Math.round(totalLoad);
                break;
            case 2:
                value = totalSeconds;
                break;
            case 3:
                value = maxReps;
                break;
            case 4:
                value = Math.round(maxWeight);
                break;
            case 5:
                value = maxSeconds;
                break;
            case 6:
                value = Math.round(maxEstimated1RM);
                break;
        }
        return value;
    }
}
