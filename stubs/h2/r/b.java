// Stand-in for RxJava 1's rx.functions.Action1 under its renamed name h2.r.b: extends the real interface.
package h2.r;

public interface b<T> extends rx.functions.Action1<T> {
}
