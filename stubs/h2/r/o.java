// Stand-in for RxJava 1's rx.functions.Actions under its renamed name h2.r.o: the empty action (field and type a) and toFunc.
package h2.r;

import rx.functions.Action0;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func2;

public final class o {

    /** Actions.empty(). */
    public static final a a = new a();

    private o() {
    }

    /** Actions.EmptyAction: does nothing. */
    public static final class a implements Action0, rx.functions.Action1<Object>, Action2<Object, Object> {
        @Override public void call() { }
        @Override public void call(Object t) { }
        @Override public void call(Object t1, Object t2) { }
    }

    // toFunc(Action2)
    public static <T1, T2> Func2<T1, T2, Void> a(Action2<T1, T2> action) {
        return Actions.toFunc(action);
    }
}
