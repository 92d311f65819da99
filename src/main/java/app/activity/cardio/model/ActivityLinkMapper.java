/*
 * Rx mapping step used during unlinking: it clears the synced flag on the exercise log entry, then
 * returns whatever the interactor's data mapper's updateActivity gives for the entry and its store
 * mapping.
 */
package app.activity.cardio.model;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityDataMapper;

import rx.functions.Func1;

public final class ActivityLinkMapper<T, R> implements Func1 {
    public final ActivityListItemLinkInteractor interactor;

    public ActivityLinkMapper(ActivityListItemLinkInteractor activityListItemLinkInteractor) {
        this.interactor = activityListItemLinkInteractor;
    }

    @Override
    public Object call(Object obj) {
        ((ExerciseLogEntry) obj).setSynced(false);
        ActivityDataMapper repository = this.interactor.getActivityDataMapper();
        return repository.updateActivity((ExerciseLogEntry) obj, repository.store.map((ExerciseLogEntry) obj));
    }
}
