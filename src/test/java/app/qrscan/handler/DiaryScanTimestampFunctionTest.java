/*
 * Wires a plain Robolectric activity into a QrScanHost's navigator, then hands text to
 * DiaryScanTimestampFunction together with an intent carrying a timestamp extra. Text that is not
 * a number must start nothing, and "42" must start the planner screen for a result with request
 * code 4. Both calls share one activity shadow, which keeps a queue of the activities started for
 * a result.
 */
package app.qrscan.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** An activity QR scanned from the diary opens the planner for that activity; other text does nothing. */
@RunWith(RobolectricTestRunner.class)
public class DiaryScanTimestampFunctionTest {

    @Test
    public void numericContentPlansTheScannedActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QrScanHost host = new QrScanHost();
        host.navigator = new ActivityNavigator();
        host.navigator.activity = activity;
        Intent scanIntent = new Intent().putExtra("extra_timestamp", Timestamp.fromMillis(1_700_000_000_000L));
        ShadowActivity shadow = shadowOf(activity);

        // Nothing must be queued after this call, so whatever is read after the "42" call can only
        // be that call's launch.
        new DiaryScanTimestampFunction(host, scanIntent).invoke("not-an-id");
        assertNull(shadow.getNextStartedActivityForResult());

        new DiaryScanTimestampFunction(host, scanIntent).invoke("42");
        // Reading the next started-for-result activity takes it off the shadow's queue, so each
        // launch is read only once.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ActivityPlannerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
    }
}
