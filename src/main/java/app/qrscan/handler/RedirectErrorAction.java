/*
 * Error callback for the QR code request. Only a PagingException is examined: its response's error
 * code is read as JSON, and its redirect_uri and error message go to the connect error dialog.
 * Every other throwable is dropped without a dialog. In all cases the subscriber is then resolved
 * with null.
 */
package app.qrscan.handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.paging.error.PagingException;
import app.workout.model.DataUtils;
import kotlin.jvm.internal.Intrinsics;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class RedirectErrorAction<T> implements Action1 {
    public final QrCodeRequestOnSubscribe requester;
    public final SingleSubscriber singleSubscriber;

    public RedirectErrorAction(QrCodeRequestOnSubscribe qrCodeRequestOnSubscribe, SingleSubscriber singleSubscriber) {
        this.requester = qrCodeRequestOnSubscribe;
        this.singleSubscriber = singleSubscriber;
    }

    @Override
    public final void call(Object obj) {
        Throwable httpError = (Throwable) obj;
        Intrinsics.checkParameterIsNotNull(httpError, "httpError");
        try {
            if (httpError instanceof PagingException) {
                PagingException pagingException = (PagingException) httpError;
                // A missing redirect_uri or non-JSON error code throws JSONException, which is
                // logged below. No dialog is shown in that case.
                String string = new JSONObject(pagingException.getResponse().errorCode).getString("redirect_uri");
                QrLfConnectDelegate qrLfConnectDelegate = this.requester.delegate;
                String message = pagingException.getErrorMessage();
                Intrinsics.checkExpressionValueIsNotNull(string, "uri");
                QrLfConnectDelegate.showConnectError(qrLfConnectDelegate, message, string);
            }
        } catch (JSONException e) {
            DataUtils.logException(e);
        }
        // Turns every error into a null success, so the outer Single never fails from this path.
        this.singleSubscriber.onSuccess(null);
    }
}
