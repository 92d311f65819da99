package app.lorvatra.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.DatabaseUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import app.fitness.units.Timestamp;
import app.home.me.profile.view.ProfileView;
import app.resources.ids.ViewIds;
import app.sync.SignIn;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.settings.main.view.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class LorvaTraDietTest {

    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    /**
     * The sync after login stores the member's two food plans with their diet from the bundled diets file; once
     * a plan is changed at the server, a sync started on the settings screen replaces it: still two plans.
     */
    @Test(timeout = 60_000)
    public void twoFoodPlanSyncsKeepOneRowPerPlan() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        long start = Timestamp.now().getSeconds() - 3600;
        plan(7, 1800, start - 60 * 24 * 3600);
        plan(8, 1900, start);

        Activity access = SignIn.login();
        SignIn.runServicesUntil(() -> rows("") == 2);
        plan(7, 2000, start - 60 * 24 * 3600);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(access).getNextStartedActivity()).setup().get();
        int tab = 0;
        while (!(home.navigationPresenter.getItems().get(tab).view instanceof ProfileView)) {
            tab++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(tab);
        shadowOf(home).clickMenuItem(R.id.settings);
        ActivityController<SettingsActivity> settingsScreen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SettingsActivity settings = settingsScreen.get();
        // The pull gesture ends in the layout's refresh listener.
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(settings.findViewById(ViewIds.swipe_refresh))).onRefresh();
        SignIn.runServicesUntil(() -> rows("calories = 2000") > 0);
        // Until the settings sync has ended (left running, it would end in a later test's Application).
        SignIn.runServicesUntil(SignIn::syncEnded);

        assertEquals(2, rows(""));
        LorvaTraSelector selector = new LorvaTraSelector();
        selector.dataSource = new LorvaTraMapper();
        LorvaTra latest = selector.findLatest(Timestamp.now()).toBlocking().value();
        assertEquals("3", latest.diet.id);
        assertEquals(1900, latest.calories);
        // Ended as the user leaves it: it listens on the static sync buses (a later test's sync set off its timer).
        settingsScreen.pause().stop().destroy();
    }

    /** Food plan id at the server, calories, starting then (30 days). */
    private void plan(int id, int calories, long start) throws Exception {
        TestApi.call(server, "PUT", "/v0/food/plan/" + id, "{\"id\":" + id + ",\"user_id\":100,\"diet_id\":\"3\",\"pref_weight\":70,"
                + "\"calories\":" + calories + ",\"protein\":135,\"fats\":60,\"carbs\":180,\"start_date\":" + start
                + ",\"end_date\":" + (start + 30 * 24 * 3600) + ",\"timestamp_created\":" + start + ",\"timestamp_edit\":" + start + "}");
    }

    private static long rows(String where) {
        return DatabaseUtils.queryNumEntries(Virtuagym.database.getReadableDatabase(), "food_plan", where.isEmpty() ? null : where);
    }
}
