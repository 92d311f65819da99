/*
 * Presenters use these helpers to receive Observable values on the main thread, and
 * subscribeOnMain also attaches an ErrorAction to handle errors.
 */
package app.sync.rx.util;

import app.data.rx.ErrorAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/** Presenter helpers: values are delivered on the main thread; errors are logged. */
public final class RxUtils {

    private RxUtils() {
    }

    /**
     * observeOn moves only the delivery of values; the upstream work still runs on whatever
     * scheduler it was already given.
     */
    public static <T> Observable<T> toMainThread(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Subscription subscribeOnMain(Observable<T> observable, Function1<? super T, Unit> onNext) {
        return toMainThread(observable).subscribe(onNext::invoke, new ErrorAction());
    }
}
