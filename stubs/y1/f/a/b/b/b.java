// Stand-in for Play Services' GoogleAnalytics under its renamed name y1.f.a.b.b.b: a(context) = getInstance, a(configRes) = newTracker.
package y1.f.a.b.b;

import android.content.Context;

public final class b {
    private static b instance;

    private b() {
    }

    public static synchronized b a(Context context) {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public j a(int configResId) {
        return new j();
    }
}
