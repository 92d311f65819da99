/*
 * Confirms the product held by a ProductItem when it is tapped, reaching the coach-register
 * presenter through the item's host. The host, the item's product and the presenter's view must
 * all be set, or the click throws. The presenter's changed flag is cleared before the view is
 * asked to confirm the product.
 */
package app.product.listeners;

import android.view.View;

import app.coach.profile.CoachProfileProduct;
import app.coach.register.presenter.CoachRegisterPresenter;
import app.coach.register.listener.CoachRegisterScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmProductClickListener implements View.OnClickListener {

    public final ProductItem owner;

    public ConfirmProductClickListener(ProductItem productItem) {
        owner = productItem;
    }

    @Override public final void onClick(View view) {
        // The cast throws a ClassCastException if the item's host is some other kind of object.
        CoachRegisterScreen.CoachRegisterHost host = (CoachRegisterScreen.CoachRegisterHost) owner.host;

        if (host == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        CoachProfileProduct product = owner.product;
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        CoachRegisterPresenter presenter = host.outer.getPresenter();
        presenter.changed = false;
        CoachRegisterPresenter.CoachRegisterView view2 = presenter.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.confirmProduct(product);
    }
}
