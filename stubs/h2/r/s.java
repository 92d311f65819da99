// Stand-in for RxJava 1's rx.functions.Func3 under its renamed name h2.r.s: implementers override either the renamed a(..) or call(..).
package h2.r;

public interface s<T1, T2, T3, R> extends rx.functions.Func3<T1, T2, T3, R> {

    default R a(T1 t1, T2 t2, T3 t3) {
        return call(t1, t2, t3);
    }

    @Override
    default R call(T1 t1, T2 t2, T3 t3) {
        return a(t1, t2, t3);
    }
}
