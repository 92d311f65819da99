package app.home.plan.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.fitness.home.plan.upcoming.RefreshListener;
import app.home.plan.view.HomePlanFragment;
import app.sync.SyncType;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;

/** The home "Plan" tab: pulling down starts the settings sync; its end stops the spinner and a full sync reloads the plan. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanPresenterTest {

    private final List<String> calls = new ArrayList<>();

    @After
    public void resetSchedulers() {
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    private HomePlanPresenter presenter() {
        HomePlanPresenter presenter = new HomePlanPresenter();
        presenter.syncBus = new SyncBus();
        presenter.syncCommander = new SyncCommander(RuntimeEnvironment.getApplication());
        presenter.view = new HomePlanFragment() {
            @Override public void stopRefreshing() { calls.add("stop"); }
            @Override public void reloadContent() { calls.add("reload"); }
        };
        return presenter;
    }

    @Test
    public void pullToRefreshStartsTheSettingsSync() {
        HomePlanFragment fragment = new HomePlanFragment();
        fragment.presenter = presenter();
        new RefreshListener(fragment).onRefresh();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("SETTINGS_SYNC", started.getAction());
    }

    @Test
    public void fullSyncReloadsThePlanAndAnEndedSyncStopsTheSpinner() {
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        AndroidSchedulers.reset();
        HomePlanPresenter presenter = presenter();
        presenter.subscribeToSyncFinished();
        presenter.subscribeToSyncError();
        presenter.syncBus.notifySyncFinished(SyncType.SETTINGS_SYNC);
        presenter.syncBus.notifySyncFinished(SyncType.SYNC);
        assertEquals(List.of("stop", "reload"), calls);

        presenter.syncBus.notifyDone();
        presenter.subscriptions.clear();
        assertEquals(List.of("stop", "reload", "stop"), calls);
    }
}
