package app.player.page;

import app.workout.model.RxLoader;

/** Tells the activity player page to refresh; the subject is shared by every instance. */
public class ActivityPlayerPageBus extends RxLoader {
    public static final h2.x.a<Void> updateSubject = h2.x.a.c();

    public void emitUpdate() {
        updateSubject.g.a(null);
    }
}
