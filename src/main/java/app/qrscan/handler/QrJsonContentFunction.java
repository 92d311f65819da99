/*
 * Handles scanned text that carries JSON QR content. The "/qrcontent/json/" marker is removed and
 * the rest is parsed with LoganSquare into a QrContentJsonModel. The model is passed to the
 * interactor, whose Single is subscribed at once: results go to ScanResultAction and errors go to
 * ScanErrorAction. If parsing or building the Single throws, an empty QrJsonScanResult(0, 0, null)
 * is emitted instead, which ScanResultAction turns into the unable-to-process dialog. The call
 * itself always returns Unit.
 */
package app.qrscan.handler;

import com.bluelinelabs.logansquare.LoganSquare;

import app.qrcode.scanner.json.JsonQrContentInteractor;
import app.qrscan.result.QrJsonScanResult;
import app.workout.model.DataUtils;
import velrato.android.virtuagym.structure.presentation.screen.scanner.model.QrContentJsonModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import rx.Single;

public final class QrJsonContentFunction extends Lambda implements Function1 {
    public final QrScanHost host;

    public QrJsonContentFunction(QrScanHost qrScanHost) {
        super(1);
        this.host = qrScanHost;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "content");
        QrScanResultHandler qrScanResultHandler = this.host.qrScannerJsonContentDelegate;
        if (qrScanResultHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrScannerJsonContentDelegate");
            throw null;
        }
        // Every case-sensitive occurrence of the marker is removed, not only a leading one. For
        // example, "/qrcontent/json/{\"a\":1}" becomes "{\"a\":1}".
        String qrCodeJson = StringsKt.replace(str, "/qrcontent/json/", "", false);

        JsonQrContentInteractor interactor = qrScanResultHandler.jsonQrContentInteractor;
        if (interactor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("jsonQrContentInteractor");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(qrCodeJson, "qrCodeJson");
        // Clears this field on the shared interactor before each scan, so the new scan starts
        // without the value a previous scan left there.
        interactor.firstScannedSyveVio = null;
        Single rxSingle;
        try {
            QrContentJsonModel jsonModel = LoganSquare.parse(qrCodeJson, QrContentJsonModel.class);
            Intrinsics.checkExpressionValueIsNotNull(jsonModel, "jsonModel");
            rxSingle = interactor.handleJsonQrContent(jsonModel);
        } catch (Exception exception) {
            DataUtils.logException(exception);
            QrJsonScanResult emptyResult = new QrJsonScanResult(0, 0, null);
            rxSingle = Single.just(emptyResult);
            Intrinsics.checkExpressionValueIsNotNull(rxSingle, "Single.just(QrJsonScanResult(0, 0, null))");
        }
        rxSingle.subscribe(new ScanResultAction(qrScanResultHandler), new ScanErrorAction(qrScanResultHandler));
        return Unit.INSTANCE;
    }
}
