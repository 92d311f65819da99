package app.payment.pref;

/**
 * A subscription that can be bought by its sku; the constants are the {@link IABSubscription}
 * values, which callers name through this type as well.
 */
public interface MembershipSku {
    IABSubscription MONTHLY_COACHING_SILVER_MEMBERSHIP_SKU = IABSubscription.MONTHLY_COACHING_SILVER_MEMBERSHIP_SKU;
    IABSubscription MONTHLY_COACHING_GOLD_MEMBERSHIP_SKU = IABSubscription.MONTHLY_COACHING_GOLD_MEMBERSHIP_SKU;
    IABSubscription MONTHLY_COACHING_DIAMOND_MEMBERSHIP_SKU = IABSubscription.MONTHLY_COACHING_DIAMOND_MEMBERSHIP_SKU;

    String getSku();
}
