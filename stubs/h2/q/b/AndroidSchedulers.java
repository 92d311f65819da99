// Stand-in for RxAndroid 1's rx.android.schedulers.AndroidSchedulers under the half-restored name h2.q.b.AndroidSchedulers: delegates to the real class.
package h2.q.b;

import rx.Scheduler;

public final class AndroidSchedulers {

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
