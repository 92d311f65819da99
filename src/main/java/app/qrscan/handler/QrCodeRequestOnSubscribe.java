/*
 * Sends scanned QR text to the QR code service when subscribed. The text is wrapped as {"qr_text":
 * text} in a QrCodeRequest. The request is sent through fetchResult on the schedulers set by
 * RxExtensions. ApiResponseAction handles the response and RedirectErrorAction handles errors.
 * Both resolve the outer subscriber with null, so it always sees a success and any problem is only
 * shown through the connect error dialog.
 */
package app.qrscan.handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiResponse;
import app.android.common.structure.domain.util.rx.extensions.RxExtensions;
import app.workout.model.DataUtils;
import kotlin.jvm.internal.Intrinsics;
import qr.code.request.QrCodeRequest;
import qr.code.service.QrCodeService;
import rx.Single;
import rx.SingleSubscriber;

public final class QrCodeRequestOnSubscribe<T> implements Single.OnSubscribe {
    public final QrLfConnectDelegate delegate;
    public final String qrText;

    public QrCodeRequestOnSubscribe(QrLfConnectDelegate qrLfConnectDelegate, String str) {
        this.delegate = qrLfConnectDelegate;
        this.qrText = str;
    }

    @Override
    public final void call(Object obj) {
        SingleSubscriber singleSubscriber = (SingleSubscriber) obj;
        JSONObject jSONObject = new JSONObject();
        try {
            // If put fails, the exception is only logged and the request is still sent with
            // whatever the object holds.
            jSONObject.put("qr_text", this.qrText);
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
        ApiResponseAction onSuccess = new ApiResponseAction<>(this, singleSubscriber);
        RedirectErrorAction onError = new RedirectErrorAction<>(this, singleSubscriber);
        QrCodeService qrCodeRequester = this.delegate.qrCodeRequester;
        // The service is checked after both handlers are built but before any request goes out. If
        // it is unset, the subscription throws UninitializedPropertyAccessException.
        if (qrCodeRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("qrCodeRequester");
            throw null;
        }
        QrCodeRequest dataToSend = new QrCodeRequest(jSONObject);
        Single<? extends ApiResponse> single = qrCodeRequester.fetchResult(dataToSend);
        Intrinsics.checkExpressionValueIsNotNull(single, "qrCodeRequester.put(dataToSend)");
        RxExtensions.applySchedulers(single).subscribe(onSuccess, onError);
    }
}
