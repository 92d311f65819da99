// Stand-in for RxJava 1's rx.functions.Func1 under its renamed name h2.r.q, kept for the billing code (left as it is): extends the real interface.
package h2.r;

public interface q<T, R> extends rx.functions.Func1<T, R> {
}
