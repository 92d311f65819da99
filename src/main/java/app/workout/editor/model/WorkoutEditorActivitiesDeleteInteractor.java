package app.workout.editor.model;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityDataMapper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0010\u0004\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u000e0\rR\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u000f", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/workout/editor/model/WorkoutEditorActivitiesDeleteInteractor;",
        "", "()V", "activityDataMapper", "Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;",
        "getActivityDataMapper", "()Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;",
        "setActivityDataMapper", "(Ldigifit/android/common/structure/domain/db/activity/ActivityDataMapper;)V",
        "deleteActivities", "Lrx/Single;", "", "activities", "",
        "Ldigifit/android/common/structure/domain/model/activity/Activity;", "app-fitness_cmaRelease"}, k = 1, mv = {1,
        1, 15})
public final class WorkoutEditorActivitiesDeleteInteractor {
    public ActivityDataMapper activityDataMapper;

    public final Single<Number> deleteActivities(List<ExerciseLogEntry> activities) {
        if (activities == null) {
            Intrinsics.checkNotNullParameter(null, "activities");
            throw null;
        } else if (activities.isEmpty()) {
            Integer zero = 0;
            h2.s.e.l justSingle = new h2.s.e.l<>(zero);
            Intrinsics.checkExpressionValueIsNotNull(justSingle, "Single.just(0)");
            return justSingle;
        } else {
            List singles = new ArrayList<>();
            for (ExerciseLogEntry activity : activities) {
                ActivityDataMapper mapper = this.activityDataMapper;
                if (mapper != null) {
                    Single<Integer> markedAsDeleted = mapper.markAsDeleted(activity);
                    Intrinsics.checkExpressionValueIsNotNull(markedAsDeleted, "activityDataMapper.markAsDeleted(it)");
                    singles.add(markedAsDeleted);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityDataMapper");
                    throw null;
                }
            }
            Single zip = Single.zip(singles, new DeletedCountFunc(singles));
            Intrinsics.checkExpressionValueIsNotNull(zip, "Single.zip(singles, { singles.size })");
            return zip;
        }
    }
}
