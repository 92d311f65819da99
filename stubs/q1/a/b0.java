// Stand-in for kotlinx.coroutines' CoroutineStart under its renamed name q1.a.b0: DEFAULT starts the block through its completion's interceptor.
package q1.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function2;

public enum b0 {
    DEFAULT;

    public <R, T> void invoke(Function2<? super R, ? super Continuation<? super T>, ?> block, R receiver,
            Continuation<? super T> completion) {
        ContinuationKt.startCoroutine(block, receiver, completion);
    }
}
