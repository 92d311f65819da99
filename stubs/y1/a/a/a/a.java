// Stand-in for Play Billing 1.x's BillingBroadcastManager under its renamed name y1.a.a.a.a: fields a_5 = context, b = the purchases-updated receiver; static a(manager) = that receiver. Without a Play Store no purchase broadcast ever comes.
package y1.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class a {
    public final Context a_5;
    public final b b;

    public a(Context context, k listener) {
        this.a_5 = context;
        this.b = new b(this, listener);
    }

    public static BroadcastReceiver a(a manager) {
        return manager.b;
    }

    /** BillingBroadcastReceiver: field b = registered, this$0 = its manager. */
    public static class b extends BroadcastReceiver {
        public final a this$0;
        public boolean b;
        private final k listener;

        b(a manager, k listener) {
            this.this$0 = manager;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the Play Store sends this broadcast, with purchases it has verified; the
            // stand-in reports a broadcast from anyone else as an error without purchases.
            listener.a(6, null);
        }
    }
}
