// Stand-in for the LocalBroadcastManager copy inside Play Billing 1.x under its renamed name y1.a.a.a.h: a(context) = getInstance, a(receiver, filter) = registerReceiver (nothing in the stand-in sends).
package y1.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

public final class h {
    private static h instance;

    private final Map<BroadcastReceiver, IntentFilter> receivers = new HashMap<>();

    private h() {
    }

    public static synchronized h a(Context context) {
        if (instance == null) {
            instance = new h();
        }
        return instance;
    }

    public synchronized void a(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.put(receiver, filter);
    }
}
