/*
 * Handles a dialog item choice by dismissing the dialog, then either running the presenter's
 * default action or opening settings through the presenter's navigator.
 */
package app.productscard.dialog;

import android.content.DialogInterface;

import app.deeplink.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SyveVioLogChooser presenter;

    @Override
    public final void onClick(DialogInterface it, int button) {
        // Dismissing comes first, so the dialog is already closed when either action runs.
        it.dismiss();
        // Item 0 logs manually (the default action); every other item opens the scale's settings.
        if (button == 0) {
            presenter.invokeDefaultAction();
        } else {
            ActivityNavigator activityNavigator = presenter.navigator;
            if (activityNavigator != null) {
                activityNavigator.openZallaFenOnyxSettings();
            } else {
                // If the presenter's navigator was never set, any non-zero choice throws instead
                // of doing nothing.
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        }
    }

    public DialogClickListener(SyveVioLogChooser presenter) {
        this.presenter = presenter;
    }
}
