// Stand-in for an R8-merged static class under its renamed name k1.a.a.a.i1.l.v0: RxJava 1's Single zip over an array (its Kotlin sequence helpers are called by their own names).
package k1.a.a.a.i1.l;

import rx.functions.FuncN;

public final class v0 {

    private v0() {
    }

    // zip(Single[], FuncN)
    public static <R> h2.i<R> a(rx.Single<?>[] singles, FuncN<? extends R> zipper) {
        return h2.i.a(java.util.Arrays.asList(singles), zipper);
    }
}
