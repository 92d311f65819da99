package app.product.listeners;

import android.view.View;

import app.coach.profile.CoachProfileProduct;
import velrato.android.virtuagym.pro.ryu.R;

/** A product row of the coach register form: tapping it edits the product, its remove button removes it. */
public final class ProductItem {
    public final Object host;
    public final CoachProfileProduct product;

    public ProductItem(View row, Object host, CoachProfileProduct product) {
        this.host = host;
        this.product = product;
        row.setOnClickListener(new ConfirmProductClickListener(this));
        row.findViewById(R.id.remove_button).setOnClickListener(new RemoveProductClickListener(this));
    }
}
