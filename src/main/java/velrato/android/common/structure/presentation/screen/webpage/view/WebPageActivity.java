/*
 * Hosts a single web page in an in-app web view and follows a view/presenter split: the activity
 * renders and the injected WebPagePresenter drives loading. Callers build the launch Intent
 * through Companion.createIntent, which stores the URL, toolbar title and two flags as extras;
 * onCreate reads them back, wires the web view and hands the URL to the presenter, which calls
 * back into loadWebPage. Views are looked up through a lazily built id-to-View cache shared by
 * every method. The presenter and permission requester fields must be filled by injectDependencies
 * before onCreate touches them.
 */
package velrato.android.common.structure.presentation.screen.webpage.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import app.workout.model.DataUtils;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.injection.IntentLauncher;
import app.permission.PermissionRequester;
import velrato.android.common.structure.presentation.screen.webpage.presenter.WebPagePresenter;
import velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewClient;
import velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewImpl;
import app.webview.WebPageEvents;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;

import app.resources.AnimResources;
import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.ResourceIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public class WebPageActivity extends BaseActivity implements WebPageView {

    public static final Companion companion = new Companion(null);

    /**
     * Carries the presenter into the in-app web view client so page events built from
     * WebPageEvents can reach it.
     */
    public final class Listener implements WebPageEvents.WebPageListener {

        public WebPagePresenter presenter;

        /**
         * A null presenter fails fast through Kotlin's Intrinsics, which throws before the
         * explicit throw null is reached.
         */
        public Listener(WebPagePresenter presenter) {
            if (presenter != null) {
                this.presenter = presenter;
                return;
            }
            Intrinsics.checkNotNullParameter(null, "presenter");
            throw null;
        }
    }

    /**
     * Filled by dependency injection in onCreate; every access checks for null and throws an
     * uninitialized-property exception instead of a plain NullPointerException.
     */
    public WebPagePresenter presenter;
    public PermissionRequester permissionRequester;

    /**
     * Must run after setContentView and before any use of presenter or permissionRequester, which
     * is the order onCreate follows.
     */
    public void injectDependencies() {
        ViewUtils.getComponent(this).inject(this);
    }

    @Override
    public void hideProgressIndicator() {
        ProgressBar progressBar = (ProgressBar)_$_findCachedViewById(ResourceIds.progress_bar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_bar");
        // Visibility 8 is View.GONE, so the bar frees its layout space instead of only turning
        // invisible.
        progressBar.setVisibility(8);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Only the open-in-browser item is handled here; all other items, such as the cancel or
        // home button, fall through to the base activity.
        if (menuItem.getItemId() != ResourceIds.menu_open_in_browser) {
            return super.onOptionsItemSelected(menuItem);
        }
        WebPagePresenter webPagePresenter = this.presenter;
        if (webPagePresenter != null) {
            String url = getUrl();
            // Opens the URL from the launch Intent through the launcher's context, so a page the
            // user navigated to inside the web view is not what opens in the browser.
            IntentLauncher.openUrl(webPagePresenter.intentLauncher.context, url);
            return true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void setResultAndFinish() {
        // -1 is Activity.RESULT_OK; the overridden finish below also plays the closing animation.
        setResult(-1);
        finish();
    }

    @Override
    public void startDeeplinkIntent(String str) {
        if (str != null) {
            // Any failure to launch, for example no app able to handle the URI, is logged and
            // swallowed so the web page stays open.
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                startActivity(intent);
            } catch (Exception e) {
                DataUtils.logException(e);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
    }

    public final PermissionRequester getPermissionRequester() {
        PermissionRequester permissionRequester = this.permissionRequester;
        if (permissionRequester != null) {
            return permissionRequester;
        }
        Intrinsics.throwUninitializedPropertyAccessException("permissionRequester");
        throw null;
    }

    @Override
    public void showProgressIndicator() {
        ProgressBar progressBar = (ProgressBar)_$_findCachedViewById(ResourceIds.progress_bar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progress_bar");
        // Visibility 0 is View.VISIBLE, the counterpart of hideProgressIndicator.
        progressBar.setVisibility(0);
    }

    /**
     * Kept as its own method so a subclass can supply a different client while onCreate's wiring
     * stays the same.
     */
    public InAppWebViewClient createInAppWebViewClient(Listener listener) {
        if (listener != null) {
            return new InAppWebViewClient(listener);
        }
        Intrinsics.checkNotNullParameter(null, "listener");
        throw null;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close path, including setResultAndFinish, so the screen always slides out
        // to the right.
        overridePendingTransition(AnimResources.push_in_from_background_right, AnimResources.push_out_to_right);
    }

    @Override
    public String getUrl() {
        String stringExtra = getIntent().getStringExtra("extra_url");
        // Throws if the launch Intent has no URL extra; createIntent always sets one, so only
        // Intents built some other way can hit this.
        Intrinsics.checkExpressionValueIsNotNull(stringExtra, "intent.getStringExtra(EXTRA_URL)");
        return stringExtra;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        ActionBar supportActionBar;
        ActionBar supportActionBar2;
        if (configuration == null) {
            Intrinsics.checkNotNullParameter(null, "newConfig");
            throw null;
        }
        super.onConfigurationChanged(configuration);
        // Orientation 2 is landscape: flag 4 hides the status bar and the action bar is hidden
        // too, giving the page the whole screen.
        if (configuration.orientation == 2) {
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            View decorView = window.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            decorView.setSystemUiVisibility(4);
            supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.hide();
            }
        } else if (configuration.orientation == 1) {
            Window window2 = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window2, "window");
            View decorView2 = window2.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView2, "window.decorView");
            decorView2.setSystemUiVisibility(0);
            setStatusBarColor();
            supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first, since every cached view lookup below goes through
        // findViewById.
        setContentView(LayoutIds.activity_web_page);
        injectDependencies();
        // A missing title extra gives null, which the toolbar accepts; the title is set before the
        // toolbar becomes the support action bar.
        String stringExtra = getIntent().getStringExtra("extra_title");
        BrandAwareToolbar brandAwareToolbar = (BrandAwareToolbar)_$_findCachedViewById(ResourceIds.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(brandAwareToolbar, "toolbar");
        brandAwareToolbar.setTitle(stringExtra);
        setSupportActionBar((BrandAwareToolbar)_$_findCachedViewById(ResourceIds.toolbar));
        displayCancel((BrandAwareToolbar)_$_findCachedViewById(ResourceIds.toolbar));
        setNavigationBarColor(ColorRes2.white);
        InAppWebViewImpl inAppWebViewImpl = (InAppWebViewImpl)_$_findCachedViewById(ResourceIds.in_app_web_view);
        Intent intent = getIntent();
        // Cookies default to accepted when the extra is absent, matching the default in
        // createIntent$default.
        inAppWebViewImpl.setAcceptCookies(intent.getBooleanExtra("extra_accept_cookies", true));
        InAppWebViewImpl inAppWebViewImpl2 = (InAppWebViewImpl)_$_findCachedViewById(ResourceIds.in_app_web_view);
        WebPagePresenter webPagePresenter = this.presenter;
        if (webPagePresenter != null) {
            // The client is installed before settings are applied and before any URL loads, so the
            // first page's events already reach the presenter.
            inAppWebViewImpl2.setInAppWebViewClient(createInAppWebViewClient(new Listener(webPagePresenter)));
            InAppWebViewImpl inAppWebViewImpl3 = (InAppWebViewImpl)_$_findCachedViewById(ResourceIds.in_app_web_view);
            Intrinsics.checkExpressionValueIsNotNull(inAppWebViewImpl3, "in_app_web_view");
            inAppWebViewImpl3.setupSettings();
            ((InAppWebViewImpl)_$_findCachedViewById(ResourceIds.in_app_web_view)).getSettings().setGeolocationEnabled(true);
            ((InAppWebViewImpl)_$_findCachedViewById(ResourceIds.in_app_web_view)).setWebChromeClient(new WebPageChromeClient(this));
            WebPagePresenter webPagePresenter2 = this.presenter;
            if (webPagePresenter2 != null) {
                // Binds this activity as the presenter's view; the call on the next line goes back
                // through that field into this activity's loadWebPage, which is what starts the
                // actual page load.
                webPagePresenter2.presenter = this;
                webPagePresenter2.presenter.loadWebPage(getUrl());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intent intent = getIntent();
        // Returning false keeps the options menu from showing, so the open-in-browser item never
        // appears when the caller forbids it; the flag defaults to allowed.
        if (!intent.getBooleanExtra("extra_allow_open_in_browser", true)) {
            return false;
        }
        getMenuInflater().inflate(MenuIds.menu_webview_options, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void loadWebPage(String url) {
        if (url != null) {
            ((InAppWebViewImpl)_$_findCachedViewById(ResourceIds.in_app_web_view)).loadUrl(url);
        } else {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
    }

    /**
     * These four accessors return the extra keys used by createIntent, onCreate and
     * onCreateOptionsMenu; the literals in those methods must stay equal to them.
     */
    public static final String getAcceptCookiesExtraKey() {
        return "extra_accept_cookies";
    }

    public static final String getAllowOpenInBrowserExtraKey() {
        return "extra_allow_open_in_browser";
    }

    public static final String getTitleExtraKey() {
        return "extra_title";
    }

    public static final String getUrlExtraKey() {
        return "extra_url";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Bits set in mask select the default value (true) for the matching flag.
        public static Intent createIntent$default(Companion companion, Context context, String url, String title, boolean acceptCookies, boolean allowOpenInBrowser, int mask) {
            // Bit 8 matches the fourth parameter and bit 16 the fifth; for example, mask 24 forces
            // both flags to true, while mask 8 forces only acceptCookies and keeps
            // allowOpenInBrowser as passed.
            if ((8 & mask) != 0) {
                acceptCookies = true;
            }
            if ((16 & mask) != 0) {
                allowOpenInBrowser = true;
            }
            // Delegates to the shared static Companion instance, not the companion argument.
            return companion.createIntent(context, url, title, acceptCookies, allowOpenInBrowser);
        }

        /**
         * Context, url and title are all required, and each missing one throws through Intrinsics;
         * the two booleans have no default at this level.
         */
        public final Intent createIntent(Context context, String url, String title, boolean acceptCookies, boolean allowOpenInBrowser) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (url == null) {
                Intrinsics.checkNotNullParameter(null, "url");
                throw null;
            } else if (title != null) {
                Intent intent = new Intent(context, WebPageActivity.class);
                getUrlExtraKey();
                intent.putExtra("extra_url", url);
                getTitleExtraKey();
                intent.putExtra("extra_title", title);
                getAcceptCookiesExtraKey();
                intent.putExtra("extra_accept_cookies", acceptCookies);
                getAllowOpenInBrowserExtraKey();
                intent.putExtra("extra_allow_open_in_browser", allowOpenInBrowser);
                return intent;
            } else {
                Intrinsics.checkNotNullParameter(null, "title");
                throw null;
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Dropping the map contents forces the next lookup of each id to call findViewById again.
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public HashMap cachedViews;

    @Override
    public View _$_findCachedViewById(int i) {
        // The map is created on first lookup, so the cache costs nothing until a view is
        // requested.
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View view = (View) this.cachedViews.get(i);
        // A null result is stored as well, but the get still yields null, so an id missing from
        // the layout is searched again on every call.
        if (view == null) {
            View findViewById = findViewById(i);
            this.cachedViews.put(i, findViewById);
            return findViewById;
        }
        return view;
    }
}
