/*
 * Web client for the pro sign-up page. It answers HTTP authentication with the stored email and
 * password, but only for the host of the primary club's pro link. It stops the payment redirect
 * URL from loading and reads its success parameter from the query. It then shows a success or
 * failure dialog whose OK button goes through DismissAndFinishListener back to the activity. All
 * other URLs go to the base client.
 */
package app.torvilio;

import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.core.BaseApplication;
import app.dialog2.InfoDialog;
import app.webview.WebPageClient;
import app.webview.WebPageEvents;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.ui.pro.TorviLioPlatformActivity;

public class TorviLioWebClient extends WebPageClient {
    public final TorviLioPlatformActivity activity;

    public TorviLioWebClient(TorviLioPlatformActivity activity2, WebPageEvents.WebPageListener webFragment) {
        super(webFragment);
        this.activity = activity2;
    }

    public void onReceivedHttpAuthRequest(WebView web, HttpAuthHandler httpAuthHandler, String host, String realm) {
        signInOnProLinkHost(httpAuthHandler, host);
    }

    /** Only the host of the page the screen opens (the primary club's pro link) gets the credentials. */
    static void signInOnProLinkHost(HttpAuthHandler httpAuthHandler, String host) {
        // An empty or missing pro link gives a null host, and equalsIgnoreCase(null) is false, so
        // the request is cancelled.
        String trustedHost = Uri.parse(BaseApplication.preferences.prefs.getString("primary_club.pro_link", "")).getHost();
        if (host != null && host.equalsIgnoreCase(trustedHost)) {
            httpAuthHandler.proceed(BaseApplication.instance.getEmail(), BaseApplication.instance.getPassword());
        } else {
            httpAuthHandler.cancel();
        }
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String urlString2) {
        if (urlString2.startsWith(this.activity.getString(R.string.payment_redirect))) {
            Uri returnUrl2 = Uri.parse(urlString2);
            // Only the exact value "1" counts as success; a missing parameter means failure.
            boolean success = "1".equals(returnUrl2.getQueryParameter(this.activity.getString(R.string.payment_param_success)));
            if (success) {
                y1.a.b.a.a.a(BaseApplication.preferences.prefs, "profile.prouser", true);
            }
            DismissAndFinishListener dismissAndFinishListener = new DismissAndFinishListener(this);
            // The message depends on the outcome, but both dialogs share the same OK handling.
            InfoDialog dialog = success ? new InfoDialog(this.activity, R.string.signup_pro_success, R.string.signup_pro_success_message) : new InfoDialog(this.activity, R.string.signup_pro_failed, R.string.signup_pro_failed_message);
            dialog.okListener = dismissAndFinishListener;
            dialog.show();
            // Returning true keeps the WebView from loading the redirect URL.
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, urlString2);
    }
}
