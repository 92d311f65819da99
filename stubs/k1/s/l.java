// Stand-in for Kotlin's kotlin.collections.EmptyList under its renamed name k1.s.l: the read-only empty list, field f.
package k1.s;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("rawtypes")
public class l extends AbstractList implements RandomAccess, java.io.Serializable {

    public static final l f = new l();

    l() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
