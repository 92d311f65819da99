// Stand-in for Kotlin's kotlin.collections.CollectionsKt under the name k1.s.CollectionsKt: arrayListOf and the renamed toMutableList.
package k1.s;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionsKt {

    private CollectionsKt() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    // toMutableList(Collection)
    public static <T> List<T> b(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
