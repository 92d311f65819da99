package velrato.android.virtuagym.structure.presentation.screen.webpage.video;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view of the video page: JavaScript on, so embedded players run. */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
