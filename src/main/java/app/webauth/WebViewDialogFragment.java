package app.webauth;

import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;

import app.core.BaseApplication;
import ui.web.WebFragment;

/**
 * Web fragment whose title, URL and auth method come from its arguments. On resume, it turns on
 * JavaScript and cookies and puts the title in the action bar. getUrl wraps the URL in the
 * autologin URL when the auth method asks for it. Instances are made through newInstance, which
 * always sets all three arguments.
 */
@Deprecated
public class WebViewDialogFragment extends WebFragment {
    public String authMethod;
    public String title = "";
    public String url;

    public static WebViewDialogFragment newInstance(String str, String str2, String str3) {
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        bundle.putString("url", str2);
        bundle.putString("auth_method", str3);
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        webViewDialogFragment.setArguments(bundle);
        return webViewDialogFragment;
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing keys become empty strings, so getUrl can compare authMethod without a null
            // check.
            this.url = arguments.getString("url", "");
            this.title = arguments.getString("title", "");
            this.authMethod = arguments.getString("auth_method", "");
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        this.webView.getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptCookie(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(this.title);
    }

    @Override // ui.web.WebFragment
    public String getUrl() {
        // Any other auth method loads the stored URL as given, with no credentials.
        if (this.authMethod.equals("vgbasicauth") || this.authMethod.equals("autologin")) {
            return BaseApplication.buildAutologinUrl(getActivity(), this.url);
        }
        return this.url;
    }
}
