// Stand-in for Kotlin's kotlin.Pair under its renamed name k1.j: fields f (first) and g (second).
package k1;

public class j<A, B> {

    public final A f;
    public final B g;

    public j(A first, B second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
