// Stand-in for Kotlin's kotlin.Unit under its renamed name k1.p: the one Unit value, field a.
package k1;

public final class p {

    public static final p a = new p();

    private p() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
