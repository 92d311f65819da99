/*
 * Error callback for a scan-result Single. It ignores the throwable and shows the
 * unable-to-process dialog through the handler.
 */
package app.qrscan.handler;

import rx.functions.Action1;

public final class ScanErrorAction<T> implements Action1 {
    public final QrScanResultHandler presenter;

    public ScanErrorAction(QrScanResultHandler qrScanResultHandler) {
        this.presenter = qrScanResultHandler;
    }

    @Override
    public final void call(Object obj) {
        QrScanResultHandler.showUnableToProcessDialog(this.presenter);
    }
}
