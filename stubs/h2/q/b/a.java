// Stand-in for RxAndroid 1's rx.android.schedulers.AndroidSchedulers under its renamed name h2.q.b.a, kept for the billing code (left as it is): delegates to the real class.
package h2.q.b;

import android.os.Looper;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public final class a {

    private a() {
    }

    // mainThread()
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }

    // from(Looper)
    public static Scheduler a(Looper looper) {
        return AndroidSchedulers.from(looper);
    }
}
