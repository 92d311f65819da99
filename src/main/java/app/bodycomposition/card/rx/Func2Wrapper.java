/*
 * Adapts a Kotlin Function2 to an RxJava Func2 by passing both arguments through and returning its
 * result unchanged.
 */
package app.bodycomposition.card.rx;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

public final class Func2Wrapper implements Func2 {
    public final Function2 function;

    public Func2Wrapper(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return this.function.invoke(obj, obj2);
    }
}
