/*
 * Reports a click on a product row to the view reached through the holder's callback, passing the
 * credit that the holder currently shows.
 */
package app.productscard.view;

import android.view.View;

import club.dalvomex.credit.ClubMemberCredit;
import app.cards.view.ProductsCardCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ProductsCardAdapter.ViewHolder holder;

    @Override
    public final void onClick(View it) {
        ProductsCardAdapter.Callback callback = holder.callback;
        ClubMemberCredit clubMemberCredit = holder.item;
        // The callback must be a ProductsCardCallback or the cast throws. A holder with no item
        // yet makes the click throw an uninitialized-property exception rather than reporting
        // null.
        if (clubMemberCredit != null) {
            ((ProductsCardCallback) callback).card.getPresenter().view.onItemClicked(clubMemberCredit);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }

    public ItemClickListener(ProductsCardAdapter.ViewHolder holder) {
        this.holder = holder;
    }
}
