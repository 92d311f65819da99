/*
 * Static overloads that let Java code subscribe to a Single with either an RxJava Action1 or a
 * Kotlin Function1 callback, both passed to the same ViewUtils.subscribeOnSuccess.
 */
package velrato.android.common.structure.domain.sync.rx.extensions;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;

/** Subscribes to a single's result; errors are logged (ViewUtils.subscribeOnSuccess). */
public final class RxExtensions {
    private RxExtensions() {
    }

    public static <T> Subscription subscribeWithAction(Single<T> single, Action1<? super T> onSuccess) {
        return ViewUtils.subscribeOnSuccess(single, onSuccess);
    }

    /**
     * The Kotlin callback form has to return Unit.
     */
    public static <T> Subscription subscribeWithFunction(Single<T> single, Function1<? super T, Unit> onSuccess) {
        return ViewUtils.subscribeOnSuccess(single, onSuccess);
    }
}
