// Stand-in for RxJava 1's rx.plugins.RxJavaHooks under its renamed name h2.v.t: the create hooks the code reads and sets as fields.
package h2.v;

import h2.r.q;

@SuppressWarnings("rawtypes")
public final class t {

    /** lockdown */
    public static volatile boolean a_5;

    /** onObservableCreate */
    public static volatile q c;

    /** onSingleCreate */
    public static volatile q d;

    /** onCompletableCreate */
    public static volatile q e;

    private t() {
    }
}
