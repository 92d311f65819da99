// Stand-in for Kotlin's kotlin.collections.EmptySet under its renamed name k1.s.n: field f is the empty set.
package k1.s;

import java.util.Set;

public final class n {

    public static final Set f = kotlin.collections.SetsKt.emptySet();

    private n() {
    }
}
