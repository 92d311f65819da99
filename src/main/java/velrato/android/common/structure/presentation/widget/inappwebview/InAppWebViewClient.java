package velrato.android.common.structure.presentation.widget.inappwebview;

import app.webview.WebPageClient;
import app.webview.WebPageEvents;

/** The web client of the in-app web view: page progress and app links go to the screen's listener. */
public class InAppWebViewClient extends WebPageClient {

    public InAppWebViewClient(WebPageEvents.WebPageListener listener) {
        super(listener);
    }
}
