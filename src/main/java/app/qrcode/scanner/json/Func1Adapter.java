/*
 * Lets a Kotlin Function1 be used where RxJava 1 expects a Func1: call passes its argument to
 * invoke and returns the result unchanged.
 */
package app.qrcode.scanner.json;

import kotlin.jvm.functions.Function1;
import rx.functions.Func1;

public final class Func1Adapter implements Func1 {
    public final Function1 $tmp0;

    public Func1Adapter(Function1 function) {
        this.$tmp0 = function;
    }

    @Override
    public final Object call(Object obj) {
        return this.$tmp0.invoke(obj);
    }
}
