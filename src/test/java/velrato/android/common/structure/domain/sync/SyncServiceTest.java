package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.common.resources.ResourceRetriever;
import app.common.resources.ResourceRetrieverImpl;
import app.core.AppPreferences;
import app.core.BaseApplication;
import fit.android.app.structure.domain.sync.SyncTaskProvider;
import fit.android.common.app.AppBase;
import fit.android.common.structure.domain.prefs.sync.SyncTimestamps;
import fit.android.common.structure.domain.sync.BaseSyncTaskProvider;
import fit.android.common.structure.domain.sync.SyncTimestampKey;
import fit.android.common.structure.domain.sync.task.foodplan.FoodPlanInjector;
import fit.android.common.structure.injection.component.ApplicationComponent;

import h2.i;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sync request runs its tasks only for a signed-in user, and a finished sync records its time. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceTest {
    private final int[] runs = {0};
    private SharedPreferences prefs;
    private SyncTaskProvider provider;

    @Before
    public void setUp() {
        Context appContext = RuntimeEnvironment.getApplication();
        BaseApplication.instance = new BaseApplication("sync_service_test", "") {
            {
                attachBaseContext(appContext);
            }

            @Override
            public String getAppName() {
                return "test";
            }
        };
        prefs = appContext.getSharedPreferences("sync_service_test", 0);
        BaseApplication.prefs = new AppPreferences(prefs, "");
        AppBase.prefs = prefs;

        provider = new SyncTaskProvider();
        provider.notificationSyncTask = () -> new i<Number>(subscriber -> {
            runs[0]++;
            subscriber.onSuccess(2);
        });
        FoodPlanInjector.applicationComponent = new ApplicationComponent() {
            @Override public BaseSyncTaskProvider syncTaskProvider() { return provider; }
            @Override public Context context() { return appContext; }
            @Override public ResourceRetriever resourceRetriever() { return new ResourceRetrieverImpl(appContext); }
        };
        SyncService.component = null;
    }

    private void sync(String action) {
        SyncService service = Robolectric.buildIntentService(SyncService.class).create().get();
        service.onHandleIntent(new Intent(action));
    }

    @Test
    public void signedInNotificationSyncRunsItsTaskAndRecordsTheFinish() {
        prefs.edit().putString("profile.authtype", "authtype.basicauth").commit();

        sync("NOTIFICATION_SYNC");

        assertEquals(1, runs[0]);
        assertTrue(SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() > 0);
    }

    @Test
    public void clubSyncSendsThePurchasesDownloadsTheClubsAndRecordsTheFinish() {
        prefs.edit().putString("profile.authtype", "authtype.basicauth").commit();
        provider.highPriorityTasks.add(() -> new i<Number>(subscriber -> {
            runs[0]++;
            subscriber.onSuccess(1);
        }));
        provider.highPriorityTasks.add(() -> new i<Number>(subscriber -> {
            runs[0]++;
            subscriber.onSuccess(1);
        }));

        sync("CLUB_SYNC");

        assertEquals(2, runs[0]);
        assertTrue(SyncTimestamps.getSyncTimestamp(SyncTimestampKey.SYNC).getMillis() > 0);
    }

    @Test
    public void syncIsRefusedWhenNoUserHasSignedIn() {
        sync("NOTIFICATION_SYNC");

        assertEquals(0, runs[0]);
    }
}
