package velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class SearchUsersActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, boolean forResult) {
            Intent intent = new Intent(context, SearchUsersActivity.class);
            intent.putExtra("extra_for_result", forResult);
            return intent;
        }
    }
}
