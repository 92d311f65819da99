/*
 * Shows the outcome of a JSON QR scan. It either opens the fitness progress tracker detail for the
 * scanned content or shows a dialog saying the code could not be processed. Both paths throw
 * UninitializedPropertyAccessException if their navigator or dialog factory is still null.
 */
package app.qrscan.handler;

import app.deeplink.ActivityNavigator;
import app.dialog2.DialogFactory;
import app.qrcode.scanner.json.JsonQrContentInteractor;
import app.qrscan.result.QrJsonScanResult;
import velrato.android.virtuagym.pro.ryu.R;
import kotlin.jvm.internal.Intrinsics;

public final class QrScanResultHandler {
    public DialogFactory dialogFactory;
    public ActivityNavigator navigator;
    public JsonQrContentInteractor jsonQrContentInteractor;

    /**
     * A result with null content does nothing, even if its contentId is positive. The navigator is
     * only checked when there is content to open.
     */
    public final void openScannedContent(QrJsonScanResult qrJsonScanResult) {
        String content = qrJsonScanResult.content;
        if (content != null) {
            ActivityNavigator activityNavigator = this.navigator;
            if (activityNavigator != null) {
                activityNavigator.openFitnessProgressTrackerDetail(content);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        }
    }

    /**
     * Static, taking the handler as an argument. ScanErrorAction and ScanResultAction call it this
     * way when a scan fails or yields nothing to open.
     */
    public static final void showUnableToProcessDialog(QrScanResultHandler qrScanResultHandler) {
        DialogFactory dialogFactory = qrScanResultHandler.dialogFactory;
        if (dialogFactory != null) {
            dialogFactory.getMessageDialog(R.string.unable_to_process_qr_code).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            throw null;
        }
    }
}
