/*
 * Moves a page's full-screen video between the page and a container of the activity. WebView hands
 * onShowCustomView the player's view and a callback, which are kept until onHideCustomView removes
 * the view, tells the callback and clears both. The flag marks the time in between. A listener set
 * on onToggledFullscreen hears true after each show and false after each hide, so the activity can
 * adjust its window.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.video;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lets a web page play its video full screen: the video's view goes into the video layout while
 * the page (the non-video layout) is hidden, and comes back out on hide or back. The loading view
 * shows while the video loads; onToggledFullscreen hears each switch.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public final View activityNonVideoView;

    public final ViewGroup activityVideoView;

    public final View loadingView;

    public final VideoEnabledWebView webView;

    /**
     * True from a show until the matching hide; it makes a hide without an open video do nothing.
     */
    public boolean isVideoFullscreen;

    public Function1<Boolean, Unit> onToggledFullscreen;

    /**
     * Held only between show and hide so that hide can remove exactly the view that show added.
     */
    private View videoView;

    private CustomViewCallback videoViewCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView, View loadingView,
            VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        videoView = view;
        videoViewCallback = callback;
        isVideoFullscreen = true;
        // INVISIBLE keeps the page's place in the layout while the video covers the screen.
        activityNonVideoView.setVisibility(View.INVISIBLE);
        // The player's view fills the whole video container.
        activityVideoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activityVideoView.setVisibility(View.VISIBLE);
        if (onToggledFullscreen != null) {
            onToggledFullscreen.invoke(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // A hide without a show, or a second hide, returns here, so the callback is told at most
        // once per show.
        if (!isVideoFullscreen) {
            return;
        }
        activityVideoView.setVisibility(View.INVISIBLE);
        activityVideoView.removeView(videoView);
        activityNonVideoView.setVisibility(View.VISIBLE);
        if (videoViewCallback != null) {
            // Tells WebView the custom view is gone so the page can go on with its inline player.
            videoViewCallback.onCustomViewHidden();
        }
        isVideoFullscreen = false;
        // Dropping both references lets the next show start fresh.
        videoView = null;
        videoViewCallback = null;
        if (onToggledFullscreen != null) {
            onToggledFullscreen.invoke(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // With no loading view supplied, WebView's default progress view is used.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        }
        return super.getVideoLoadingProgressView();
    }
}
