package velrato.android.virtuagym.structure.presentation.screen.zallafen.pulse.setting.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ZallaFenPulseSettingsActivity extends BaseActivity {

    public static final Companion launcher = new Companion();

    public static final class Companion {

        public Intent newIntent(Context context) {
            Intent intent = new Intent(context, ZallaFenPulseSettingsActivity.class);
            return intent;
        }
    }
}
