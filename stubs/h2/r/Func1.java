// Stand-in for RxJava 1's rx.functions.Func1 under the half-restored name h2.r.Func1: extends the real interface.
package h2.r;

public interface Func1<T, R> extends rx.functions.Func1<T, R> {
}
