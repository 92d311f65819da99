/*
 * Seeds the app database with a weight metric definition and two weight measurements for user 7,
 * points the profile and the selected client at that user, and opens ProgressOverviewActivity.
 * waitForCard polls the overview's container until its first card shows the latest value along
 * with graph data. One test checks the value, the change and its colour, and the number of graph
 * points. The other pairs a scale by storing its address, then checks the log button's choices and
 * where the scale choice leads.
 */
package velrato.android.common.structure.presentation.widget.card.progress.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.core.BaseApplication;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import velrato.android.common.structure.presentation.progress.detail.view.graph.ProgressTrackerLineGraph;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view.ZallaFenOnyxSettingsActivity;

/** The progress overview's weight card shows the latest value, the change over the time frame and the graph. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCardTest {

    @Test
    public void cardShowsTheMetricsLatestValueAndChange() throws Exception {
        FragmentActivity screen = openWithWeights(null);
        ProgressCard card = waitForCard(screen);

        assertEquals("78.5 kg", ((TextView) card.findViewById(R.id.value)).getText().toString());
        // The change over the frame is 78.5 − 80 = −1.5 kg, the later measurement minus the
        // earlier one.
        assertEquals("-1.5 kg", ((TextView) card.findViewById(R.id.delta)).getText().toString());
        assertEquals(screen.getColor(R.color.delta_negative), ((TextView) card.findViewById(R.id.delta)).getCurrentTextColor());
        // Two entries, matching the two stored measurements.
        assertEquals(2, ((ProgressTrackerLineGraph) card.findViewById(R.id.graph)).dataSet.getEntryCount());
    }

    @Test
    public void withAPairedScaleLoggingAValueOffersTheScaleWhichOpensItsSettings() throws Exception {
        FragmentActivity screen = openWithWeights("00:11:22:33:44:55");
        waitForCard(screen).findViewById(R.id.log_value_button).performClick();
        // Idles the main looper so the dialog opened by the click is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Log manually", dialog.getListView().getAdapter().getItem(0).toString());
        assertEquals("Log with scale", dialog.getListView().getAdapter().getItem(1).toString());
        // Item 1 is "Log with scale"; choosing it starts the scale's settings screen.
        shadowOf(dialog).clickOnItem(1);

        assertEquals(ZallaFenOnyxSettingsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Stores the weight metric and two measurements of user 7 (a scale paired when its address is given); opens the overview. */
    private static FragmentActivity openWithWeights(String scaleAddress) {
        // Writes straight into the database obtained from ViewUtils, which the overview then
        // reads.
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues weight = new ContentValues();
        weight.put("type", "weight");
        weight.put("name", "Weight");
        weight.put("unit_type", 1);
        weight.put("unit_metric", "kg");
        weight.put("unit_imperial", "lbs");
        weight.put("increment", 0.1f);
        db.insert("bodymetricdef", null, weight);
        // Milliseconds per day: 24 × 3600 × 1000 = 86,400,000; the measurements sit 10 days and 1
        // day back.
        long day = 24L * 3600 * 1000;
        measurement(db, 80f, System.currentTimeMillis() - 10 * day);
        measurement(db, 78.5f, System.currentTimeMillis() - day);
        // Both user ids are 7 to match the measurement rows. With a null address, putString
        // removes the key, so no scale is paired, and commit writes synchronously before the
        // screen opens.
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7)
                .putString("device.neo_health_onyx.mac_address", scaleAddress).commit();
        return Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
    }

    private static void measurement(SQLiteDatabase db, float value, long timestamp) {
        ContentValues row = new ContentValues();
        row.put("user_id", 7);
        row.put("type", "weight");
        row.put("value", value);
        row.put("unit", "kg");
        row.put("timestamp", timestamp);
        row.put("deleted", 0);
        // Rows go into the meltato table with deleted set to 0, for user 7 and the weight type
        // defined above.
        db.insert("meltato", null, row);
    }

    private static ProgressCard waitForCard(FragmentActivity screen) throws InterruptedException {
        // Up to 150 rounds of 100 ms, 15 s in all.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View view = screen.findViewById(R.id.container);
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
                ProgressCard card = (ProgressCard) ((ViewGroup) view).getChildAt(0);
                // Returns only once both the value and the graph are filled, so the assertions
                // never see a half-loaded card.
                if ("78.5 kg".contentEquals(((TextView) card.findViewById(R.id.value)).getText())
                        && ((ProgressTrackerLineGraph) card.findViewById(R.id.graph)).dataSet.getEntryCount() > 0) {
                    return card;
                }
            }
            Thread.sleep(100);
        }
        // Reached when the card or its data has not shown within 15 s.
        throw new AssertionError("no weight card");
    }
}
