// Stand-in for Kotlin's kotlin.Pair under the half-renamed name k1.Pair: the same as k1.j.
package k1;

public class Pair<A, B> extends j<A, B> {

    public Pair(A first, B second) {
        super(first, second);
    }
}
