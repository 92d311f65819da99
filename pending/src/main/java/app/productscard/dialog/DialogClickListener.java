package app.productscard.dialog;

import android.content.DialogInterface;

import app.deeplink.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ProductsCardDialogPresenter presenter;

    @Override
    public final void onClick(DialogInterface it, int button) {
        // The dialog is dismissed first on either choice.
        it.dismiss();
        // Button 0 retries loading; every other button value opens the settings screen.
        if (button == 0) {
            presenter.loadCredits();
        } else {
            ActivityNavigator activityNavigator = presenter.navigator;
            if (activityNavigator != null) {
                activityNavigator.openZallaFenOnyxSettings();
            } else {
                // Throws when the navigator was never set, instead of ignoring the click.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        }
    }

    public DialogClickListener(ProductsCardDialogPresenter presenter) {
        this.presenter = presenter;
    }
}
