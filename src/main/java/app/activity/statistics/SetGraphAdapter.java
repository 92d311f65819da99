/*
 * Supplies the bar graph for set-based exercises: rows become StatisticsItem3 items, and
 * getMaxValue computes a per-session figure for the chosen metric index, keeping the largest over
 * the cursor as the scale. Indexes 0 to 6 give total reps, volume (reps times weight, summed),
 * total seconds, most reps in one set, heaviest weight, longest set in seconds and best estimated
 * one-rep maximum. Reps and weights come from blob columns through e.c and e.b, seconds through
 * DataUtils.getIntArray. Each peak is cached in its own field, with 0 meaning not yet computed.
 */
package app.activity.statistics;

import android.database.Cursor;

import app.activity.sync.ActivityInstanceTable;
import app.workout.model.DataUtils;
import app.workout.setunit.SetType;

import w1.a.b.b.g.e;

public class SetGraphAdapter extends StatisticsGraphAdapter {
    /**
     * Metric index from 0 to 6; anything else gives a 0 scale.
     */
    public int metric;
    /**
     * Cached peaks; a metric whose sessions all yield 0 is rescanned on every bind, and nothing in
     * this class clears them when the cursor changes.
     */
    public float maxWeight;
    public int maxReps;
    public float maxVolume;
    public int maxSeconds;
    public int maxRepsPerSet;
    public int maxSecondsPerSet;
    public float maxEstimatedWeight;
    public boolean graphEnabled;

    public SetGraphAdapter() {
        metric = 0;
    }

    @Override
    public boolean isGraphEnabled() {
        return graphEnabled;
    }

    @Override
    public void setMode(int mode) {
        metric = mode;
    }

    @Override
    public int getMode() {
        return metric;
    }

    @Override
    public void setGraphEnabled(boolean isEnabled) {
        this.graphEnabled = isEnabled;
    }

    @Override
    public StatisticsItem2 createItem(Cursor cursor) {
        return new StatisticsItem3(cursor);
    }

