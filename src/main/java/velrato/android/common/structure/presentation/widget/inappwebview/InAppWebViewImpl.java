/*
 * A WebView that sets itself up on construction for JavaScript, DOM storage, pinch zoom without
 * on-screen buttons and wide-viewport pages, and hands key events to a back handler. The
 * acceptCookies value is pushed to the process-wide CookieManager at setup and again before each
 * load that passes the URL check.
 */
package velrato.android.common.structure.presentation.widget.inappwebview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.workout.model.DataUtils;
import app.webview.WebPageClient;
import app.webview.WebPageEvents;
import app.webview.WebViewBackHandler;

public class InAppWebViewImpl extends WebView implements WebPageEvents {

    /**
     * This is already true when setupSettings runs from a constructor, because field initializers
     * run right after the super call.
     */
    public boolean acceptCookies = true;

    public InAppWebViewImpl(Context context) {
        super(context);
        setupSettings();
    }

    public InAppWebViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSettings();
    }

    public final void setupSettings() {
        // Setup key listener
        setFocusableInTouchMode(true);
        // Focus in touch mode lets the view receive the key events that the back handler listens
        // for.
        requestFocus();
        setOnKeyListener(new WebViewBackHandler(this));

        getSettings().setJavaScriptEnabled(true);

        getSettings().setDomStorageEnabled(true);

        // Configure zoom controls and viewport
        final WebSettings settings = getSettings();
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        CookieManager.getInstance().setAcceptCookie(acceptCookies);
    }

    @Override
    public void loadUrl(String url) {
        // Invalid urls are logged instead of loaded
        if (URLUtil.isValidUrl(url)) {
            CookieManager.getInstance().setAcceptCookie(acceptCookies);
            super.loadUrl(url);
        } else {
            DataUtils.logException(new Throwable("Invalid url : " + url));
        }
    }

    public void setAcceptCookies(boolean acceptCookies) {
        this.acceptCookies = acceptCookies;
    }

    public void setInAppWebViewClient(WebPageClient client) {
        setWebViewClient(client);
    }

}
