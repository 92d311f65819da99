/*
 * Creates a fresh BillingClient.Builder from the held FragmentActivity on every get(), so each
 * caller gets its own builder rather than a finished, shared client.
 */
package app.di.provide;

import billing.client.api.core.BillingClient;
import inject.internal.Provider;
import lib.core.util.internal.check.Preconditions;

public final class BillingClientProvider implements Provider {
    public final FragmentActivityHolder holder;

    public BillingClientProvider(FragmentActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BillingClient.Builder instance = BillingClient.newBuilder(holder.activity);
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
