/*
 * Creates a new BillingClient.Builder from this package's FragmentActivityHolder on every get().
 * That holder refuses null at construction, but its field is public and mutable, so whatever
 * activity is stored at call time is used.
 */
package app.di.provide.fragment;

import billing.client.api.core.BillingClient;
import inject.internal.Provider;
import lang.jvm.internal.Intrinsics;
import lib.core.util.internal.check.Preconditions;

public final class FragmentBillingClientProvider implements Provider {
    public final FragmentActivityHolder holder;

    public FragmentBillingClientProvider(FragmentActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Reads the activity now, not when the provider was built, so a reassigned activity is
        // picked up.
        BillingClient.Builder instance = BillingClient.newBuilder(holder.activity);
        Intrinsics.checkExpressionValueIsNotNull(instance, "BillingClient.newBuilder(fragmentActivity)");
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
