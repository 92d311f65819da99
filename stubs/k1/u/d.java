// Stand-in for Kotlin's kotlin.coroutines.ContinuationInterceptor under its renamed name k1.u.d: extends the real interface; b_4 is its Key.
package k1.u;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface d extends ContinuationInterceptor {

    @SuppressWarnings({"unchecked", "rawtypes"})
    CoroutineContext.Key<d> b_4 = (CoroutineContext.Key) ContinuationInterceptor.Key;
}
