// Stand-in for OkHttp 3's okhttp3.internal.Util under its renamed name e2.m0.c: a = checkDuration.
package e2.m0;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class c {
    private c() {
    }

    public static int a(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
