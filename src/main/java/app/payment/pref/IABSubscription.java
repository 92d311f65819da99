package app.payment.pref;

import app.club.CoachMembership;

/**
 * The coach membership subscriptions sold in the app; each sku is the tier's technical name.
 */
public enum IABSubscription implements MembershipSku {
    MONTHLY_COACHING_SILVER_MEMBERSHIP_SKU(CoachMembership.Type2.SILVER),
    MONTHLY_COACHING_GOLD_MEMBERSHIP_SKU(CoachMembership.Type2.GOLD),
    MONTHLY_COACHING_DIAMOND_MEMBERSHIP_SKU(CoachMembership.Type2.DIAMOND);

    public static final Companion Companion = new Companion();

    private final String sku;

    IABSubscription(CoachMembership.Type2 type) {
        this.sku = type.getAndroidTechnicalName();
    }

    @Override
    public String getSku() {
        return sku;
    }

    public static final class Companion {
        /** Put before the user id in a purchase's developer payload. */
        public String getDeveloperPayloadPrefix() {
            return "user_";
        }
    }
}
