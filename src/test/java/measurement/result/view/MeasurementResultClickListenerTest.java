package measurement.result.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;

import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import onyx.metrics.MeltaTo;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A club member saving a scale result stores the measured metrics, closes the screen and opens the weight progress. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementResultClickListenerTest {

    private RestServer server;

    @After
    public void stop() {
        server.stop();
        SyncService.component = null;
    }

    @Test(timeout = 60_000)
    public void saveStoresMeasuredMetricsAndOpensWeightProgress() throws Exception {
        server = TestApi.standIn();
        for (String type : new String[] {"weight", "fat", "fat_mass"}) {
            TestApi.call(server, "PUT", "/v0/syvevio/definition/" + type, "{\"type\":\"" + type + "\",\"name\":\"" + type
                    + "\",\"unit_type\":0,\"unit_metric\":\"\",\"unit_imperial\":\"\",\"max\":500,\"increment\":0.1}");
        }
        SignedIn.clubMember(server, 3, 7, "{}");
        Application app = RuntimeEnvironment.getApplication();
        // The scale measured weight and fat; its other readings are empty.
        WeightValue none = new WeightValue(0f, WeightUnit.KG);
        MeltaTo measured = new MeltaTo(new WeightValue(80f, WeightUnit.KG), 0f, new WeightValue(20f, WeightUnit.KG), none, 0f, none,
                0f, none, 0, 0f, 0);
        ZallaFenOnyxMeasurementActivity screen = Robolectric.buildActivity(ZallaFenOnyxMeasurementActivity.class,
                ZallaFenOnyxMeasurementActivity.Companion.createIntent(app, measured)).setup().get();

        screen.findViewById(R.id.device_measurement_save).performClick();
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(screen.isFinishing());
        Cursor cursor = Virtuagym.database.getReadableDatabase().rawQuery("SELECT type, value FROM meltato ORDER BY type", null);
        StringBuilder rows = new StringBuilder();
        while (cursor.moveToNext()) rows.append(cursor.getString(0)).append('=').append(cursor.getFloat(1)).append(' ');
        cursor.close();
        assertEquals("fat=25.0 fat_mass=20.0 weight=80.0 ", rows.toString());
        assertEquals(FitnessProgressTrackerDetailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
