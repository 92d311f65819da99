package velrato.android.virtuagym.structure.presentation.screen.ixretix.view;

import android.content.Context;
import android.content.Intent;
import app.social.search.model.SearchType;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class IxreTixActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, SearchType searchType, boolean startWithSearch, boolean forResult) {
            Intent intent = new Intent(context, IxreTixActivity.class);
            intent.putExtra("extra_search_type", searchType);
            intent.putExtra("extra_start_with_search", startWithSearch);
            intent.putExtra("extra_for_result", forResult);
            return intent;
        }
    }
}
