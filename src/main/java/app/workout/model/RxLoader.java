/*
 * A Bus with two subscription helpers. Despite the method name, both subscribe and deliver on the
 * Android main thread, and both pass errors to ErrorAction.
 */
package app.workout.model;

import app.data.rx.ErrorAction;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public abstract class RxLoader extends velrato.android.common.structure.bus.Bus {

    public <T> Subscription subscribeInBackground(PublishSubject<T> observable, rx.functions.Action1<? super T> action) {
        // Because ErrorAction receives errors, a failing stream does not throw
        // OnErrorNotImplementedException from subscribe.
        return observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new ErrorAction());
    }

    /**
     * The same for buses that hold the real rx subjects.
     */
    public rx.Subscription subscribeInBackground(rx.Observable observable, rx.functions.Action1 action) {
        // This untyped overload accepts any rx Observable, not only a PublishSubject.
        return observable
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, new ErrorAction());
    }
}
