/*
 * Maps a list of ExerciseWrapper to their exercise entries, in the same order, and logs each
 * definition name on the way. The class keeps no state, so the single INSTANCE is shared;
 * insertActivitiesForWorkout uses it between building the sets and storing them.
 */
package app.activity.browser.model;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.ui.dialog.setting.CollectionUtils;
import app.workout.model.DataUtils;
import workout.exercise.ExerciseWrapper;

import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityExtractor<T, R> implements Func1<T, R> {
    public static final ActivityExtractor INSTANCE = new ActivityExtractor();

    @Override
    public Object call(Object obj) {
        Iterable<ExerciseWrapper> iterable = (List) obj;
        Intrinsics.checkExpressionValueIsNotNull(iterable, "it");
        // Sized to the input list, so the output has exactly one slot per wrapper.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (ExerciseWrapper exerciseWrapper : iterable) {
            Intrinsics.checkExpressionValueIsNotNull(exerciseWrapper, "activityInfo");
            ActivityDefinition activityDefinition = exerciseWrapper.details;
            // Fails on a wrapper without details, even though the details are only used for
            // logging.
            Intrinsics.checkExpressionValueIsNotNull(activityDefinition, "activityInfo.activityDefinition");
            DataUtils.logDebug(activityDefinition.name);
            // The entry itself is not checked, so a null exercise passes into the result.
            ExerciseLogEntry exerciseLogEntry = exerciseWrapper.exercise;
            arrayList.add(exerciseLogEntry);
        }
        return arrayList;
    }
}
