// Stand-in for RxJava 1's rx.functions.Func4 under its renamed name h2.r.t: implementers override either the renamed a(..) or call(..).
package h2.r;

public interface t<T1, T2, T3, T4, R> extends rx.functions.Func4<T1, T2, T3, T4, R> {

    default R a(T1 t1, T2 t2, T3 t3, T4 t4) {
        return call(t1, t2, t3, t4);
    }

    @Override
    default R call(T1 t1, T2 t2, T3 t3, T4 t4) {
        return a(t1, t2, t3, t4);
    }
}
