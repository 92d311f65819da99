/*
 * Listener for the connect error dialog. OK opens the auto-login page for the stored redirect URI,
 * with the localized connect label as its title, then closes the dialog. Cancel only closes the
 * dialog.
 */
package app.qrscan.handler;

import android.app.Dialog;

import app.deeplink.ActivityNavigator;
import app.dialog.base.OkCancelDialog;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.internal.Intrinsics;

public final class LfConnectDialogListener implements OkCancelDialog.OkCancelListener {
    public final QrLfConnectDelegate delegate;
    public final String redirectUri;

    public LfConnectDialogListener(QrLfConnectDelegate qrLfConnectDelegate, String str) {
        this.delegate = qrLfConnectDelegate;
        this.redirectUri = str;
    }

    @Override
    public void onOk(Dialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // The navigator and resource retriever are read from the delegate at click time, not when
        // the listener is built. If either is still null, Kotlin throws
        // UninitializedPropertyAccessException and the dialog stays open.
        ActivityNavigator activityNavigator = this.delegate.navigator;
        if (activityNavigator != null) {
            String str = this.redirectUri;
            ResourceRetriever resourceRetriever = this.delegate.resourceRetriever;
            if (resourceRetriever != null) {
                // The retriever is cast to ResourceRetrieverImpl, so any other ResourceRetriever
                // implementation fails here with ClassCastException.
                String string = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.lf_connect_error_action_connect);
                Intrinsics.checkExpressionValueIsNotNull(string, "resourceRetriever.getStr…ect_error_action_connect)");
                activityNavigator.openAutoLoginPage(str, string);
                // The dialog is cancelled only after openAutoLoginPage has returned. If navigation
                // throws, the dialog stays open.
                dialog.cancel();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public void onCancel(Dialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        dialog.cancel();
    }
}