    @Override
    public float getMaxValue() {
        switch (metric) {
            case 0: {
                if(maxReps == 0) {
                    // Rewinds the cursor shared with onBindViewHolder so moveToNext visits every
                    // row; the bound row's item is already built by then.
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int setType = cursor.getInt(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType()));
                        SetType setTypeEnum = SetType.fromId(setType);
                        int reps = 0;
                        // Only REPS sets count; other set types contribute 0. Reps of 10, 8 and 6
                        // give 24.
                        if (setTypeEnum == SetType.REPS) {
                            int[] repsPerWeight = e.c(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getReps())));
                            for (int i : repsPerWeight) reps += i;
                        }
                        if (reps > maxReps) {
                            maxReps = reps;
                        }
                    }
                }
                return maxReps;
            }
            case 1: {
                if(maxVolume == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int setType = cursor.getInt(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType()));
                        SetType setTypeEnum = SetType.fromId(setType);
                        float volume = 0f;
                        if (setTypeEnum == SetType.REPS) {
                            int[] reps = e.c(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getReps())));
                            float[] weights = e.b(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getWeights())));
                            // The loop runs over the weights length but also indexes reps, so reps
                            // must hold at least as many entries as weights. Reps 10 and 8 with
                            // weights 20 and 25 give 200 + 200 = 400.
                            for(int i=0; i<weights.length; i++){
                                volume = volume + reps[i]*weights[i];
                            }
                        }
                        if(volume > maxVolume){
                            maxVolume = volume;
                        }
                    }
                }
                return maxVolume;
            }
            case 2: {
                if(maxSeconds == 0) {

                    // Both branches copy setSeconds, which stays 0 for non-SECONDS rows, so only
                    // SECONDS sets can raise the maximum.
                    int sessionSeconds;
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int setType = cursor.getInt(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType()));
                        SetType setTypeEnum = SetType.fromId(setType);
                        int setSeconds = 0;
                        if (setTypeEnum == SetType.SECONDS) {
                            int[] secondsPerWeight = DataUtils.getIntArray(cursor, ActivityInstanceTable.COMPANION.getSecondsInSets());
                            // Each long entry is added into the int total, e.g. 30, 45 and 60 give
                            // 135.
                            for (long i : secondsPerWeight) setSeconds += i;
                            sessionSeconds = setSeconds;
                        } else {
                            sessionSeconds = setSeconds;
                        }
                        if (sessionSeconds > maxSeconds) {
                            maxSeconds = sessionSeconds;
                        }
                    }
                }
                return maxSeconds;
            }
            case 3: {
                if(maxRepsPerSet == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int setType = cursor.getInt(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType()));
                        SetType setTypeEnum = SetType.fromId(setType);
                        int reps = 0;
                        if (setTypeEnum == SetType.REPS) {
                            int[] repsPerWeight = e.c(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getReps())));
                            // Largest single set, e.g. reps 10, 12 and 8 give 12.
                            for (int i : repsPerWeight){
                                if(i > reps){
                                    reps = i;
                                }
                            }
                        }
                        if (reps > maxRepsPerSet) {
                            maxRepsPerSet = reps;
                        }
                    }
                }
                return maxRepsPerSet;
            }
            case 4: {
                if(maxWeight == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        // No set-type check here, so every row's weights count; starting at 0
                        // means a session whose weights are all zero or below adds nothing.
                        float[] setWeights = e.b(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getWeights())));
                        float weight = 0;
                        for(int i=0; i<setWeights.length;i++){
                            if(setWeights[i] > weight){
                                weight = setWeights[i];
                            }
                        }
                        if (weight > maxWeight) {
                            maxWeight = weight;
                        }
                    }
                }
                return maxWeight;
            }
            case 5: {
                if(maxSecondsPerSet == 0) {
                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        int setType = cursor.getInt(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType()));
                        SetType setTypeEnum = SetType.fromId(setType);
                        int seconds = 0;
                        // Longest single timed set, e.g. 30, 45 and 60 give 60.
                        if (setTypeEnum == SetType.SECONDS) {
                            int[] secondsPerWeight = DataUtils.getIntArray(cursor, ActivityInstanceTable.COMPANION.getSecondsInSets());

                            for (int i : secondsPerWeight){
                                if(i > seconds){
                                    seconds = i;
                                }
                            }
                        }
                        if (seconds > maxSecondsPerSet) {
                            maxSecondsPerSet = seconds;
                        }
                    }
                }
                return maxSecondsPerSet;
            }
            case 6: {
                if(maxEstimatedWeight == 0) {

                    cursor.moveToPosition(-1);
                    while (cursor.moveToNext()) {
                        float sessionEstimatedWeight;
                        int[] reps = e.c(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getReps())));
                        float[] weights = e.b(cursor.getBlob(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getWeights())));
                        SetType setType = SetType.fromId(cursor.getInt(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getSetType())));
                        // Sessions with no weights, or that are not REPS sets, score 0.
                        if (weights.length > 0 && setType == SetType.REPS) {
                            float estimatedWeight = 0f;
                            // Loops over reps but indexes weights, so weights must be at least as
                            // long as reps.
                            for (int i = 0; i < reps.length; i++) {
                                // estimated one-rep max of the set
                                float estimate = weights[i] * (1 + reps[i] / 30f);
                                if (estimate > estimatedWeight) {
                                    estimatedWeight = estimate;
                                }
                            }
                            sessionEstimatedWeight = estimatedWeight;
                        } else {
                            sessionEstimatedWeight = 0;
                        }
                        if (sessionEstimatedWeight > maxEstimatedWeight) {
                            maxEstimatedWeight = sessionEstimatedWeight;
                        }
                    }
                }
                return maxEstimatedWeight;
            }
        }
        // Unknown metric falls through to a 0 scale.
        return 0;
    }
}
