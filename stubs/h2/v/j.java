// Stand-in for RxJava 1's default onCompletableCreate hook (an RxJavaHooks inner class) under its renamed name h2.v.j: hands the OnSubscribe back unchanged, as the default plugin does.
package h2.v;

import rx.functions.Func1;

public final class j implements Func1<Object, Object> {

    @Override
    public Object call(Object onSubscribe) {
        return onSubscribe;
    }
}
