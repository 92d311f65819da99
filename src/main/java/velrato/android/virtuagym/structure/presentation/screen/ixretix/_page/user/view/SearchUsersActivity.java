package velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class SearchUsersActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public final Presenter presenter = new Presenter();

    public Presenter getPresenter() {
        return presenter;
    }

    /** Publishes each query typed in the search bar to the query bus the users list refreshes on. */
    public static final class Presenter {
        public app.social.search.SearchQueryBus searchQueryBus = new app.social.search.SearchQueryBus();

        public void onSearchQueryChanged(String query) {
            searchQueryBus.publishQuery(query);
        }
    }

    public static final class Companion {

        public Intent createIntent(Context context, boolean forResult) {
            Intent intent = new Intent(context, SearchUsersActivity.class);
            intent.putExtra("extra_for_result", forResult);
            return intent;
        }
    }
}
