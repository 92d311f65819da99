// Stand-in for R8's outline class com.android.tools.r8.GeneratedOutlineSupport under its renamed name y1.a.b.a.a: each method is the short code sequence its call sites had outlined.
package y1.a.b.a;

import android.content.SharedPreferences;

import rx.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    public static void a(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String b(String start, int value) {
        return start + value;
    }

    public static <T> h2.i<T> a(rx.Single<T> single, String expression) {
        if (single == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        final rx.Single<T> observed = single.observeOn(AndroidSchedulers.mainThread());
        return new h2.i<T>(subscriber -> observed.subscribe(subscriber));
    }
}
