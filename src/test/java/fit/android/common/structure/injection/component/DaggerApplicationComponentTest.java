package fit.android.common.structure.injection.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import android.content.ContentValues;

import app.android.common.structure.domain.db.coaching.CoachingTable;
import app.elralor.db.ClubManager;
import app.elritec.db.ElriTecTableMigration;
import app.plan.instance.store.BribeRioTableCreator;
import app.paging.PagingLoader;
import app.request.BaseRequest;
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
import rx.schedulers.Schedulers;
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

    @Test(timeout = 60_000)
    public void selectedCoachClientSyncStoresItsPlanInstancesAndNotes() {
        // The coach tables (the member app's database has them not)
        new ElriTecTableMigration().create(db);
        new CoachingTable().create(db);
        ContentValues client = new ContentValues();
        client.put("member_id", 112);
        client.put("user_id", 12);
        client.put("club_id", 7);
        client.put("firstname", "Bob");
        client.put("lastname", "Lee");
        client.put("length", 180f);
        client.put("weight", 90f);
        client.put("modified", 1L);
        prefs.edit().putInt("selected_coach_client.local_member_id", (int) db.insert("coach_client", null, client)).apply();
        new PagingLoader().load(TestApi.store("plan/instance/5",
                "{\"plan_instance_id\":5,\"user_id\":12,\"plan_id\":3,\"start_date\":1700000000,\"end_date\":1700600000}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("club/7/notes/6", "{\"note_id\":6,\"member_id\":112,\"note_text\":\"Knee injury\","
                + "\"note_type\":\"\",\"from_user_name\":\"Coach\",\"from_user_id\":3,\"timestamp\":1700000000}")).toBlocking().value();
        SyncTaskProvider provider = (SyncTaskProvider) FoodPlanInjector.applicationComponent.syncTaskProvider();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());

        provider.syncElriTec().toBlocking().value();

        assertEquals(1, DatabaseUtils.queryNumEntries(db, "plan_instance", "plan_inst_id = 5 AND user_id = 12"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "member_note", "note_id = 6 AND note_text = 'Knee injury'"));
    }
}
