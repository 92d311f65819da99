package velrato.android.virtuagym.structure.presentation.screen.settings.main.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class SettingsActivity extends app.settings.sync.SettingsScreen {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, SettingsActivity.class);
            return intent;
        }
    }
}
