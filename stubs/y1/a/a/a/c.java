// Stand-in for Play Billing 1.x's com.android.billingclient.api.BillingClientImpl under its renamed name y1.a.a.a.c: the fields the app's inlined startConnection touches (a_5 = state, c = broadcast manager, d = context, f = service connection, k = proxy receiver). It never reaches a ready state, so it answers "not paid": no purchase flow, no purchases.
package y1.a.a.a;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingFlowParams;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c extends y1.a.a.a.b {
    public int a_5;
    public final a c;
    public final Context d;
    public ServiceConnection f;
    public final BroadcastReceiver k;
    private final y1.a.a.a.k purchasesUpdatedListener;
    private ExecutorService executor;

    public c(Context context, y1.a.a.a.k listener) {
        this.d = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
        this.c = new a(d, listener);
        this.k = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Proxy purchase activity results: the stand-in never starts that activity.
            }
        };
    }

    public boolean a() {
        return a_5 == 2 && f != null;
    }

    @Override
    public boolean isReady() {
        return a();
    }

    public synchronized void a(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.submit(task);
    }

    @Override
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        int code = a() ? 3 : -1;
        purchasesUpdatedListener.a(code, null);
        return code;
    }

    @Override
    public void endConnection() {
        if (f != null && (a_5 == 1 || a_5 == 2)) {
            d.unbindService(f);
        }
        f = null;
        a_5 = 3;
    }

    /** The billing service connection: there is no Play billing service to talk to, so a connection ends setup as BILLING_UNAVAILABLE. */
    public class b implements ServiceConnection {
        private final f listener;

        public b(f listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            a_5 = 0;
            listener.a(3);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            a_5 = 0;
        }
    }
}
