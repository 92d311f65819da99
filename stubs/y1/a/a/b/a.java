// Stand-in for Play Billing 1.x's com.android.billingclient.util.BillingHelper under its renamed name y1.a.a.b.a: b = logVerbose, c = logWarn.
package y1.a.a.b;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void b(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void c(String tag, String msg) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }
}
