/*
 * Handles the server response to a QR code request. When the response is not a success, the error
 * code is read as JSON, and its redirect_uri and status message go to the connect error dialog.
 * The subscriber is then resolved with null whatever the outcome, so code further down never sees
 * an error from this path.
 */
package app.qrscan.handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ApiResponse;
import app.workout.model.DataUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class ApiResponseAction<T> implements Action1 {
    public final QrCodeRequestOnSubscribe requester;
    public final SingleSubscriber singleSubscriber;

    public ApiResponseAction(QrCodeRequestOnSubscribe qrCodeRequestOnSubscribe, SingleSubscriber singleSubscriber) {
        this.requester = qrCodeRequestOnSubscribe;
        this.singleSubscriber = singleSubscriber;
    }

    @Override
    public final void call(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Intrinsics.checkParameterIsNotNull(apiResponse, "apiResponse");
        if (!apiResponse.isSuccess()) {
            try {
                // getString throws JSONException if redirect_uri is missing. So does a non-JSON
                // error code. The catch below logs it and no dialog is shown.
                String string = new JSONObject(apiResponse.errorCode).getString("redirect_uri");
                QrLfConnectDelegate qrLfConnectDelegate = this.requester.delegate;
                String statusMessage = apiResponse.getStatusMessage();
                Intrinsics.checkExpressionValueIsNotNull(string, "uri");
                QrLfConnectDelegate.showConnectError(qrLfConnectDelegate, statusMessage, string);
            } catch (JSONException e) {
                DataUtils.logException(e);
            }
        }
        // This runs after both the success and the failure branch, so the Single always ends with
        // a null success.
        this.singleSubscriber.onSuccess(null);
    }
}
