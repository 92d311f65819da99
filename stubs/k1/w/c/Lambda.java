// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under the half-renamed name k1.w.c.Lambda: the same as k1.w.c.j.
package k1.w.c;

public abstract class Lambda extends j {

    public Lambda(int arity) {
        super(arity);
    }
}
