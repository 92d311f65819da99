package app.statistics.loader;

import androidx.annotation.Nullable;

import app.activity.cardio.model.CardioModel;
import app.activity.exerciselog.ExerciseLogEntry;
import velrato.android.common.structure.presentation.adapter.ListItem;

/** An activity's row in a list (its card: name, kind, equipment, still, stats), as the list's delegate binds it. */
public class ActivityRowItem extends CardioModel implements ListItem {

    public ActivityRowItem(long rowId, String activityName, int activityType, String equipment, String thumbnailUrl,
                           boolean isPro, boolean running, Integer heartRate, @Nullable ExerciseLogEntry activityStats) {
        super(rowId, activityName, activityType, equipment, thumbnailUrl, isPro, running, heartRate, activityStats);
    }
}
