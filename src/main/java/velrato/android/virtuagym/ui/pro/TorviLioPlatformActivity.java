package velrato.android.virtuagym.ui.pro;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** The premium platform screen the navigator opens for premium users. */
public class TorviLioPlatformActivity extends BaseActivity {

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
