package app.sync;

import javax.inject.Inject;

import app.paging.error.PagingException;
import app.workout.model.DataUtils;
import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

/**
 * Static subjects, so every instance shares the same event streams.
 */
public class SyncEventBus extends RxLoader {

    // notify state on synctype level
    public final static PublishSubject<SyncType2> syncFinishedSubject = PublishSubject.create();

    public final static PublishSubject<PagingException> errorSubject = PublishSubject.create();
    public final static PublishSubject<Void> pendingSubject = PublishSubject.create();

    // global sync end marker
    public final static PublishSubject<Void> doneSubject = PublishSubject.create();

    // global sync start marker
    public final static PublishSubject<Void> startedSubject = PublishSubject.create();

    @Inject
    public SyncEventBus() {

    }

    public void notifySyncFinished(SyncType2 menyncType) {
        DataUtils.logDebug(menyncType.toString() + " sync finished");
        // Sync tasks end on their own threads: one at a time, as the subject's observers take them.
        synchronized (syncFinishedSubject) {
            syncFinishedSubject.onNext(menyncType);
        }
    }

    public void notifyPending() {
        // Void events carry null; only the emission itself matters.
        pendingSubject.onNext((Void) null);
    }

    public void notifyDone() {
        doneSubject.onNext((Void) null);
    }

    public void notifyError(PagingException error) {
        errorSubject.onNext(error);
    }

    public void notifyStarted() {
        startedSubject.onNext((Void) null);
    }
}
