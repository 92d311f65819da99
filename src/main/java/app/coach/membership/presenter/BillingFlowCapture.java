/*
 * Casts the incoming object, stores it in the presenter's billingClient field and returns it
 * unchanged; buySubscription does nothing while that field is null.
 */
package app.coach.membership.presenter;

import h2.r.q;

public final class BillingFlowCapture<T, R> implements q<T, R> {
   public final CoachMembershipPresenter presenter;

   public BillingFlowCapture(CoachMembershipPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public Object call(Object o) {
      y1.a.a.a.b it = (y1.a.a.a.b) o;
      this.presenter.billingClient = it;
      return it;
   }
}
