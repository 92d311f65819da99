package app.lorvatra.db;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.fitness.units.Timestamp;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import fit.android.common.structure.injection.component.DaggerApplicationComponent;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class LorvaTraDietTest {

    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The food plan sync downloads the server's plan and stores it with its diet from the bundled diets file. */
    @Test
    public void foodPlanSyncStoresThePlanWithItsDiet() throws Exception {
        server = TestApi.standIn();
        long start = Timestamp.now().getSeconds() - 3600;
        TestApi.call(server, "PUT", "/v0/food/plan/7", "{\"id\":7,\"user_id\":3,\"diet_id\":\"3\",\"pref_weight\":70,"
                + "\"calories\":1800,\"protein\":135,\"fats\":60,\"carbs\":180,\"start_date\":" + start
                + ",\"end_date\":" + (start + 30 * 24 * 3600) + ",\"timestamp_created\":" + start + ",\"timestamp_edit\":" + start + "}");

        ((DaggerApplicationComponent) FoodPlanInjector.applicationComponent).lorvaTraSyncTask().sync().toBlocking().value();

        LorvaTraSelector selector = new LorvaTraSelector();
        selector.dataSource = new LorvaTraMapper();
        LorvaTra stored = selector.findLatest(Timestamp.now()).toBlocking().value();
        assertEquals("3", stored.diet.id);
        assertEquals(1800, stored.calories);
    }
}
