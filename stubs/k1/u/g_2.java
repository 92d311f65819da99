// Stand-in for Kotlin's kotlin.coroutines.EmptyCoroutineContext under its renamed name k1.u.g_2: field f is the empty context.
package k1.u;

import kotlin.coroutines.EmptyCoroutineContext;

public final class g_2 {

    public static final e f = e.of(EmptyCoroutineContext.INSTANCE);

    private g_2() {
    }
}
