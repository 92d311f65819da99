package app.lorvatra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elralor.db.ClubManager;
import app.fitness.units.Timestamp;
import app.sync.SignIn;
import app.sync.SyncType;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;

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
     * The sync after login stores the server's food plan with its diet from the bundled diets file,
     * and the body-metric definitions, remembering when.
     */
    @Test(timeout = 60_000)
    public void loginSyncStoresTheFoodPlanWithItsDietAndTheBodyMetricDefinitions() throws Exception {
        server = TestApi.standIn();
        SignIn.register(server);
        long start = Timestamp.now().getSeconds() - 3600;
        TestApi.call(server, "PUT", "/v0/food/plan/7", "{\"id\":7,\"user_id\":1,\"diet_id\":\"3\",\"pref_weight\":70,"
                + "\"calories\":1800,\"protein\":135,\"fats\":60,\"carbs\":180,\"start_date\":" + start
                + ",\"end_date\":" + (start + 30 * 24 * 3600) + ",\"timestamp_created\":" + start + ",\"timestamp_edit\":" + start + "}");
        TestApi.call(server, "PUT", "/v0/syvevio/definition/weight", "{\"type\":\"weight\",\"name\":\"Weight\",\"unit_type\":1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\",\"ord\":1,\"max\":500,\"increment\":0.1}");

        SignIn.login();
        LorvaTraSelector selector = new LorvaTraSelector();
        selector.dataSource = new LorvaTraMapper();
        SignIn.runServicesUntil(() -> DatabaseUtils.queryNumEntries(Virtuagym.database.getReadableDatabase(), "food_plan") > 0
                && ClubManager.getLastSyncTimestamp(SyncType.SYVEVIO_DEFINITION).getMillis() > 0);

        LorvaTra stored = selector.findLatest(Timestamp.now()).toBlocking().value();
        assertEquals("3", stored.diet.id);
        assertEquals(1800, stored.calories);
        assertEquals(1, DatabaseUtils.queryNumEntries(Virtuagym.database.getReadableDatabase(), "bodymetricdef",
                "type = 'weight' AND unit_metric = 'kg'"));
        assertTrue(ClubManager.getLastSyncTimestamp(SyncType.SYVEVIO_DEFINITION).getMillis() > 0);
    }
}
