// Stand-in for kotlinx.coroutines' Job under its renamed name q1.a.z0: e_2 is its Key.
package q1.a;

import kotlin.coroutines.CoroutineContext;

public interface z0 extends CoroutineContext.Element {

    @SuppressWarnings({"unchecked", "rawtypes"})
    Key<z0> e_2 = (Key) kotlinx.coroutines.Job.Key;
}
