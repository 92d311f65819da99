/*
 * Shows one group's detail screen and wires its whole object graph by hand in onCreate. Two
 * requesters feed a GroupDetailRetriever, and the presenter gets the same group requester plus the
 * retriever, a navigator, buses and analytics, with this activity as its view. The presenter then
 * drives the screen through the View callbacks below, which toggle the loader, header image, add
 * button, leave-group menu item and list rows. Bus subscriptions live only between onResume and
 * onPause, while the presenter's own subscriptions are cleared in onDestroy. The group id arrives
 * as the "extra_group_id" intent extra, which Companion.createIntent writes.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.rest.update.DependencyFactory;
import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.android.common.structure.domain.sync.SyncBus;
import app.domain.db.group.GroupDataMapper;
import app.group.api.GroupApi;
import app.group.api.GroupDetailApi;
import app.group.detail.actions.GroupDetailPresenter;
import app.group.detail.actions.GroupStateSubscriber;
import app.group.detail.actions.OnDestroyAction;
import app.group.detail.actions.OpenMembersScreenSubscriber;
import app.group.detail.adapter.GroupDetailDelegateAdapters;
import app.group.detail.adapter.GroupRefreshListener;
import app.group.detail.adapter.MembersPageListener;
import app.group.detail.adapter.OpenGroupClickListener;
import app.group.detail.itemactions.GroupMemberActions;
import app.group.detail.model.GroupDetailRetriever;
import app.group.storage.GroupMapper;
import app.image.loader.ThumbnailSize;
import app.message.response.MessageResponseConverter;
import app.message.model.MessageMapper;
import app.profile.store.UserProfile;
import app.scrolling.EndlessScrollListener;
import app.scrolling.EndlessScrollState;
import app.sync.SyncEventBus;
import common.domain.api.message.requester.MessageRequester;
import velrato.android.common.structure.domain.api.group.requester.GroupRequester;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * One group: its header for non-members, then its messages page by page; members post through the
 * add button, pull to refresh reloads the group and its messages.
 */
public class GroupDetailActivity extends BaseActivity implements GroupDetailPresenter.View {

    /**
     * Static holder for the intent factory, so callers write
     * GroupDetailActivity.companion.createIntent(context, id).
     */
    public static final Companion companion = new Companion();

    /**
     * Built in onCreate and null before that, so getPresenter and the View callbacks are only
     * usable after onCreate has run.
     */
    public GroupDetailPresenter presenter;
    /** The rows the presenter shows last: the header, then the messages. */
    public List<ListItem> items = new ArrayList<>();
    /**
     * Whether the leave-group menu item is visible; set by showJoinedState and showNotJoinedState
     * and read each time the menu is built.
     */
    public boolean joined;
    /**
     * Holds the bus subscriptions added in onResume; clear() in onPause unsubscribes them but
     * leaves the composite usable for the next resume, which unsubscribe() would not.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private ActivityComponent component;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Endless-scroll paging state for the list; clearItems resets it so paging starts over with
     * the emptied list.
     */
    private EndlessScrollState paginationHandler;
    /** Draws the rows: the header (its join button and members), then the message cards. */
    public final GroupDetailDelegateAdapters adapter = new GroupDetailDelegateAdapters();

    public GroupDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        // The component must exist before the wiring below, which takes the paging loaders,
        // navigator and analytics from it; it is also kept for showGroupImage's image loader.
        component = DependencyFactory.createActivityComponent(this);

        GroupRequester groupRequester = new GroupRequester();
        groupRequester.source = component.providePagingLoader();
        groupRequester.groupApi = new GroupApi();
        groupRequester.groupDetailApi = new GroupDetailApi();
        groupRequester.groupMapper = new GroupMapper();
        groupRequester.appContext = new UserProfile();
        MessageRequester messageRequester = new MessageRequester();
        messageRequester.source = component.providePagingLoader();
        messageRequester.messageApi = new MessageResponseConverter();
        messageRequester.messageMapper = new MessageMapper();
        GroupDetailRetriever retriever = new GroupDetailRetriever();
        retriever.groupRequester = groupRequester;
        retriever.messageRequester = messageRequester;
        retriever.groupDataMapper = new GroupDataMapper();
        presenter = new GroupDetailPresenter();
        // The same group requester the retriever holds, so the presenter's own group calls and the
        // retriever's loads go through one object.
        presenter.groupRequester = groupRequester;
        presenter.retrieveInteractor = retriever;
        presenter.navigator = component.provideNavigator();
        presenter.syncBus = new SyncBus();
        presenter.firebaseAnalyticsInteractor = new FirebaseAnalyticsInteractor(component.firebaseAnalytics());
        presenter.groupDetailBus = new GroupMemberActions();
        // Set last, so the presenter is fully wired before it can call back into this activity.
        presenter.view = this;

