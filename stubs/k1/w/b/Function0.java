// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the half-renamed name k1.w.b.Function0: extends the real interface.
package k1.w.b;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
