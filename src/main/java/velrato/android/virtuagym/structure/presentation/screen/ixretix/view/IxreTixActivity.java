package velrato.android.virtuagym.structure.presentation.screen.ixretix.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.di.component.ActivityComponent;
import app.activity.rest.update.DependencyFactory;
import app.resources.ids.ViewIds;
import app.social.search.SearchQueryBus;
import app.social.search.group.GroupItemBus;
import app.social.search.model.SearchType;
import app.social.search.presenter.GroupResultAction;
import app.social.search.presenter.MemberResultAction;
import app.social.search.presenter.SearchPresenter;
import app.social.search.view.SearchPageChangeListener;
import app.social.search.view.SearchPagerAdapter;
import app.social.search.view.SearchQueryListener;
import app.usersearch.UserSearchBus;
import com.google.android.material.tabs.TabLayout;
import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.search.SearchBar;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The social search: members and groups pages under one search bar; each query goes to both
 * pages. Opened for a result, a tapped member or group is handed back to the caller.
 */
public class IxreTixActivity extends BaseActivity implements SearchPresenter.SearchView {

    public static final Companion companion = new Companion();

    public SearchPresenter presenter;

    public SearchPresenter getPresenter() {
        return presenter;
    }

    /** The screen's analytics, sent through the activity component's tracker. */
    public FirebaseAnalyticsInteractor getAnalyticsInteractor() {
        return new FirebaseAnalyticsInteractor(((ActivityComponent) DependencyFactory.createActivityComponent(this)).provideAlarmScheduler());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ixre_tix);
        presenter = new SearchPresenter();
        presenter.navigator = ((velrato.android.virtuagym.injection.component.ActivityComponent) DependencyFactory.createActivityComponent(this)).provideNavigator();
        presenter.searchResultInteractor = new UserSearchBus();
        presenter.memberSearchInteractor = new GroupItemBus();
        presenter.searchInteractor = new SearchQueryBus();
        presenter.view = this;

        ViewPager pager = (ViewPager) _$_findCachedViewById(ViewIds.view_pager);
        pager.setAdapter(new SearchPagerAdapter(this, getSupportFragmentManager(), isConnected()));
        pager.addOnPageChangeListener(new SearchPageChangeListener(this));
        ((TabLayout) _$_findCachedViewById(ViewIds.tabs)).setupWithViewPager(pager);
        // The groups page opens first when the search is for groups.
        if (getIntent().getSerializableExtra("extra_search_type") == SearchType.GROUP) {
            pager.setCurrentItem(1);
        }
        SearchBar searchBar = (SearchBar) _$_findCachedViewById(ViewIds.search_bar);
        searchBar.setOnQueryTextChangedListener(new SearchQueryListener(this));
        if (getIntent().getBooleanExtra("extra_start_with_search", false)) {
            searchBar.open(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscriptions.add(presenter.searchResultInteractor.subscribeInBackground(UserSearchBus.subject, new MemberResultAction(presenter)));
        presenter.subscriptions.add(presenter.memberSearchInteractor.subscribeInBackground(GroupItemBus.itemSubject, new GroupResultAction(presenter)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.subscriptions.clear();
    }

    /** Hands the tapped item (as JSON) back to the caller under its result code. */
    @Override
    public void showError(String json, int code) {
        setResult(code, new Intent().putExtra("extra_social_search_item", json));
        finish();
    }

    /** Opened for a result. */
    @Override
    public boolean isConnected() {
        return getIntent().getBooleanExtra("extra_for_result", false);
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
