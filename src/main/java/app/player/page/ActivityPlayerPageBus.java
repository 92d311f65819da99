package app.player.page;

import app.workout.model.RxLoader;

/** Tells the activity player page to refresh; the subject is shared by every instance. */
public class ActivityPlayerPageBus extends RxLoader {
    public static final h2.x.a<Void> updateSubject = h2.x.a.c();

    /** The activity the player shows: its page takes it (the player screen sends it). */
    public static final h2.x.a<workout.exercise.ExerciseWrapper> TYPE = h2.x.a.c();

    public void emitActivityInfo(workout.exercise.ExerciseWrapper activityInfo) {
        TYPE.g.a(activityInfo);
    }

    public void emitUpdate() {
        updateSubject.g.a(null);
    }
}
