// Stand-in for RxJava 1's rx.functions.Func2 under its renamed name h2.r.r: implementers override either the renamed a(..) or call(..).
package h2.r;

public interface r<T1, T2, R> extends rx.functions.Func2<T1, T2, R> {

    default R a(T1 t1, T2 t2) {
        return call(t1, t2);
    }

    @Override
    default R call(T1 t1, T2 t2) {
        return a(t1, t2);
    }
}
