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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import server.standin.RestServer;
import server.standin.TestApi;

/** The sync service's task provider downloads the body-metric definitions, stores them and remembers when. */
@RunWith(RobolectricTestRunner.class)
public class DaggerApplicationComponentTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private RestServer server;

    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        prefs = TestApi.installApplication("definition_sync_test");
        db.execSQL("CREATE TABLE bodymetricdef (_id INTEGER PRIMARY KEY, type TEXT UNIQUE, name TEXT, unit_type INTEGER,"
                + " unit_metric TEXT, unit_imperial TEXT, ord INTEGER, max INTEGER, increment REAL, pro_only INTEGER, read_only INTEGER)");
        server = TestApi.start(db);
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaHooks.reset();
        db.close();
    }

    @Test(timeout = 60_000)
    public void bodyMetricDefinitionSyncStoresTheServersDefinitions() {
        new PagingLoader().load(TestApi.store("syvevio/definition/weight", "{\"type\":\"weight\",\"name\":\"Weight\",\"unit_type\":1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\",\"ord\":1,\"max\":500,\"increment\":0.1}")).toBlocking().value();
        SyncTaskProvider provider = (SyncTaskProvider) new DaggerApplicationComponent(RuntimeEnvironment.getApplication()).syncTaskProvider();

        provider.syveVioDefinitionSyncTask.sync().toBlocking().value();

        assertEquals(1, DatabaseUtils.queryNumEntries(db, "bodymetricdef", "type = 'weight' AND unit_metric = 'kg'"));
        assertTrue(ClubManager.getLastSyncTimestamp(SyncType.SYVEVIO_DEFINITION).getMillis() > 0);
    }
}
