// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under its renamed name k1.w.c.j: a base holding the arity (the code's subclasses also implement the Function interfaces, raw base with typed interface).
package k1.w.c;

public abstract class j {

    private final int arity;

    public j(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
