/*
 * Shows the group results of the social search in a fragment. onViewCreated builds a group
 * repository and presenter by hand, makes this fragment the presenter's view, and sets up a list
 * whose endless-scroll state asks a PaginationListener for more pages before it requests page 1.
 * Query changes from the presenter's bus are handled only between onResume, which subscribes, and
 * onPause, which clears the subscriptions. Views looked up by id are cached in a map that
 * onDestroyView empties.
 */
package app.social.search.group.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.rest.update.DependencyFactory;
import app.group.api.GroupApi;
import app.group.repository.GroupRepository;
import app.group.storage.GroupMapper;
import app.profile.store.UserProfile;
import app.resources.ids.ViewIds;
import app.scrolling.EndlessScrollListener;
import app.scrolling.EndlessScrollState;
import app.social.search.SearchQueryBus;
import app.social.search.group.presenter.QueryChangedAction;
import app.social.search.group.presenter.SearchGroupsPresenter;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;

/**
 * The groups page of the social search: the groups matching the query page by page; a search for
 * a post's target lists only the groups the user may post in.
 */
public class SearchGroupsView extends Fragment implements SearchGroupsPresenter.View {

    public SearchGroupsPresenter presenter;
    public SearchGroupsAdapter adapter;
    public EndlessScrollState paginationHandler;
    /**
     * Filled lazily by _$_findCachedViewById. It is emptied when the view is destroyed so that a
     * recreated view hierarchy is never served views from the old one.
     */
    public HashMap<Integer, View> cachedViews = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dependencies are assembled here rather than injected; the activity component supplies
        // only the repository's paging loader.
        ActivityComponent component = DependencyFactory.createActivityComponent(getActivity());
        GroupRepository groupRepository = new GroupRepository();
        groupRepository.source = component.providePagingLoader();
        groupRepository.groupApi = new GroupApi();
        groupRepository.groupMapper = new GroupMapper();
        groupRepository.appContext = new UserProfile();
        presenter = new SearchGroupsPresenter();
        presenter.groupRequester = groupRepository;
        presenter.ixreTixBus = new SearchQueryBus();
        // Every presenter field is set before the first call into the presenter, which is
        // addNextPage at the end of this method.
        presenter.view = this;

        // getView() is non-null here because the fragment's view from onCreateView is attached
        // before onViewCreated runs.
        RecyclerView list = (RecyclerView) _$_findCachedViewById(ViewIds.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list.setLayoutManager(layoutManager);
        adapter = new SearchGroupsAdapter();
        list.setAdapter(adapter);
        paginationHandler = new EndlessScrollState(list, layoutManager, 5);
        // The loader is set before the scroll listener is added, so no scroll event reaches a
        // state without one.
        paginationHandler.loader = new PaginationListener(this);
        list.addOnScrollListener(new EndlessScrollListener(paginationHandler));
        _$_findCachedViewById(ViewIds.loader).setVisibility(View.GONE);
        // Pages are numbered from 1.
        presenter.addNextPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A subscription is added on each resume and the set is cleared on each pause, so paused
        // fragments get no query events.
        presenter.subscriptions.add(presenter.ixreTixBus.subscribeToQuery(new QueryChangedAction(presenter)));
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.subscriptions.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedViews.clear();
    }

    /** A search for the group to post in. */
    public boolean isPostSearch() {
        // Returns false when the fragment has no arguments. Otherwise it returns the flag
        // newInstance stored under this key, or false if the key is absent.
        return getArguments() != null && getArguments().getBoolean("extra_post_search");
    }

    /**
     * Returns the cached view, or looks the id up in the fragment's view and caches the result.
     * When getView() is null it returns null and caches nothing. A cached null reads as missing,
     * so a failed lookup is tried again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Stores postSearch under the key that isPostSearch reads; a fragment built with the
         * constructor alone always reads false.
         */
        public SearchGroupsView newInstance(boolean postSearch) {
            SearchGroupsView fragment = new SearchGroupsView();
            Bundle bundle = new Bundle();
            bundle.putBoolean("extra_post_search", postSearch);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
