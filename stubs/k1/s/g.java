// Stand-in for Kotlin's kotlin.collections facade under its renamed name k1.s.g: asList and first.
package k1.s;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class g {

    private g() {
    }

    // asList(Array)
    public static <T> List<T> h(T[] array) {
        return ArraysKt.asList(array);
    }

    // first(List)
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
