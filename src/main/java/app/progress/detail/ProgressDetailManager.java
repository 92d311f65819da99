package app.progress.detail;

import app.workout.model.RxLoader;

public class ProgressDetailManager extends RxLoader {

    /**
     * Every call to publishRefresh emits a null item on this subject, so subscribers must treat it
     * as a bare signal.
     */
    public static final h2.x.a<Void> refreshSubject = h2.x.a.c();

    public static ProgressDetailManager instance;

    public void publishRefresh() {
        refreshSubject.g.a((Void) null);
    }
}
