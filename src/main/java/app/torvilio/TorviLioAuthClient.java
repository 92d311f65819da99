/*
 * Web client that answers HTTP authentication requests with the same host check as
 * TorviLioWebClient. The activity passed to the constructor is not stored.
 */
package app.torvilio;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.webview.WebPageClient;
import app.webview.WebPageEvents;
import velrato.android.virtuagym.ui.pro.TorviLioPlatformActivity;

public class TorviLioAuthClient extends WebPageClient {
    public TorviLioAuthClient(TorviLioPlatformActivity torviLioPlatformActivity, WebPageEvents.WebPageListener webFragment) {
        super(webFragment);
    }

    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        TorviLioWebClient.signInOnProLinkHost(httpAuthHandler, str);
    }
}