        RecyclerView list = findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        // Paging state over the list and its layout manager; the scroll listener added below feeds
        // it scroll events, and its loader is a MembersPageListener bound to this activity.
        paginationHandler = new EndlessScrollState(list, layoutManager, 5);
        paginationHandler.loader = new MembersPageListener(this);
        list.addOnScrollListener(new EndlessScrollListener(paginationHandler));
        swipeRefresh = findViewById(R.id.swipe_refresh);
        // Pull to refresh goes through GroupRefreshListener; finishRefreshing stops the spinner
        // again.
        swipeRefresh.setOnRefreshListener(new GroupRefreshListener(this));
        // hideFabButton and showFabButton toggle this same view.
        findViewById(R.id.fab).setOnClickListener(new OpenGroupClickListener(this));

        // The loader is shown before the first load starts; hideLoader is the only method here
        // that hides it again.
        showLoader();
        presenter.loadGroupAndMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A tap on the header's join button joins (or, for the owner, leaves); a finished sync reloads.
        subscriptions.add(presenter.groupDetailBus.subscribeInBackground(GroupMemberActions.addSubject, new GroupStateSubscriber(presenter)));
        // A tap on the header's members opens the members screen.
        subscriptions.add(presenter.groupDetailBus.subscribeInBackground(GroupMemberActions.removeSubject, new OpenMembersScreenSubscriber<>(presenter)));
        subscriptions.add(presenter.syncBus.subscribe(SyncEventBus.syncFinishedSubject, new OnDestroyAction(presenter)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A post sent from the add button's compose screen (request 12): the messages reload with it.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            presenter.loadGroupAndMessages();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the three bus subscriptions, so bus events are not handled while the screen is in
        // the background; onResume adds them again.
        subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        // The presenter's own subscriptions outlive onPause and are ended only here, before the
        // base activity is destroyed.
        presenter.subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

    @Override
    public void showContent() {
        findViewById(R.id.list).setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showItems(List<? extends ListItem> items) {
        // Copies the given list, so the adapter holds the activity's own list and later changes to
        // the caller's list do not reach it.
        this.items = new ArrayList<>(items);
        adapter.setItems(this.items);
    }

    @Override
    public void showLoader() {
        findViewById(R.id.loader).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        findViewById(R.id.loader).setVisibility(View.GONE);
    }

    @Override
    public void hideHeader() {
        findViewById(R.id.image).setVisibility(View.GONE);
    }

    @Override
    public void showHeader() {
        findViewById(R.id.image).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFabButton() {
        findViewById(R.id.fab).setVisibility(View.GONE);
    }

    @Override
    public void showFabButton() {
        findViewById(R.id.fab).setVisibility(View.VISIBLE);
    }

    @Override
    public void showGroupImage(String thumbImageId) {
        // Loads the group's thumbnail at the 600x600 group size into the header image view that
        // hideHeader and showHeader toggle.
        component.provideImageLoader().loadThumbnail(thumbImageId, ThumbnailSize.GROUP_THUMB_600_600).into((ImageView) findViewById(R.id.image));
    }

    @Override
    public void showJoinedState() {
        joined = true;
        // Rebuilds the options menu so onCreateOptionsMenu applies the new joined flag.
        invalidateOptionsMenu();
    }

    @Override
    public void showNotJoinedState() {
        joined = false;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // The leave-group item is always added but is visible only while joined is true.
        menu.add(0, R.id.menu_leave_group, 0, R.string.menu_leave_group).setVisible(joined);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == R.id.menu_leave_group) {
            // Handled here and consumed by returning true; any other item falls through to the
            // base activity.
            presenter.leaveGroup();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void clearItems() {
        items = new ArrayList<>();
        adapter.setItems(items);
        // Resets paging along with emptying the list, so paging starts over from the empty list.
        paginationHandler.reset();
    }

    @Override
    public int getGroupRemoteId() {
        // Returns 0 when the intent has no "extra_group_id" extra, for example when the screen is
        // not started through Companion.createIntent.
        return getIntent().getIntExtra("extra_group_id", 0);
    }

    @Override
    public void finishRefreshing() {
        // Stops the pull-to-refresh spinner that the GroupRefreshListener gesture started.
        swipeRefresh.setRefreshing(false);
    }

    public static final class Companion {

        public Intent createIntent(Context context, int groupId) {
            Intent intent = new Intent(context, GroupDetailActivity.class);
            // Written under the same key that getGroupRemoteId reads.
            intent.putExtra("extra_group_id", groupId);
            return intent;
        }
    }
}
