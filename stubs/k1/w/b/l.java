// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under its renamed name k1.w.b.l: extends the real interface.
package k1.w.b;

public interface l<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
