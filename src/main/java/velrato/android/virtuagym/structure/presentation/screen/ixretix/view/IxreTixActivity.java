package velrato.android.virtuagym.structure.presentation.screen.ixretix.view;

import android.content.Context;
import android.content.Intent;
import app.di.component.ActivityComponent;
import app.activity.rest.update.DependencyFactory;
import app.social.search.model.SearchType;
import app.social.search.presenter.SearchPresenter;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class IxreTixActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public SearchPresenter presenter;

    public SearchPresenter getPresenter() {
        return presenter;
    }

    /** The screen's analytics, sent through the activity component's tracker. */
    public FirebaseAnalyticsInteractor getAnalyticsInteractor() {
        return new FirebaseAnalyticsInteractor(((ActivityComponent) DependencyFactory.createActivityComponent(this)).provideAlarmScheduler());
    }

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
