// Stand-in for RxJava 1's Single.zip(s1..s4, Func4) FuncN adapter under its renamed name h2.m.
package h2;

import rx.functions.Func4;
import rx.functions.FuncN;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m<R> implements FuncN<R> {

    private final Func4 zipper;

    public m(Func4 zipper) {
        this.zipper = zipper;
    }

    @Override
    public R call(Object... args) {
        return (R) zipper.call(args[0], args[1], args[2], args[3]);
    }
}
