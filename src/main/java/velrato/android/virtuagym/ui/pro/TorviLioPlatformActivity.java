package velrato.android.virtuagym.ui.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.core.BaseApplication;
import app.torvilio.TorviLioWebClient;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.common.structure.presentation.base.BaseActivity;

/**
 * The premium platform screen the navigator opens for premium users: the primary club's pro link in a web view,
 * whose client signs in with the stored credentials and ends at the payment result.
 */
public class TorviLioPlatformActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_torvilio_platform);
        WebView webView = findViewById(R.id.pro_platform_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new TorviLioWebClient(this, null));
        webView.loadUrl(BaseApplication.preferences.prefs.getString("primary_club.pro_link", ""));
    }

    public final SignupResult proPreferences = new SignupResult();

    /** The end of the web signup: once its result dialog is confirmed the screen closes. */
    public final class SignupResult {
        public void onSignupResultConfirmed() {
            finish();
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TorviLioPlatformActivity.class);
    }
}
