package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.content.Context;
import android.content.Intent;

import app.group.detail.actions.GroupDetailPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class GroupDetailActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public GroupDetailPresenter presenter;

    public GroupDetailPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context, int groupId) {
            Intent intent = new Intent(context, GroupDetailActivity.class);
            intent.putExtra("extra_group_id", groupId);
            return intent;
        }
    }
}
