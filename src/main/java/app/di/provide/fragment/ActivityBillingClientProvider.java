/*
 * Builds a new BillingClient.Builder from FacebookModule's activity on every get(). The builder is
 * passed through two null checks before it is returned, so each caller gets its own builder and no
 * client is shared.
 */
package app.di.provide.fragment;

import billing.client.api.core.BillingClient;
import inject.internal.Provider;
import lang.jvm.internal.Intrinsics;
import lib.core.util.internal.check.Preconditions;

public final class ActivityBillingClientProvider implements Provider {
    public final FacebookModule holder;

    public ActivityBillingClientProvider(FacebookModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        BillingClient.Builder instance = BillingClient.newBuilder(holder.activity);
        // Checks the newBuilder result first, labelled with its source expression.
        Intrinsics.checkExpressionValueIsNotNull(instance, "BillingClient.newBuilder(activity)");
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

}
