package app.coach.membership.model;

import java.util.List;

/** Wraps the subscriptions' details returned by the billing service in an inventory. */
public final class InventoryMapper implements h2.r.q<List<y1.a.a.a.l>, CoachIabInteractor.CoachIabInventory> {
    public static final InventoryMapper INSTANCE = new InventoryMapper();

    @Override
    public CoachIabInteractor.CoachIabInventory call(List<y1.a.a.a.l> skuDetails) {
        return new CoachIabInteractor.CoachIabInventory(skuDetails);
    }
}
