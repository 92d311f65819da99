package app.sync;

import javax.inject.Inject;

import app.paging.error.PagingException;
import app.workout.model.DataUtils;
import app.workout.model.RxLoader;

import h2.x.a;

/**
 * Static subjects, so every instance shares the same event streams.
 */
public class SyncEventBus extends RxLoader {

    // notify state on synctype level
    public final static a<SyncType2> syncFinishedSubject = a.c();

    public final static a<PagingException> errorSubject = a.c();
    public final static a<Void> pendingSubject = a.c();

    // global sync end marker
    public final static a<Void> doneSubject = a.c();

    // global sync start marker
    public final static a<Void> startedSubject = a.c();

    @Inject
    public SyncEventBus() {

    }

    public void notifySyncFinished(SyncType2 menyncType) {
        DataUtils.logDebug(menyncType.toString() + " sync finished");
        // Sync tasks end on their own threads: one at a time, as the subject's observers take them.
        synchronized (syncFinishedSubject) {
            syncFinishedSubject.a(menyncType);
        }
    }

    public void notifyPending() {
        // Void events carry null; only the emission itself matters.
        pendingSubject.a((Void) null);
    }

    public void notifyDone() {
        doneSubject.a((Void) null);
    }

    public void notifyError(PagingException error) {
        errorSubject.a(error);
    }

    public void notifyStarted() {
        startedSubject.a((Void) null);
    }
}
