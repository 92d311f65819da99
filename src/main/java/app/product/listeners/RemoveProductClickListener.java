/*
 * Removes a ProductItem's product from the coach-register presenter's list when tapped and tells
 * the view which position was removed. The host and product must be set, and the list is searched
 * by equality.
 */
package app.product.listeners;

import android.view.View;

import app.coach.profile.CoachProfileProduct;
import app.coach.register.presenter.CoachRegisterPresenter;
import app.coach.register.listener.CoachRegisterScreen;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveProductClickListener implements View.OnClickListener {

    public final ProductItem owner;

    public RemoveProductClickListener(ProductItem productItem) {
        owner = productItem;
    }

    @Override public final void onClick(View view) {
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
        // Starts at -1, so if the product is absent nothing is removed.
        int index = -1;
        int size = presenter.products.size();
        // The search uses areEqual, an equals check that allows null. It stops at the first match,
        // so with duplicates only the earliest one is removed.
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(product, presenter.products.get(i))) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return;
        }

        // The index is taken before removal and reported to the view, so its positions match the
        // list. Example: removing index 2 of 5 leaves 4 entries and reports position 2.
        presenter.products.remove(index);
        CoachRegisterPresenter.CoachRegisterView view2 = presenter.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view2.notifyItemRemoved(index);
    }
}
