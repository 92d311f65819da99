package velrato.android.virtuagym.structure.presentation.screen.webpage.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.ryu.R;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.ids.ViewIds;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoWebPageActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public HashMap cachedViews;
    public VideoEnabledWebChromeClient webChromeClient;

    public final void initNavigationBar() {
        setNavigationBarColor(R.color.white);
    }

    public final void initToolbar() {
        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(supportActionBar, "supportActionBar!!");
        supportActionBar.setTitle(getIntent().getStringExtra("extra_title"));
        displayCancel((BrandAwareToolbar) _$_findCachedViewById(ViewIds.toolbar));
    }

    private final void initWebView() {
        View inflate = getLayoutInflater().inflate(R.layout.view_loading_video, null);
        RelativeLayout nonVideoLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.nonVideoLayout);
        RelativeLayout videoLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.videoLayout);
        VideoEnabledWebView webView = (VideoEnabledWebView) _$_findCachedViewById(ViewIds.webView);
        this.webChromeClient = new VideoWebPageChromeClient(this, inflate, nonVideoLayout, videoLayout, inflate, webView);
        VideoEnabledWebChromeClient videoEnabledWebChromeClient = this.webChromeClient;
        if (videoEnabledWebChromeClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webChromeClient");
            throw null;
        }
        videoEnabledWebChromeClient.onToggledFullscreen = new FullscreenToggleListener(this);
        VideoEnabledWebView webView2 = (VideoEnabledWebView) _$_findCachedViewById(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView2, "webView");
        VideoEnabledWebChromeClient videoEnabledWebChromeClient2 = this.webChromeClient;
        if (videoEnabledWebChromeClient2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webChromeClient");
            throw null;
        }
        webView2.setWebChromeClient(videoEnabledWebChromeClient2);
        VideoEnabledWebView webView3 = (VideoEnabledWebView) _$_findCachedViewById(ViewIds.webView);
        Intrinsics.checkNotNullExpressionValue(webView3, "webView");
        webView3.setWebViewClient(new InsideWebViewClient());
        ((VideoEnabledWebView) _$_findCachedViewById(ViewIds.webView)).loadUrl(getIntent().getStringExtra("extra_url"));
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    public static final void refreshToolbar(VideoWebPageActivity activity) {
        activity.initToolbar();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        VideoEnabledWebChromeClient videoEnabledWebChromeClient = this.webChromeClient;
        if (videoEnabledWebChromeClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webChromeClient");
            throw null;
        }
        // A fullscreen video is closed first; otherwise the web history is walked back before leaving.
        boolean handled;
        if (videoEnabledWebChromeClient.isVideoFullscreen) {
            videoEnabledWebChromeClient.onHideCustomView();
            handled = true;
        } else {
            handled = false;
        }
        if (!handled) {
            VideoEnabledWebView webView = (VideoEnabledWebView) _$_findCachedViewById(ViewIds.webView);
            if (webView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (webView.canGoBack()) {
                VideoEnabledWebView webView2 = (VideoEnabledWebView) _$_findCachedViewById(ViewIds.webView);
                if (webView2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                webView2.goBack();
                return;
            }
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        initToolbar();
    }

    @Override // velrato.android.common.structure.presentation.base.BaseActivity, androidx.fragment.app.FragmentActivity, androidx.core.app.ComponentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_webview);
        initWebView();
        initToolbar();
        initNavigationBar();
        RelativeLayout nonVideoLayout = (RelativeLayout) _$_findCachedViewById(ViewIds.nonVideoLayout);
        Intrinsics.checkNotNullExpressionValue(nonVideoLayout, "nonVideoLayout");
        ViewUtils.prepareLayout(nonVideoLayout);
    }

    public static final String getTitleExtraKey() {
        return "extra_title";
    }

    public static final String getUrlExtraKey() {
        return "extra_url";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context, String url, String title) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, VideoWebPageActivity.class);
            String urlExtraKey = VideoWebPageActivity.getUrlExtraKey();
            intent.putExtra(urlExtraKey, url);
            String titleExtraKey = VideoWebPageActivity.getTitleExtraKey();
            intent.putExtra(titleExtraKey, title);
            return intent;
        }
    }

    public final class InsideWebViewClient extends WebViewClient {
        public InsideWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
