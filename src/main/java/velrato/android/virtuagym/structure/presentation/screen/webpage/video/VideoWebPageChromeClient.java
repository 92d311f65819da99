package velrato.android.virtuagym.structure.presentation.screen.webpage.video;

import android.view.View;
import android.view.ViewGroup;

/** The video page's chrome client, for the page's layouts and loading view. */
public class VideoWebPageChromeClient extends VideoEnabledWebChromeClient {

    public final VideoWebPageActivity activity;

    public VideoWebPageChromeClient(VideoWebPageActivity activity, View root, View activityNonVideoView,
            ViewGroup activityVideoView, View loadingView, VideoEnabledWebView webView) {
        super(activityNonVideoView, activityVideoView, loadingView, webView);
        this.activity = activity;
    }
}
