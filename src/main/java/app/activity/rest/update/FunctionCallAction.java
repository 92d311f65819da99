/*
 * Adapts a Kotlin one-argument function to an RxJava Action1: each value is passed to the
 * function, and a null result throws from the not-null check.
 */
package app.activity.rest.update;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class FunctionCallAction implements Action1 {
    public final Function1 function;

    public FunctionCallAction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
