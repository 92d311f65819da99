package velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import app.activity.rest.update.DependencyFactory;
import app.deeplink.ActivityNavigator;
import app.ixretix.user.view.SearchBarClickListener;
import app.ixretix.user.view.SearchBarTextListener;
import app.ixretix.user.view.SearchUsersFragment;
import app.ixretix.user.view.UserListItemAction;
import app.resources.ids.ViewIds;
import app.usersearch.UserSearchBus;
import app.usersearch.model.UserSearchItem;
import rx.subscriptions.CompositeSubscription;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The members search: a search bar over the users list. Opened for a result, a tapped member is
 * handed back to the caller (as JSON, result code 601, as the social search does); otherwise the
 * member's profile opens.
 */
public class SearchUsersActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public final Presenter presenter = new Presenter();

    public ActivityNavigator navigator;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_users);
        navigator = ((velrato.android.virtuagym.injection.component.ActivityComponent) DependencyFactory.createActivityComponent(this)).provideNavigator();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.container, SearchUsersFragment.Companion.newInstance(false)).commitNow();
        }
        SearchBar searchBar = (SearchBar) _$_findCachedViewById(ViewIds.search_bar);
        searchBar.setOnQueryTextChangedListener(new SearchBarTextListener(this));
        searchBar.setOnClickListener(new SearchBarClickListener(this));
        searchBar.open(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().getBooleanExtra("extra_for_result", false)) {
            subscriptions.add(new UserSearchBus().subscribeInBackground(UserSearchBus.subject, new UserListItemAction<>(this)));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    /** Hands the tapped member back to the caller. */
    public static void onUserListItemClicked(SearchUsersActivity activity, UserSearchItem item) {
        activity.setResult(601, new Intent().putExtra("extra_social_search_item", new Gson().toJson(item)));
        activity.finish();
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
