/*
 * Broadcasts refresh requests: publishRefresh emits a null signal on one shared static
 * PublishSubject that subscribers observe.
 */
package app.progress.detail;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public class ProgressDetailManager extends RxLoader {

    public static final PublishSubject<Void> refreshSubject = PublishSubject.create();

    public static ProgressDetailManager instance;

    public void publishRefresh() {
        refreshSubject.onNext((Void) null);
    }
}
