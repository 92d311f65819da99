package app.qrscan.handler;

import app.deeplink.ActivityNavigator;
import app.deeplink.DeepLinkRouter;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the scanned-content handlers route to: the screen's navigator and the deep link router,
 * set by the screen that receives the scan result.
 */
public class QrScanHost {
    public ActivityNavigator navigator;
    public DeepLinkRouter deeplinkHandler;
    public QrLfConnectDelegate qrScannerLfConnectDelegate;
    public QrScanResultHandler qrScannerJsonContentDelegate;

    public final ActivityNavigator getNavigator() {
        if (navigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }
        return navigator;
    }
}
