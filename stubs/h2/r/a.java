// Stand-in for RxJava 1's rx.functions.Action0 under its renamed name h2.r.a: extends the real interface.
package h2.r;

public interface a extends rx.functions.Action0 {
}
