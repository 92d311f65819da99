package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import connection.overview.presenter.ConnectionOverviewPresenter;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ConnectionOverviewActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public final ConnectionOverviewPresenter presenter = new ConnectionOverviewPresenter();

    public ConnectionOverviewPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, ConnectionOverviewActivity.class);
            return intent;
        }
    }
}
