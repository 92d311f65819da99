/*
 * Shows the stored notifications in a swipe-to-refresh list, with this activity as the presenter's
 * view. onCreate builds the presenter by hand, fills its repository, mapper, sync bus and sync
 * commander, and makes itself the view. It then sets up the list, its adapter and the refresh
 * listener. Each resume subscribes the presenter to sync events, reloads the list and marks all
 * notifications viewed. Each pause clears the presenter's subscriptions. The View callbacks below
 * turn the refresh spinner on and off, toggle the empty state and hand the adapter its data.
 */
package app.notification.center.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.android.common.structure.domain.sync.SyncBus;
import app.android.common.structure.domain.sync.SyncCommander;
import app.android.fitness.structure.domain.db.notification.NotificationDataMapper;
import app.android.fitness.structure.domain.db.notification.NotificationRepository;
import app.notification.db.NotificationItem;
import app.resources.ids.ViewIds;
import notificationcenter.presenter.NotificationCenterPresenter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.List;

/**
 * The notification center screen: lists the stored notifications (newest first), pull to sync
 * them again; opening the screen marks them all viewed, a tap on one follows its deep link.
 */
public class NotificationCenterActivity extends BaseActivity implements NotificationCenterPresenter.View {

    public NotificationCenterPresenter presenter;
    public NotificationAdapter adapter;

    public NotificationCenterPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_center);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.notification_center_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Every member is set here in onCreate, which runs before onResume, where the presenter is
        // first called.
        presenter = new NotificationCenterPresenter();
        presenter.notificationRepository = new NotificationRepository();
        presenter.notificationDataMapper = new NotificationDataMapper();
        presenter.syncBus = new SyncBus();
        presenter.syncCommander = new SyncCommander(this);
        presenter.view = this;

        adapter = new NotificationAdapter();
        RecyclerView list = findViewById(ViewIds.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh))
                .setOnRefreshListener(new NotificationCenterActivityRefreshListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribeOnSyncEvents();
        presenter.reloadNotifications();
        presenter.markAllNotificationsAsViewed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the presenter's subscriptions, including those made in onResume, so the next
        // resume subscribes again.
        presenter.subscriptions.clear();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen, and returning true marks the event handled.
        finish();
        return true;
    }

    @Override
    public void hideSyncProgress() {
        ((SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh)).setRefreshing(false);
    }

    @Override
    public void showSyncProgress() {
        ((SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh)).setRefreshing(true);
    }

    @Override
    public void showEmptyState(boolean isEmpty) {
        // The no-content view is visible only when isEmpty is true, and is gone otherwise.
        findViewById(ViewIds.no_content).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNotifications(List<? extends NotificationItem> notifications) {
        // The adapter holds the given list itself, not a copy, and notifyDataSetChanged redraws
        // every row.
        adapter.notifications = notifications;
        adapter.notifyDataSetChanged();
    }
}
