package app.player.page;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/** Tells the activity player page to refresh; the subject is shared by every instance. */
public class ActivityPlayerPageBus extends RxLoader {
    public static final PublishSubject<Void> updateSubject = PublishSubject.create();

    /** The activity the player shows: its page takes it (the player screen sends it). */
    public static final PublishSubject<workout.exercise.ExerciseWrapper> TYPE = PublishSubject.create();

    public void emitActivityInfo(workout.exercise.ExerciseWrapper activityInfo) {
        TYPE.onNext(activityInfo);
    }

    public void emitUpdate() {
        updateSubject.onNext(null);
    }
}
