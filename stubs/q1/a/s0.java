// Stand-in for kotlinx.coroutines' GlobalScope under its renamed name q1.a.s0: field f is the scope, with an empty context.
package q1.a;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class s0 implements CoroutineScope {

    public static final s0 f = new s0();

    private s0() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
