package velrato.android.virtuagym.ui.pro;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** The premium platform screen the navigator opens for premium users. */
public class TorviLioPlatformActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TorviLioPlatformActivity.class);
    }
}
