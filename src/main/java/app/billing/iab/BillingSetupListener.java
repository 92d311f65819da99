/*
 * Turns a setup response code into one callback call: code 0 passes the stored client, and any
 * other code passes a Throwable whose message carries that code.
 */
package app.billing.iab;

import h2.n;

import y1.a.a.a.f;

public final class BillingSetupListener implements f {
    public final n callback;
    public final y1.a.a.a.b client;
    
    public BillingSetupListener(final n callback, final y1.a.a.a.b client) {
        this.callback = callback;
        this.client = client;
    }
    
    public void a(final int responseCode) {
        if (responseCode == 0) {
            this.callback.a(this.client);
            return;
        }
        this.callback.a(new Throwable(y1.a.b.a.a.b("IabInteractor Billing Setup Failed : ", responseCode)));
    }
}
