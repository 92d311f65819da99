package progress.detail.view;

import app.data.rx.ErrorAction;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

/**
 * Body metric updates of the progress tracker (a value edited or deleted). One subject shared by
 * every instance; both subscriptions deliver on the main thread, errors go to ErrorAction.
 */
public class ProgressTrackerBus {

    public static ProgressTrackerBus instance;

    public static final PublishSubject<Void> updateSubject = PublishSubject.create();

    /** Subscribes to updates. */
    public Subscription a(Action1<Void> action) {
        return updateSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(action, new ErrorAction());
    }

    /** Subscribes to the same updates (a second subscriber on the same subject). */
    public Subscription b(Action1<Void> action) {
        return a(action);
    }
}
