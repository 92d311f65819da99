package app.home.plan.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.plan.view.HomePlanFragment;
import app.sync.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The home "Plan" tab: pulling down starts the settings sync; its end stops the spinner. */
@RunWith(RobolectricTestRunner.class)
public class HomePlanPresenterTest {

    @After
    public void tearDown() {
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test
    public void pullToRefreshStartsTheSettingsSyncWhoseEndStopsTheSpinner() throws Exception {
        SignIn.register(TestApi.standIn());
        SignIn.login();
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // getNextStartedService takes each intent off the queue, so the peek below sees only the
        // intent the pull started.
        while (shadowOf(app).getNextStartedService() != null) { } // the login's and the start's syncs are not the pull's
        // With no club features, the first tab is the Plan fragment.
        HomePlanFragment plan = (HomePlanFragment) home.navigationPresenter.getItems().get(0).fragment;
        SwipeRefreshLayout swipe = plan.requireView().findViewById(R.id.swipe_refresh);

        // A real pull would show the spinner itself; here it is switched on by hand so its end can
        // be observed.
        swipe.setRefreshing(true);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, because no swipe gesture is acted out.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // peek, unlike getNext, leaves the intent in the queue.
        Intent started = shadowOf(app).peekNextStartedService();
        assertEquals("SETTINGS_SYNC", started.getAction());

        SignIn.runServicesUntil(() -> !swipe.isRefreshing());
        assertFalse(swipe.isRefreshing());
    }
}
