package app.android.common.structure.data;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.Subject;

/**
 * Base of the app's event buses; each bus keeps its own static streams and publish methods and
 * subscribes through {@link #subscribe}.
 */
public abstract class RxBus {

    /** Delivers the stream's events to the action on the main thread. */
    public <T> Subscription subscribe(Subject<T, T> stream, Action1 action) {
        return stream.observeOn(AndroidSchedulers.mainThread()).subscribe(action);
    }
}
