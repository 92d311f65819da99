/*
 * An activity that builds its SettingsPresenter by hand in onCreate, filling in the navigator,
 * network detector, sync bus, sync launcher and session handler. It then answers the presenter's
 * View2 calls through the sync row and the swipe-refresh layout. onResume subscribes the presenter
 * to five sync bus subjects and starts the sync timer, and onPause clears those subscriptions and
 * stops the timer, so sync updates reach the screen only while it is resumed. Logging out goes
 * through a confirmation dialog, then the session handler, then LogoutAction.
 */
package app.settings.sync;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.rest.update.DependencyFactory;
import app.data.network.NetworkDetector;
import app.resources.ids.ViewIds;
import app.settings.presenter.LogoutAction;
import app.settings.presenter.SettingsPresenter;
import app.settings.presenter.SyncFinishedListener;
import app.settings.presenter.SyncRefreshTask;
import app.settings.presenter.SyncResultListener;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import unnamed.PresenterRefreshAction;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.widget.settings.SettingsNavigationView;

/**
 * The settings screen: the time of the last sync (or the last sync error), a manual settings
 * sync by pulling down, and logging out after a confirmation.
 */
public class SettingsScreen extends BaseActivity implements SettingsPresenter.View2 {

    public SettingsPresenter presenter;

    public SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings_title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The presenter is created here rather than injected. The fields below have to be set
        // before onResume reads syncBus, subscriptions and the timer.
        presenter = new SettingsPresenter();
        presenter.navigator = DependencyFactory.createActivityComponent(this).provideNavigator();
        presenter.networkDetector = new NetworkDetector();
        // The detector gets this activity as its context.
        presenter.networkDetector.context = this;
        presenter.syncBus = new SyncEventBus();
        presenter.syncCommander = new SyncLauncher(this);
        presenter.sessionHandler = new app.session.SessionHandler();
        presenter.view = this;

        ((SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh))
                .setOnRefreshListener(new SettingsSyncRefreshListener(this));
        // Tapping the logout row only asks for confirmation; nothing is logged out until the
        // dialog's positive button is pressed.
        findViewById(ViewIds.logout_settings).setOnClickListener(view -> showLogoutConfirmation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A finished sync, a sync error or a sync that did not run end the sync state.
        presenter.subscriptions.add(presenter.syncBus.subscribeInBackground(SyncEventBus.syncFinishedSubject,
                new SyncRefreshTask(presenter)));
        presenter.subscriptions.add(presenter.syncBus.subscribeInBackground(SyncEventBus.errorSubject,
                new SyncResultListener<>(presenter)));
        presenter.subscriptions.add(presenter.syncBus.subscribeInBackground(SyncEventBus.doneSubject,
                new SyncFinishedListener<>(presenter)));
        // A sync left pending (no network) or started elsewhere refreshes the sync row.
        presenter.subscriptions.add(presenter.syncBus.subscribeInBackground(SyncEventBus.pendingSubject,
                new PresenterRefreshAction<>(0, presenter)));
        presenter.subscriptions.add(presenter.syncBus.subscribeInBackground(SyncEventBus.startedSubject,
                new PresenterRefreshAction<>(1, presenter)));
        // Sets the row's starting state on every resume, before any bus event arrives.
        presenter.setSyncVisibility();
        presenter.subscribeToSyncTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear, rather than unsubscribe, keeps the same CompositeSubscription usable for the
        // subscriptions the next onResume adds.
        presenter.subscriptions.clear();
        // Guarded because syncTimer can be null when no timer subscription exists.
        if (presenter.syncTimer != null) {
            presenter.syncTimer.unsubscribe();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * The row is looked up on every call, not cached, and the View2 methods below reach it only
     * through here.
     */
    private SettingsNavigationView syncRow() {
        return findViewById(ViewIds.sync_settings);
    }

    @Override
    public void setLastTimeSyncText(CharSequence lastTimeSyncText) {
        // A successful sync time replaces any earlier error message, and the subtitle view is made
        // visible again.
        syncRow().hideErrorMessage();
        syncRow().setSubtitle(lastTimeSyncText.toString());
        syncRow().findViewById(ViewIds.subtitle).setVisibility(View.VISIBLE);
    }

    @Override
    public void showSyncError(String message) {
        syncRow().setErrorMessage(message);
    }

    @Override
    public void showSyncAvailable() {
        // Re-enabling the row also stops the pull-to-refresh spinner that showSyncInProgress
        // started.
        syncRow().enable();
        ((SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh)).setRefreshing(false);
    }

    @Override
    public void showSyncUnavailable() {
        syncRow().disable();
    }

    @Override
    public void showSyncInProgress() {
        ((SwipeRefreshLayout) findViewById(ViewIds.swipe_refresh)).setRefreshing(true);
    }

    /** The sync row again: its availability and the last sync text (or error). */
    @Override
    public void refresh() {
        presenter.setSyncVisibility();
        presenter.showLastSyncText();
    }

    @Override
    public void showLogoutConfirmation() {
        // Confirming casts the session handler to app.session.SessionHandler, the type assigned in
        // onCreate, and calls logout. LogoutAction runs with a null argument once logout emits.
        // Cancel only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.settings_logout_confirm)
                .setPositiveButton(R.string.settings_logout, (dialog, which) -> ((app.session.SessionHandler) presenter.sessionHandler).logout()
                        .subscribe(loggedOut -> new LogoutAction(presenter).invoke(null)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void showLoggingOut() {
        // Replaces the sync row's subtitle while logging out is under way.
        syncRow().setSubtitle(getString(R.string.settings_logging_out));
    }
}
