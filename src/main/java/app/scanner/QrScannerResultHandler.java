package app.scanner;

import android.content.Intent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import rx.Single;

/**
 * The QR scanner's result handler under the day diary's name: the shared handler acts on the
 * result, then the caller's handler for that result code runs.
 */
public class QrScannerResultHandler {
    public velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.QrScannerResultHandler handler;

    public Single<Unit> handleResult(int requestCode, int resultCode, Intent data, Map<Integer, ? extends Function0<Unit>> handlers) {
        return handler.handle(requestCode, resultCode, data).doOnSuccess(unit -> {
            Function0<Unit> callback = handlers.get(resultCode);
            if (callback != null) {
                callback.invoke();
            }
        });
    }
}
