package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import android.content.Context;
import android.content.Intent;
import app.group.overview.GroupOverviewPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class GroupOverviewActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public GroupOverviewPresenter presenter;

    public GroupOverviewPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, GroupOverviewActivity.class);
            return intent;
        }
    }
}
