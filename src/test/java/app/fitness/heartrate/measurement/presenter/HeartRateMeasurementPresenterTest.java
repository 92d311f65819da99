/*
 * Checks the heart-rate result screen end to end: a stored activity and its heart-rate session are
 * opened through the navigator, and the screen must show the session's lowest, highest and average
 * beats with the activity's name. The test seeds the database first, then replays the navigator's
 * started intent into the real screen and polls the main looper until the values arrive.
 */
package app.fitness.heartrate.measurement.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.widget.TextView;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinitionMapper;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import heartrate.storage.HeartRateSessionInsertOperation;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view.HeartRateMeasurementActivity;
import workout.heartrate.HeartRateSession;
import workout.heartrate.HeartRateValue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A measured activity's heart rate shows the lowest, highest and rounded average beats of its stored session. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasurementPresenterTest {

    /**
     * Each result circle reuses a layout with an inner bpm text view, so the outer id picks which
     * circle (max, min or avg) is read.
     */
    private static String bpm(Activity screen, int circle) {
        return ((TextView) screen.findViewById(circle).findViewById(R.id.bpm)).getText().toString();
    }

    @Test
    public void theResultShowsMinMaxAndAverageOfTheSession() throws Exception {
        SignedIn.member(TestApi.standIn());
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 11;
        json.activityName = "Running";
        json.thumb = "running";
        // Stores definition 11 so the screen can find the title "Running" for the activity
        // instance below.
        new ActivityInsertOperation(Arrays.asList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        ContentValues row = new ContentValues();
        row.put("actdefid", 11);
        row.put("done", 1);
        row.put("deleted", 0);
        row.put("timestamp", System.currentTimeMillis());
        row.put("modified", 1L);
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("duration", 1200);
        // The row id that insert returns is the activity instance id that the session and the
        // navigator both use.
        long run = ViewUtils.getInstance().getDatabase().insert("actinst", null, row);
        // Three readings, 120, 96 and 153, give a min of 96, a max of 153 and an average of 369 /
        // 3 = 123.
        new HeartRateSessionInsertOperation(Arrays.asList(new HeartRateSession(null, run, null, Arrays.asList(
                new HeartRateValue(120, Timestamp.now()), new HeartRateValue(96, Timestamp.now()), new HeartRateValue(153, Timestamp.now())),
                true))).execute().toBlocking().value();

        // The cardio data's heart rate button opens the result for the activity
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openHeartRateMeasurement(run);
        // The navigator only starts an intent on the host; the shadow hands that intent over so
        // the real screen is built with its extras.
        Activity screen = Robolectric.buildActivity(HeartRateMeasurementActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        // Loads asynchronously: polls up to 500 × 20 ms = 10 s, idling the main looper each round
        // so posted results reach the views, until the max circle is filled.
        for (int i = 0; i < 500 && bpm(screen, R.id.heart_rate_max).isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("153", bpm(screen, R.id.heart_rate_max));
        assertEquals("96", bpm(screen, R.id.heart_rate_min));
        assertEquals("123", bpm(screen, R.id.heart_rate_avg));
        assertEquals("Running", ((TextView) screen.findViewById(R.id.activity_title)).getText().toString());
    }
}
