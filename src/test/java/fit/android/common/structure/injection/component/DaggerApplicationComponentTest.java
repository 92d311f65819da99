package fit.android.common.structure.injection.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;


import app.elralor.db.ClubManager;
import app.paging.PagingLoader;
import app.sync.SyncType;
import fit.android.app.structure.domain.sync.SyncTaskProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import app.core.BaseApplication;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import server.standin.RestServer;
import server.standin.TestApi;

/** The sync service's task provider downloads the body-metric definitions, stores them and remembers when. */
@RunWith(RobolectricTestRunner.class)
public class DaggerApplicationComponentTest {
    private SQLiteDatabase db;
    private RestServer server;

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = BaseApplication.preferences.prefs;
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        server = TestApi.start();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
    }

    @Test(timeout = 60_000)
    public void bodyMetricDefinitionSyncStoresTheServersDefinitions() {
        new PagingLoader().load(TestApi.store("syvevio/definition/weight", "{\"type\":\"weight\",\"name\":\"Weight\",\"unit_type\":1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\",\"ord\":1,\"max\":500,\"increment\":0.1}")).toBlocking().value();
        SyncTaskProvider provider = (SyncTaskProvider) FoodPlanInjector.applicationComponent.syncTaskProvider();

        provider.syveVioDefinitionSyncTask.sync().toBlocking().value();

        assertEquals(1, DatabaseUtils.queryNumEntries(db, "bodymetricdef", "type = 'weight' AND unit_metric = 'kg'"));
        assertTrue(ClubManager.getLastSyncTimestamp(SyncType.SYVEVIO_DEFINITION).getMillis() > 0);
    }
}
