/*
 * Click listener for the two buttons of an AddEditProductDialog: index 1 just dismisses it, while
 * index 0 validates the form, fills the dialog's product and hands it to the coach products
 * presenter. The name field must be non-empty; otherwise it gets a mandatory-field error and the
 * dialog stays open. The price is optional and is stored rounded to two decimals, or as null when
 * left empty. After a valid save, the presenter either adds the product to its list and view or,
 * when it cannot add products, shows an upgrade prompt; in both cases the dialog is then
 * dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import app.coach.products.presenter.CoachProductsPresenter;
import app.coach.products.view.CoachProductsScreen;
import app.coach.profile.CoachProfileProduct;
import app.resources.ids.ViewIds;
import app.ui.dialog.setting.CollectionUtils;
import app.widget.dialog.coachfinder.AddEditProductDialog;

import velrato.android.virtuagym.pro.ryu.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // Starts true and is cleared only for an empty name; whitespace alone still counts as a
        // name.
        boolean hasName = true;
        if (i != 0) {
            if (i == 1) {
                ((AddEditProductDialog) this.target).dismiss();
                return;
            }
            // Indexes other than 0 and 1 throw NullPointerException.
            throw null;
        }
        AddEditProductDialog productDialog = (AddEditProductDialog) this.target;
        Dialog dialog = productDialog.dialogView;
        if (dialog != null) {
            String name = ((EditText) dialog.findViewById(ViewIds.input_product_name)).getText().toString();
            if (name.length() <= 0) {
                hasName = false;
            }
            if (hasName) {
                // The name is written to the product before the price is checked, so a price parse
                // error leaves the product renamed while the dialog stays open.
                productDialog.getProduct().name = name;
                Dialog priceDialog = productDialog.dialogView;
                if (priceDialog != null) {
                    String priceText = ((EditText) priceDialog.findViewById(ViewIds.input_product_price)).getText().toString();
                    // Since hasName is already true here, this is true exactly when the price text
                    // is non-empty.
                    boolean hasPrice = priceText.length() > 0 ? hasName : false;
                    if (hasPrice) {
                        // round the price to two decimals
                        float scaledPrice;
                        try {
                            scaledPrice = Float.parseFloat(priceText) * 100;
                        } catch (NumberFormatException e) {
                            ((EditText) priceDialog.findViewById(ViewIds.input_product_price)).setError(productDialog.getString(R.string.field_mandatory));
                            return;
                        }
                        // Scaling by 100, rounding and dividing keeps two decimals, e.g. 12.345
                        // becomes 1234.5, rounds to 1235 (assuming half-up) and ends as 12.35.
                        // Text that is not a number marks the price field and keeps the dialog open.
                        productDialog.getProduct().setPrice(Float.valueOf(((float) CollectionUtils.round(scaledPrice)) / 100));
                    } else {
                        // An empty price field clears any earlier price rather than keeping it.
                        productDialog.getProduct().setPrice(null);
                    }
                    AddEditProductDialog.Listener listener = productDialog.listener;
                    // With no listener, the product is handed nowhere, but the dialog is still
                    // dismissed below.
                    if (listener != null) {
                        CoachProfileProduct product = productDialog.getProduct();
                        // The listener is cast to CoachProductsScreen.ProductDialogListener, so
                        // any other Listener implementation throws ClassCastException here.
                        CoachProductsPresenter presenter = ((CoachProductsScreen.ProductDialogListener) listener).screen.getPresenter();
                        // The product is stored only when canAddProducts is set, both in the
                        // presenter's products and in the view; otherwise nothing is stored and
                        // the view shows an upgrade prompt instead.
                        if (presenter.canAddProducts) {
                            presenter.products.add(product);
                            CoachProductsPresenter.View coachProductView = presenter.view;
                            if (coachProductView != null) {
                                coachProductView.addProduct(product);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                        } else {
                            CoachProductsPresenter.View coachProductView = presenter.view;
                            if (coachProductView != null) {
                                coachProductView.showUpgradeRequired();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            }
                        }
                    }
                    productDialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                throw null;
            }
            Dialog errorDialog = productDialog.dialogView;
            if (errorDialog != null) {
                EditText editText = (EditText) errorDialog.findViewById(ViewIds.input_product_name);
                Intrinsics.checkExpressionValueIsNotNull(editText, "dialogView.input_product_name");
                editText.setError(productDialog.getString(R.string.field_mandatory));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogView");
        throw null;
    }

    public ProductDialogClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
