package app.coach.membership.presenter;

import rx.functions.Func1;

public final class BillingFlowCapture<T, R> implements Func1<T, R> {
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
