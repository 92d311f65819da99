/*
 * Ties page loading to a WebPageActivity presenter reached through the listener: page start shows
 * the progress indicator and page finish hides it. Load errors are logged with the view's original
 * URL. Non-http URLs never load in the view: one that starts with the success prefix sets the
 * result and finishes, and any other is handed to startDeeplinkIntent.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.workout.model.DataUtils;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;

public class WebPageClient extends WebViewClient {

    public WebPageEvents.WebPageListener listener;

    public WebPageClient(WebPageEvents.WebPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The listener is cast to WebPageActivity.Listener to reach its presenter; a null listener
        // skips the indicator.
        if(listener != null) ((WebPageActivity.Listener) listener).presenter.presenter.hideProgressIndicator();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if(listener != null) ((WebPageActivity.Listener) listener).presenter.presenter.showProgressIndicator();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (view != null && view.getUrl() != null) {
            DataUtils.logError("WebView Error url: " + view.getOriginalUrl());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!url.startsWith("http")) {
            if(url.startsWith("velrato://success")) {
                ((WebPageActivity.Listener) listener).presenter.presenter.setResultAndFinish();
            } else {
                ((WebPageActivity.Listener) listener).presenter.presenter.startDeeplinkIntent(url);
            }
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
