package app.android.common.structure.domain.util.rx.extensions;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Single;
import rx.Subscription;

/** The Rx helpers of the common screens: work on a background thread, results on the main thread. */
public final class RxExtensions {
    private RxExtensions() {
    }

    public static <T> Single<T> applySchedulers(Single<T> single) {
        return ViewUtils.applySchedulers(single);
    }

    /** Subscribes for the side effects only; errors are logged. */
    public static <T> Subscription subscribe(Single<T> single) {
        return ViewUtils.subscribeOnSuccess(single);
    }

    public static <T> Subscription subscribeOnSuccess(Single<T> single, Function1<? super T, Unit> onSuccess) {
        return ViewUtils.subscribeOnSuccess(single, onSuccess);
    }
}
