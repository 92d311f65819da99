/*
 * Shows the groups overview in a two-column grid. onCreate wires the presenter with a group
 * requester, a local item repository, an overview bus, a sync commander and bus, and a map of
 * sections. The presenter fills the map and hands it to showItems. On create it loads the joined
 * groups from the remote source and the first page of other groups, and each resume reloads the
 * joined groups from local storage. Bus subscriptions live between onResume and onPause, and the
 * presenter's own subscriptions last until onDestroy; pull to refresh and endless scrolling go
 * through listeners given this activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.rest.update.DependencyFactory;
import app.group.api.GroupApi;
import app.group.cache.item.GroupItemCursorMapper;
import app.group.cache.item.GroupOverviewItemRepository;
import app.group.overview.GroupClickAction;
import app.group.overview.GroupOverviewPresenter;
import app.group.overview.SyncFinishedSubscriber;
import app.group.overview.view.GroupOverviewAdapter;
import app.group.overview.view.GroupOverviewItemListener;
import app.group.overview.view.GroupOverviewRefreshListener;
import app.group.overview.view.GroupOverviewSpanLookup;
import app.group.overview.view.GroupSpacingDecoration;
import app.group.storage.GroupMapper;
import app.profile.store.UserProfile;
import app.scrolling.EndlessScrollListener;
import app.scrolling.EndlessScrollState;
import app.sync.SyncEventBus;
import velrato.android.common.structure.domain.api.group.requester.GroupRequester;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * The groups overview: the joined groups, then the other groups page by page, two to a row; a
 * tapped group opens its detail screen.
 */
public class GroupOverviewActivity extends BaseActivity implements GroupOverviewPresenter.GroupOverviewView {

    /**
     * Static holder for the intent factory, used as
     * GroupOverviewActivity.companion.createIntent(context).
     */
    public static final Companion companion = new Companion();

    public GroupOverviewPresenter presenter;
    public GroupOverviewAdapter adapter;
    /**
     * Cleared rather than unsubscribed in onPause, so the same composite can take new
     * subscriptions on the next resume.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private SwipeRefreshLayout swipeRefresh;
    private EndlessScrollState paginationHandler;

    public GroupOverviewPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_overview);
        setTitle(R.string.groups);
        // Kept local: unlike the detail screen, nothing after onCreate needs the component.
        ActivityComponent component = DependencyFactory.createActivityComponent(this);

        GroupRequester groupRequester = new GroupRequester();
        groupRequester.source = component.providePagingLoader();
        groupRequester.groupApi = new GroupApi();
        groupRequester.groupMapper = new GroupMapper();
        groupRequester.appContext = new UserProfile();
        presenter = new GroupOverviewPresenter();
        presenter.groupRequester = groupRequester;
        presenter.groupOverviewItemRepository = new GroupOverviewItemRepository();
        presenter.groupOverviewItemRepository.mapper = new GroupItemCursorMapper();
        presenter.groupOverviewBus = new GroupOverviewBus();
        presenter.navigator = component.provideWorkoutStore();
        presenter.syncCommander = new SyncCommander(this);
        presenter.syncBus = new SyncBus();
        // The sections in display order, each empty until loaded.
        for (GroupOverviewPresenter.MapKey key : GroupOverviewPresenter.MapKey.values()) {
            // Each MapKey gets its own empty list, so every section key has a list before the
            // first load.
            presenter.map.put(key, new ArrayList<ListItem>());
        }
        // Set after the map is seeded, so the view is attached to a fully wired presenter.
        presenter.view = this;

        adapter = new GroupOverviewAdapter();
        RecyclerView list = findViewById(R.id.list);
        // Two columns; GroupOverviewSpanLookup, given this activity, sets how many of the two
        // spans each item takes, and the spacing decoration is given the same count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GroupOverviewSpanLookup(this));
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addItemDecoration(new GroupSpacingDecoration(2));
        paginationHandler = new EndlessScrollState(list, layoutManager, 5);
        // Further pages go through GroupOverviewItemListener; showLoading resets this state.
        paginationHandler.loader = new GroupOverviewItemListener(this);
        list.addOnScrollListener(new EndlessScrollListener(paginationHandler));
        swipeRefresh = findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(new GroupOverviewRefreshListener(this));

        // In this screen the joined groups are fetched from the remote source only here; onResume
        // reads them from local storage.
        presenter.refreshJoinedGroupsFromRemote();
        // The other groups' first page; the presenter reloads it only when the joined groups change.
        presenter.loadOtherGroups(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The joined groups as stored now: a group joined from its page comes under them on return.
        presenter.refreshJoinedGroupsFromLocal();
        subscriptions.add(presenter.groupOverviewBus.subscribeInBackground(GroupOverviewBus.joinedGroupsSubject, new GroupClickAction(presenter)));
        subscriptions.add(presenter.syncBus.subscribe(SyncEventBus.syncFinishedSubject, new SyncFinishedSubscriber(presenter)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        // The presenter's own subscriptions outlive onPause and are ended only here.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public int getResultsPerPage() {
        // The page size this view gives the presenter: 20 groups per page.
        return 20;
    }

    @Override
    public void onSyncFinished() {
        // Ends the pull-to-refresh spinner started through GroupOverviewRefreshListener.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Only resets endless-scroll paging; this method shows no spinner or loader.
        paginationHandler.reset();
    }

    @Override
    public void showItems(Map<GroupOverviewPresenter.MapKey, List<ListItem>> items) {
        // The presenter's section map is passed to the adapter as is, not copied.
        adapter.setItems(items);
    }

    public static final class Companion {

        public Intent createIntent(Context context) {
            return new Intent(context, GroupOverviewActivity.class);
        }
    }
}
