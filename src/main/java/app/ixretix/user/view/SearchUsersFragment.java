/*
 * Fragment that shows a paged, searchable list of users and acts as the presenter's view.
 * onViewCreated builds the presenter and its repositories by hand and sets up the RecyclerView,
 * adapter and endless-scroll pagination. It then attaches itself as the view and starts the first
 * load. onPause and onResume stop and restart the presenter's query subscription, and view lookups
 * go through a per-view cache that onDestroyView empties.
 */
package app.ixretix.user.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.api.usercompact.UserCompactApi;
import app.di.component.ElraLorComponent;
import g.a.b.f.b.c.following.repository.FollowingRepository;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.resources.ids.ViewIds;
import app.scrolling.EndlessScrollListener;
import app.scrolling.EndlessScrollState;
import app.social.search.SearchQueryBus;
import app.ixretix.user.presenter.SearchUsersPresenter;
import app.usersearch.UserSearchBus;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import app.usersearch.repository.UserSearchManager;
import app.usersearch.view.UserSearchAdapter;
import app.users.compact.UserCompactMapper;

import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;
import java.util.List;

/**
 * Displays a searchable list of users.
 */
public final class SearchUsersFragment extends Fragment implements SearchUsersPresenter.View {

    public SearchUsersPresenter presenter;

    public UserSearchAdapter adapter;

    public EndlessScrollState paginationHandler;
    /**
     * Maps view ids to found views; it is created lazily by _$_findCachedViewById.
     */
    public HashMap cachedViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_search, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the cache drops references to the destroyed view hierarchy, so a recreated view
        // is looked up afresh instead of returning old views.
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // The presenter's showLoader clears its subscriptions, so search queries are not delivered
        // while the fragment is paused.
        presenter.showLoader();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-subscribes to search queries; onViewCreated runs before onResume in the fragment
        // lifecycle, so the presenter already exists here.
        presenter.showList();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Dependencies are wired by hand, and each repository gets its own api client from the
        // component.
        ElraLorComponent component = (ElraLorComponent)
                DependencyFactory.createFeatureComponent(getActivity());
        SearchUsersPresenter s = new SearchUsersPresenter();
        s.router = component.createFolderSettings();
        s.cache = new UserSearchBus();
        UserSearchManager userSearchManager = new UserSearchManager();
        userSearchManager.source = component.createApiClient();
        userSearchManager.userSearchApi = new UserCompactApi();
        userSearchManager.userSearchCache = new UserCompactMapper();
        component.getUserDetails();
        s.userRepository = userSearchManager;
        FollowingRepository followingRepository = new FollowingRepository();
        followingRepository.source = component.createApiClient();
        followingRepository.apiRequester = new UserCompactApi();
        followingRepository.syncTransformer = new UserCompactMapper();
        followingRepository.database = component.getUserDetails();
        s.followingRepository = followingRepository;
        s.userListItemMapper = new UserSearchMapper();
        s.threadTransformer = new SearchQueryBus();
        presenter = s;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((RecyclerView) _$_findCachedViewById(ViewIds.list)).setLayoutManager(layoutManager);

        adapter = new UserSearchAdapter();
        ((RecyclerView) _$_findCachedViewById(ViewIds.list)).setAdapter(adapter);

        // The page size of 30 from getPageSize is handed to the scroll state, and
        // PaginationListener turns its page requests into presenter.loadPage calls.
        paginationHandler = new EndlessScrollState((RecyclerView) _$_findCachedViewById(ViewIds.list), layoutManager, getPageSize());
        paginationHandler.loader = new PaginationListener(SearchUsersFragment.this);
        EndlessScrollListener scrollListener = new EndlessScrollListener(paginationHandler);
        paginationHandler.recyclerView.setOnScrollListener(scrollListener);

        // Both view fields must be set before refresh, since fetchUsers and hideList cast view2 to
        // this fragment.
        presenter.view2 = SearchUsersFragment.this;
        presenter.view = SearchUsersFragment.this;
        presenter.view.showLoader();
        presenter.refresh();
    }

    @Override
    public void showList() {
        ViewUtils.show((RecyclerView) _$_findCachedViewById(ViewIds.list));
    }

    @Override
    public int getPageSize() {
        return 30;
    }

    @Override
    public void appendItems(List<UserSearchItem> items) {
        // The insert starts at the old size: with 30 items already shown and 30 appended, rows 30
        // to 59 are announced as inserted, avoiding a full rebind.
        int positionStart = adapter.items.size();
        int itemCount = items.size();
        adapter.items.addAll(items);
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void hideLoader() {
        ViewUtils.hide((BrandAwareLoader) _$_findCachedViewById(ViewIds.loader));
    }

    @Override
    public void showLoader() {
        ViewUtils.show((BrandAwareLoader) _$_findCachedViewById(ViewIds.loader));
    }

    public void setNoContentMessage(int stringResId) {
        ((NoContentView) _$_findCachedViewById(ViewIds.no_content)).setText(stringResId);
    }

    @Override
    public void hideList() {
        ViewUtils.hide((RecyclerView) _$_findCachedViewById(ViewIds.list));
    }

    @Override
    public void showNoContent() {
        ((NoContentView) _$_findCachedViewById(ViewIds.no_content)).show();
    }

    @Override
    public void hideNoContent() {
        ViewUtils.hide((NoContentView) _$_findCachedViewById(ViewIds.no_content));
    }

    @Override
    public void showItems(List<UserSearchItem> items) {
        // The adapter keeps this list itself, so it must be mutable for later appendItems calls to
        // addAll into it.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetPagination() {
        paginationHandler.reset();
    }

    public View _$_findCachedViewById(int resourceId) {
        if (cachedViews == null) {
            cachedViews = new HashMap();
        }

        // A miss, including a cached null, falls through to findViewById. When the fragment has no
        // view, getView() is null and null is returned without caching anything.
        View view = (View) cachedViews.get(resourceId);
        if (view == null) {
            if (getView() == null) return null;

            view = getView().findViewById(resourceId);
            cachedViews.put(resourceId, view);
        }

        return view;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final SearchUsersFragment newInstance(boolean showFollowingOnly) {
            SearchUsersFragment searchUsersFragment = new SearchUsersFragment();
            Bundle bundle = new Bundle();


            // fetchUsers reads this flag to switch to followed users only, so fragments must be
            // made here for getArguments to be non-null.
            bundle.putBoolean("extra_search_following_only", showFollowingOnly);
            searchUsersFragment.setArguments(bundle);
            return searchUsersFragment;
        }

        private Companion() {

        }

    }
}
