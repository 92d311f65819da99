/*
 * Holds what the LF connect flow needs: navigator, dialog factory, context, resource retriever and
 * QR code service, all assigned from outside. It also holds the processing dialog that
 * LfConnectFunction stores. Each collaborator is checked where it is used, and a null one raises
 * UninitializedPropertyAccessException through Kotlin's intrinsics. showConnectError replaces the
 * processing dialog with an error dialog whose OK button leads to the redirect URI.
 */
package app.qrscan.handler;

import android.content.Context;

import app.deeplink.ActivityNavigator;
import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;
import app.resource.ResourceRetriever;
import app.resource.ResourceRetrieverImpl;
import app.ui.dialog.connecterror.ConnectErrorDialog;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.internal.Intrinsics;
import qr.code.service.QrCodeService;

public final class QrLfConnectDelegate {
    public ActivityNavigator navigator;
    public DialogFactory dialogFactory;
    /**
     * Null until LfConnectFunction shows its processing dialog. showConnectError cancels it only
     * when it is set.
     */
    public InfoDialog lfConnectDialog;
    public Context context;
    public ResourceRetriever resourceRetriever;
    public QrCodeService qrCodeRequester;

    public static final void showConnectError(QrLfConnectDelegate delegate, String str, String str2) {
        ResourceRetriever resourceRetriever = delegate.resourceRetriever;
        if (resourceRetriever != null) {
            // The generic network message is fetched even when a message was passed. This means a
            // null resourceRetriever throws in every case.
            String string = ((ResourceRetrieverImpl) resourceRetriever).getString(R.string.signuplogin_error_network_message);
            // Fall back to the generic network error when no message was given
            if (str == null) {
                str = string;
            }
            InfoDialog infoDialog = delegate.lfConnectDialog;
            if (infoDialog != null) {
                // The processing dialog is cancelled before the error dialog opens, so the two
                // never show together from this path.
                infoDialog.cancel();
            }
            Context context = delegate.context;
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(str, "message");
                ConnectErrorDialog errorDialog = new ConnectErrorDialog(context, R.string.error, str);
                // The listener gets the redirect URI, which is the second string argument, so OK
                // can open it through the auto-login page.
                errorDialog.listener = new LfConnectDialogListener(delegate, str2);
                errorDialog.show();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
        throw null;
    }
}
