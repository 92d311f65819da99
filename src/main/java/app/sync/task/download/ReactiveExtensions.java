package app.sync.task.download;

import app.data.rx.ErrorAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Single;
import rx.Subscription;
import rx.functions.Action1;

/** Subscribes the sync tasks' Singles: a value goes to the given callback, an error is logged. */
public final class ReactiveExtensions {

    private ReactiveExtensions() {
    }

    public static <T> Subscription subscribeSuccess(Single<T> single, Function1<? super T, Unit> onSuccess) {
        return single.subscribe(onSuccess::invoke, new ErrorAction());
    }

    public static <T> Subscription subscribe(Single<T> single, Action1<? super T> onSuccess) {
        return single.subscribe(onSuccess, new ErrorAction());
    }
}
