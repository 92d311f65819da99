/*
 * Routes a finished JSON scan result. A positive errorCode opens the diary for the current time.
 * Otherwise a positive contentId opens the scanned content, and anything else shows the
 * unable-to-process dialog.
 */
package app.qrscan.handler;

import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.qrscan.result.QrJsonScanResult;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class ScanResultAction<T> implements Action1 {
    public final QrScanResultHandler presenter;

    public ScanResultAction(QrScanResultHandler qrScanResultHandler) {
        this.presenter = qrScanResultHandler;
    }

    @Override
    public final void call(Object obj) {
        QrJsonScanResult qrJsonScanResult = (QrJsonScanResult) obj;
        boolean hasContent = false;
        // Any errorCode above zero takes the diary path, whatever contentId and content hold. For
        // example, (2, 5, "x") opens the diary.
        boolean z = qrJsonScanResult.errorCode > 0;
        if (!z) {
            // For example, (0, 5, "x") opens the content, while the empty result (0, 0, null)
            // shows the dialog.
            if (qrJsonScanResult.contentId > 0) {
                hasContent = true;
            }
            if (hasContent) {
                QrScanResultHandler qrScanResultHandler = this.presenter;
                Intrinsics.checkExpressionValueIsNotNull(qrJsonScanResult, "qrJsonScanResult");
                qrScanResultHandler.openScannedContent(qrJsonScanResult);
                return;
            }
            QrScanResultHandler.showUnableToProcessDialog(this.presenter);
            return;
        }
        ActivityNavigator navigator = this.presenter.navigator;
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
        navigator.openDiary(false, Timestamp.now(), null);
    }
}
