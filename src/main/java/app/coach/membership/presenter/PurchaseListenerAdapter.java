/*
 * Passes each callback of k's method a, with its response code and purchase list, unchanged to the
 * presenter's onPurchaseUpdated.
 */
package app.coach.membership.presenter;

import java.util.List;

import y1.a.a.a.i;
import y1.a.a.a.k;

public final class PurchaseListenerAdapter implements k {
   public final CoachMembershipPresenter presenter;

   public PurchaseListenerAdapter(CoachMembershipPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void a(int responseCode, List<i> purchases) {
      this.presenter.onPurchaseUpdated(responseCode, purchases);
   }
}
