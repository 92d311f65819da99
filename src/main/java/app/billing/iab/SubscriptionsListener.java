/*
 * Turns a response code and list into one callback call: code 0 passes the list unchanged, and any
 * other code passes a Throwable whose message includes the code.
 */
package app.billing.iab;

import h2.n;

import java.util.List;

import y1.a.a.a.l;
import y1.a.a.a.m;

public final class SubscriptionsListener implements m {
    public final n callback;
    
    public SubscriptionsListener(final n callback) {
        this.callback = callback;
    }
    
    public final void a(final int responseCode, final List<l> list) {
        if (responseCode == 0) {
            this.callback.a(list);
            return;
        }
        this.callback.a(new Throwable(y1.a.b.a.a.b("Billing Setup Failed : ", responseCode)));
    }
}
