// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under its renamed name k1.w.b.a: extends the real interface.
package k1.w.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
}
