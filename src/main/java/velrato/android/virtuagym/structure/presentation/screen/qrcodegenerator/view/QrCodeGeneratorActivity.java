package velrato.android.virtuagym.structure.presentation.screen.qrcodegenerator.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class QrCodeGeneratorActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, boolean checkInMode) {
            Intent intent = new Intent(context, QrCodeGeneratorActivity.class);
            intent.putExtra("extra_check_in_mode", checkInMode);
            return intent;
        }
    }
}
