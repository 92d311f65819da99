// Stand-in for RxJava 1's rx.functions.Action1 under the half-restored name h2.r.Action1: extends the real interface.
package h2.r;

public interface Action1<T> extends rx.functions.Action1<T> {
}
