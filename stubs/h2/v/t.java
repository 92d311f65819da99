// Stand-in for RxJava 1's rx.plugins.RxJavaHooks under its renamed name h2.v.t: the create hooks the code reads and sets as fields.
package h2.v;

import rx.functions.Func1;

@SuppressWarnings("rawtypes")
public final class t {

    /** lockdown */
    public static volatile boolean a_5;

    /** onObservableCreate */
    public static volatile Func1 c;

    /** onSingleCreate */
    public static volatile Func1 d;

    /** onCompletableCreate */
    public static volatile Func1 e;

    private t() {
    }
}
