// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the half-renamed name k1.w.b.Function1: extends the real interface.
package k1.w.b;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
