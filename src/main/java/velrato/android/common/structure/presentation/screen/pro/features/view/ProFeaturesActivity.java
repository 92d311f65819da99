package velrato.android.common.structure.presentation.screen.pro.features.view;

import android.content.Context;
import android.content.Intent;

import app.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;

// Written for the screen cycle (cycA): the pro features screen in its plainest form; the navigator
// opens it and the activity component gives it its presenter.
public class ProFeaturesActivity extends BaseActivity {
    public static final Companion companion = new Companion();

    public ProFeaturesPresenter presenter;

    public static final class Companion {
        public Intent createIntent(Context context) {
            return new Intent(context, ProFeaturesActivity.class);
        }
    }

    public ProFeaturesPresenter getPresenter() {
        return presenter;
    }
}
