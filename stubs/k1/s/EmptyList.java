// Stand-in for Kotlin's kotlin.collections.EmptyList under the half-renamed name k1.s.EmptyList: the same empty list as k1.s.l, field f.
package k1.s;

public final class EmptyList extends l {

    public static final EmptyList f = new EmptyList();

    private EmptyList() {
    }
}
