/*
 * Shows a web page that activates a coach client's account by opening an invite-signup path built
 * from the stored selected member id and an activation code passed in the launching Intent.
 * Callers build that Intent with Companion.createIntent. When created, the activity shows a cancel
 * toolbar and a white navigation bar, and getFragment supplies the web fragment. A URL listener on
 * that fragment sets RESULT_OK and closes the activity once a loaded page falls outside the invite
 * path. A lazily built map caches views found by id.
 */
package app.coach.client.activate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import velrato.android.virtuagym.pro.ryu.R;

import app.core.BaseApplication;
import ui.web.WebFragment;
import app.android.fitness.structure.presentation.base.FragmentWrapperActivity;
import app.webauth.WebViewDialogFragment;
import strength.editor.listeners.ContentResizer;

import java.util.HashMap;

public final class ActivateElriTecWebViewActivity extends FragmentWrapperActivity {
    public HashMap _$_findViewCache;
    private static final String EXTRA_ACTIVATION_KEY = "extra_activation_key";
    public static final ActivateElriTecWebViewActivity.Companion Companion = new ActivateElriTecWebViewActivity.Companion();
    
    @Override()
    public void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayCancel(toolbar);
        setNavigationBarColor(R.color.white);
        // Registers itself with this activity; the instance is not kept.
        new ContentResizer(this);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public androidx.fragment.app.Fragment getFragment() {
        String url = generateActivationUrl();
        String title = getString(R.string.activate_manually);
        WebFragment fragment = WebViewDialogFragment.newInstance(title, url, "autologin");
        // Any loaded URL missing either "signup" or "invite" ends the activity with RESULT_OK,
        // while "/signup/invite/42-abc" contains both and keeps it open.
        fragment.urlListener = new WebFragment.UrlListener() {
            @Override
            public final void onUrlLoaded(String loadedUrl) {
                // Leaving the signup/invite pages means the activation is done.
                if (!loadedUrl.contains("signup") || !loadedUrl.contains("invite")) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        };
        return fragment;
    }
    
    private final java.lang.String generateActivationUrl() {
        // The member id is stored as an int, defaults to 0 when absent and is widened to long, so
        // member 42 with code "abc" gives "/signup/invite/42-abc".
        return "/signup/invite/" + (long) BaseApplication.prefs.getInt("selected_coach_client.member_id", 0) + "-"
                + getIntent().getStringExtra(EXTRA_ACTIVATION_KEY);
    }
    
    public ActivateElriTecWebViewActivity() {
        super();
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    @java.lang.Override()
    public android.view.View _$_findCachedViewById(int id) {
        // The map is created on the first lookup, not at construction.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // A view that findViewById cannot find is stored as null, so the next get misses and the
        // view is searched for again.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final android.content.Intent createIntent(@org.jetbrains.annotations.NotNull()
        Context context, @org.jetbrains.annotations.NotNull()
        java.lang.String activationCode) {
            Intent intent = new Intent(context, ActivateElriTecWebViewActivity.class);
            // Stored under the same key that generateActivationUrl reads back from the Intent.
            intent.putExtra(EXTRA_ACTIVATION_KEY, activationCode);
            return intent;
        }
        
        private Companion() {
            super();
        }
    }
}
