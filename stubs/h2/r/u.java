// Stand-in for RxJava 1's rx.functions.FuncN under its renamed name h2.r.u: implementers override either the renamed a(..) or call(..).
package h2.r;

public interface u<R> extends rx.functions.FuncN<R> {

    default R a(Object... args) {
        return call(args);
    }

    @Override
    default R call(Object... args) {
        return a(args);
    }
}
