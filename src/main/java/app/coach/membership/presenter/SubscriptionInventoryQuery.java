/*
 * Takes the received object and queries subscriptionSkus with it through the presenter's
 * coachIabInteractor, returning the h2.i value produced with InventoryMapper.INSTANCE.
 */
package app.coach.membership.presenter;

import h2.r.q;

import app.billing.iab.IabInteractor;
import app.coach.membership.model.CoachIabInteractor;
import app.coach.membership.model.InventoryMapper;

public final class SubscriptionInventoryQuery<T, R> implements q<T, R> {
   public final CoachMembershipPresenter presenter;

   public SubscriptionInventoryQuery(CoachMembershipPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object call(Object o) {
      y1.a.a.a.b it = (y1.a.a.a.b) o;
      // The interactor is read on each call, so the presenter must have coachIabInteractor set
      // first or this throws NullPointerException.
      CoachIabInteractor coachIabInteractor = this.presenter.coachIabInteractor;
      IabInteractor iabInteractor = coachIabInteractor.iabInteractor;
      h2.i inventory = iabInteractor.querySubscriptions(it, coachIabInteractor.subscriptionSkus).b(InventoryMapper.INSTANCE);
      return inventory;
   }
}
