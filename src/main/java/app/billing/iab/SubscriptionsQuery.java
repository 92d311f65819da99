/*
 * Runs when the Single built around it is subscribed. It collects the SKU string of each
 * membership. It then passes those SKUs, the type "subs" and a SubscriptionsListener wrapping the
 * subscriber to the client, so the subscriber ends with either the list or an error.
 */
package app.billing.iab;

import android.text.TextUtils;

import app.payment.pref.MembershipSku;
import app.ui.dialog.setting.CollectionUtils;

import h2.i;
import h2.n;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y1.a.a.a.d;

public final class SubscriptionsQuery<T> implements i.g_2 {
    public final y1.a.a.a.b client;
    public final List<? extends MembershipSku> subscriptions;
    
    public SubscriptionsQuery(final List<? extends MembershipSku> subscriptions, final y1.a.a.a.b client) {
        this.subscriptions = subscriptions;
        this.client = client;
    }
    
    @Override
    public void call(final Object o) {
        final List<? extends MembershipSku> subscriptions = this.subscriptions;
        final ArrayList<String> skus = new ArrayList<String>(CollectionUtils.collectionSizeOrDefault(subscriptions, 10));
        final Iterator<? extends MembershipSku> iterator = subscriptions.iterator();
        while (iterator.hasNext()) {
            // Keeps input order, and duplicate memberships give duplicate SKUs.
            skus.add(iterator.next().getSku());
        }
        final List<String> skuList = new ArrayList<String>(skus);
        final y1.a.a.a.b client = this.client;
        final SubscriptionsListener listener = new SubscriptionsListener((n)o);
        // The cast needs the client to be the concrete y1.a.a.a.c; any other implementation fails
        // here with ClassCastException.
        final y1.a.a.a.c billingClient = (y1.a.a.a.c)client;
        // When the client's a() check fails, the subscriber gets code -1 as an error at once and
        // no query is made.
        if (!billingClient.a()) {
            listener.a(-1, null);
            return;
        }
        if (TextUtils.isEmpty((CharSequence)"subs")) {
            y1.a.a.b.a.c("BillingClient", "Please fix the input params. SKU type can't be empty.");
            listener.a(5, null);
            return;
        }
        billingClient.a(new d(billingClient, "subs", skuList, listener));
    }
}
