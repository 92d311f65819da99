// Stand-in for Kotlin's kotlin.Unit under the half-renamed name k1.Unit: the one Unit value, as INSTANCE and as a.
package k1;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
