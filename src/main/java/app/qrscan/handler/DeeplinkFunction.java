/*
 * Routes scanned text to the host's deep link router as a parsed Uri and returns Unit.
 */
package app.qrscan.handler;

import android.net.Uri;

import app.deeplink.DeepLinkRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeeplinkFunction extends Lambda implements Function1 {
    public final QrScanHost host;

    public DeeplinkFunction(QrScanHost qrScanHost) {
        super(1);
        this.host = qrScanHost;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkParameterIsNotNull(str, "content");
        DeepLinkRouter deepLinkRouter = host.deeplinkHandler;
        if (deepLinkRouter != null) {
            deepLinkRouter.handleDeepLink(Uri.parse(str));
            return Unit.INSTANCE;
        }
        // Reached only when the host's deeplinkHandler is null. Kotlin throws
        // UninitializedPropertyAccessException, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
        throw null;
    }
}
