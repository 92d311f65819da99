package app.landing;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class LandingPageActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, boolean showLogin) {
            Intent intent = new Intent(context, LandingPageActivity.class);
            intent.putExtra("extra_show_login", showLogin);
            return intent;
        }
    }
}
