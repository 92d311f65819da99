/*
 * Supplies the InAppWebViewImpl that the inherited back-key handling steps back through.
 */
package app.webview;

import velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewImpl;

public class WebViewBackHandler extends BackKeyListener {

    public InAppWebViewImpl webView;

    public WebViewBackHandler(InAppWebViewImpl webView) {
        this.webView = webView;
    }
}
