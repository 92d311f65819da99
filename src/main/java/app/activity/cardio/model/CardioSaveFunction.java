/*
 * Rx mapping step that saves an exercise log entry as synced. The input is cast to
 * ExerciseLogEntry, so any other type throws ClassCastException. The synced flag is set before
 * toContentValues runs, so the written row records it. The result of updateActivity is returned.
 */
package app.activity.cardio.model;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.sync.ActivityRepository;

import rx.functions.Func1;

public final class CardioSaveFunction<T, R> implements Func1 {
    public final ActivityListItemLinkInteractor repository;

    public CardioSaveFunction(ActivityListItemLinkInteractor repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object item) {
        ExerciseLogEntry entity = (ExerciseLogEntry) item;
        entity.setSynced(true);
        ActivityRepository activityRepository = this.repository.getActivityDataMapper();
        return activityRepository.updateActivity(entity, activityRepository.getStore().toContentValues(entity));
    }
}
