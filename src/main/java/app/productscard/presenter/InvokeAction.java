/*
 * Adapts a Kotlin one-argument function to an RxJava Action1 by invoking it on each emitted value
 * and throwing if it returns null.
 */
package app.productscard.presenter;

import rx.functions.Action1;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvokeAction implements Action1 {
    public final Function1 function;

    @Override
    public final void call(Object t) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }

    public InvokeAction( Function1 function) {
        this.function = function;
    }
}
