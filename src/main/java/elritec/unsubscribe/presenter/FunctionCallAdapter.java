/*
 * Adapts a Kotlin one-argument function into an RxJava Action1, so it can be passed as a
 * subscriber callback; each call forwards the value and requires a non-null result.
 */
package elritec.unsubscribe.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionCallAdapter implements rx.functions.Action1 {
    public final Function1 action;

    public FunctionCallAdapter(Function1 function) {
        this.action = function;
    }

    @Override
    public final void call(Object obj) {
        Intrinsics.checkNotNull(this.action.invoke(obj), "invoke(...)");
    }
}
