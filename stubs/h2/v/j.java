// Stand-in for RxJava 1's default onCompletableCreate hook (an RxJavaHooks inner class) under its renamed name h2.v.j: hands the OnSubscribe back unchanged, as the default plugin does.
package h2.v;

import h2.r.q;

public final class j implements q<Object, Object> {

    @Override
    public Object call(Object onSubscribe) {
        return onSubscribe;
    }
}
