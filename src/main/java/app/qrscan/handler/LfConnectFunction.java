/*
 * Starts the LF connect flow for scanned text. A processing dialog is shown at once, when invoke
 * runs, not when the result is subscribed. The function returns a Single that sends the text to
 * the QR code service only when subscribed. The dialog is stored on the delegate so that
 * showConnectError can cancel it if the request fails.
 */
package app.qrscan.handler;

import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.Single;

public final class LfConnectFunction extends Lambda implements Function1 {
    public final QrScanHost host;

    public LfConnectFunction(QrScanHost qrScanHost) {
        super(1);
        this.host = qrScanHost;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "content");
        QrLfConnectDelegate qrLfConnectDelegate = this.host.qrScannerLfConnectDelegate;
        if (qrLfConnectDelegate != null) {
            DialogFactory dialogFactory = qrLfConnectDelegate.dialogFactory;
            if (dialogFactory != null) {
                // Each call replaces the delegate's lfConnectDialog with a new dialog. Any earlier
                // one is no longer referenced from the delegate.
                qrLfConnectDelegate.lfConnectDialog = dialogFactory.getTitledMessageDialog(R.string.info, R.string.lfconnect_processing);
                InfoDialog infoDialog = qrLfConnectDelegate.lfConnectDialog;
                if (infoDialog != null) {
                    infoDialog.show();
                    QrCodeRequestOnSubscribe onSubscribe = new QrCodeRequestOnSubscribe<>(qrLfConnectDelegate, str);
                    Single single = Single.create(onSubscribe);
                    Intrinsics.checkExpressionValueIsNotNull(single, "Single.create {\n\n       \u2026ess , onError)\n\n        }");
                    return single;
                }
                // Reached only if the factory returned null, in which case Kotlin throws
                // NullPointerException and no request Single is built.
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qrScannerLfConnectDelegate");
        throw null;
    }
}
