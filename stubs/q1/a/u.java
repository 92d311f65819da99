// Stand-in for kotlinx.coroutines' CoroutineContextKt under its renamed name q1.a.u: newCoroutineContext(scope, context).
package q1.a;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class u {

    private u() {
    }

    // newCoroutineContext(scope, context): the default dispatcher when no interceptor is given
    public static CoroutineContext a(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        if (combined != Dispatchers.getDefault() && combined.get(ContinuationInterceptor.Key) == null) {
            combined = combined.plus(Dispatchers.getDefault());
        }
        return combined;
    }
}
