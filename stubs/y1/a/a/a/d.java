// Stand-in for Play Billing 1.x's querySkuDetailsAsync task (BillingClientImpl$N) under its renamed name y1.a.a.a.d: without the Play billing service it answers BILLING_UNAVAILABLE on the main thread.
package y1.a.a.a;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class d implements Runnable {
    private final c client;
    private final String skuType;
    private final List<String> skus;
    private final m listener;

    public d(c client, String skuType, List<String> skus, m listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(3, null);
            }
        });
    }
}
