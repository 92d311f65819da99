/*
 * Abstract fragment that inflates a layout holding a WebView and progress bar, loads the
 * subclass's getUrl, and tracks each page load through a WebViewClient. The callbacks share
 * loadState: onPageStarted sets it to 1, shouldOverrideUrlLoading sets it to 2, and onPageFinished
 * reports a finished page only while it is still 1. Finished pages go to the onPageLoaded hook and
 * to urlListener, and started pages go to listener. On key release, the back key steps through the
 * WebView history before the host handles it.
 */
package ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.core.BaseApplication;
import app.client.core.base.logging.AspLogger;
import app.client.main.feature.content.presentation.screen.page.web.WebPageFragment;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

@Deprecated
public abstract class WebFragment extends Fragment {

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * When non-null this must be a WebPageFragment.PageStartedListener, because onPageStarted
     * casts it to that type.
     */
    public WebFragmentListener listener;

    /**
     * 0 before any load, 1 after a page starts loading, and 2 after a link is intercepted.
     */
    public int loadState;

    public static interface WebFragmentListener {

    }

    /** Told the address of each page that finishes loading. */
    public interface UrlListener {
        void onUrlLoaded(String url);
    }

    public UrlListener urlListener;

    /**
     * Passed to BaseApplication.resetWebView when the view is created.
     */
    public boolean forceReload = false;

    public abstract String getUrl();

    public WebFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        webView = (WebView) view.findViewById(ResourceIds.browser);
        progressBar = (ProgressBar) view.findViewById(ResourceIds.progress_bar);

        setHasOptionsMenu(true);

        @SuppressWarnings("unused")
        Handler handler = new Handler();

        BaseApplication.resetWebView(getActivity(), webView, forceReload);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Ignores a finish that arrives after a link was intercepted and before the next
                // onPageStarted resets the state to 1.
                if (loadState != 1) return;

                if (progressBar != null) progressBar.setVisibility(View.GONE);

                WebFragment.this.onPageLoaded(webView, url);
                if (urlListener != null) urlListener.onUrlLoaded(url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the page from loading whenever its certificate fails; the log
                // records getUrl, not the url that failed.
                handler.cancel();

                AspLogger.logError("SSL error received in webview for url : " + getUrl());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                loadState = 1;

                if (progressBar != null) progressBar.setVisibility(View.VISIBLE);

                if (listener != null)
                    ((WebPageFragment.PageStartedListener) listener).onPageStarted(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Marks the link as intercepted so a pending onPageFinished is skipped.
                loadState = 2;

                // Any scheme starting with http, https included, loads in this WebView; returning
                // true below stops the WebView from also handling the url itself.
                if (url.startsWith("http")) {
                    // open the standard way
                    webView.loadUrl(url);
                } else {
                    // open in another application, like mailto:, or tel: links and so on.
                    // this can crash depending on what link it is
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } catch (Exception e) {
                        // A failing start, such as no app for the scheme, is logged and the link
                        // is dropped.
                        AspLogger.logException(e);
                    }
                }

                return true;
            }
        });

        String url = getUrl();
        webView.loadUrl(url);

        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release; if the WebView has no history to go back to, returning
                // false leaves the key to the host.
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        return view;
    }

    /**
     * Subclasses may return another layout; it must contain the browser id, while the progress bar
     * may be missing because every use of it is null-checked.
     */
    public int getLayoutId() {
        return LayoutIds.webview;
    }

    /**
     * Empty hook, called for each page that finishes while loadState is 1.
     */
    public void onPageLoaded(WebView webView, String url) {

    }
}
