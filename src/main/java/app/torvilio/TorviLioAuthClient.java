package app.torvilio;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.core.BaseApplication;
import app.webview.WebPageClient;
import app.webview.WebPageEvents;
import velrato.android.virtuagym.ui.pro.TorviLioPlatformActivity;

public class TorviLioAuthClient extends WebPageClient {
    public TorviLioAuthClient(TorviLioPlatformActivity torviLioPlatformActivity, WebPageEvents.WebPageListener webFragment) {
        super(webFragment);
    }

    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        // Only the host of the page the screen opens (the primary club's pro link) gets the credentials.
        String trustedHost = Uri.parse(BaseApplication.preferences.prefs.getString("primary_club.pro_link", "")).getHost();
        if (str != null && str.equalsIgnoreCase(trustedHost)) {
            httpAuthHandler.proceed(BaseApplication.instance.getEmail(), BaseApplication.instance.getPassword());
        } else {
            httpAuthHandler.cancel();
        }
    }
}
