/*
 * Stores a run definition and one activity instance of it, opens the player on that instance,
 * waits for the cardio stats and presses edit to reveal speed and distance. Each value is typed
 * through the unit input dialog that a tap on its field opens. The tests then poll the shown texts
 * until the derived values appear. The controller kept in screen is taken down after each test.
 */
package app.activity.cardio.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.widget.TextView;

import activity.storage.ActivityInsertOperation;
import app.activitydefinition.ActivityDefinitionMapper;
import app.dialog2.InfoDialog;
import app.dialog2.UnitInputDialog;
import app.player.model.ActivityPlayerItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The cardio stats on the player: a speed or a distance typed in derives what follows from it. */
@RunWith(RobolectricTestRunner.class)
public class CardioDataPresenterTest {

    /**
     * Every test calls playRun, which sets this before tearDown reads it.
     */
    private ActivityController<ActivityPlayerActivity> screen;

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
    }

    /** Opens the player on a stored run (a cardio definition, MET 8) of the given time and speed. */
    private ActivityPlayerActivity playRun(int seconds, float speed) throws Exception {
        ActivityDefinitionJsonModel json = new ActivityDefinitionJsonModel();
        json.activityDefinitionId = 43;
        json.activityName = "Run";
        json.type = 0;
        json.difficulty = 1;
        json.met = 8f;
        json.hasDistance = 1;
        // Stored through the app's definition insert operation, and the returned Single is waited
        // on so the row exists before the instance that refers to id 43.
        new ActivityInsertOperation(Collections.singletonList(new ActivityDefinitionMapper().fromJsonModel(json))).execute().toBlocking().value();
        ContentValues row = new ContentValues();
        row.put("actdefid", 43);
        row.put("timestamp", System.currentTimeMillis());
        row.put("modified", System.currentTimeMillis());
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("deleted", 0);
        // duration is in seconds and speed in km/h, as the tests show: 1800 s at 12 km/h gives 6
        // km. distance starts at 0.
        row.put("duration", seconds);
        row.put("speed", speed);
        row.put("distance", 0f);
        long localId = ViewUtils.getInstance().getDatabase().insert("actinst", null, row);
        // The player opens on a list of one item, holding the stored local id and definition 43,
        // at position 0.
        screen = Robolectric.buildActivity(ActivityPlayerActivity.class, ActivityPlayerActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), Collections.singletonList(new ActivityPlayerItem(localId, 43)), 0, false)).setup();
        ActivityPlayerActivity player = screen.get();
        await(() -> player.findViewById(R.id.cardio_metadata).isShown());
        // The edit button opens the distance and speed stats.
        player.findViewById(R.id.edit_button).performClick();
        await(() -> player.findViewById(R.id.cardio_data_speed).isShown());
        return player;
    }

    /**
     * Taps the field and idles so the dialog shows, types into its number picker and confirms,
     * then idles again so the change is handled before the caller reads anything.
     */
    private static void type(ActivityPlayerActivity player, int field, String value) {
        player.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnitInputDialog dialog = (UnitInputDialog) ShadowDialog.getLatestDialog();
        dialog.numberPicker.editText.setText(value);
        dialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(ActivityPlayerActivity player, int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 100 times at 100 ms, idling the main looper each time, then asserts so that a
     * timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aSpeedTypedForAHalfHourRunSetsTheDistanceCovered() throws Exception {
        // 1800 s is half an hour, and 12 km/h times 0.5 h gives 6 km, shown with two decimals.
        ActivityPlayerActivity player = playRun(1800, 0f);

        type(player, R.id.cardio_data_speed, "12");

        await(() -> "6.00".equals(text(player, R.id.cardio_distance_value)));
    }

    @Test
    public void aDistanceWithoutATimeDerivesTheTimeFromTheSpeed() throws Exception {
        ActivityPlayerActivity player = playRun(0, 10f);

        type(player, R.id.cardio_data_distance, "5");

        // 5 km at 10 km/h: half an hour.
        await(() -> "30:00".equals(text(player, R.id.main_stat_value)));
    }

    @Test
    public void aZeroSpeedForADistanceWithoutATimeKeepsTheTypedCalories() throws Exception {
        // With no time and no speed, distance and calories are set first. The asserts need no
        // polling because type has already idled the looper.
        ActivityPlayerActivity player = playRun(0, 0f);
        type(player, R.id.cardio_data_distance, "5");
        type(player, R.id.cardio_kcal_value, "300");

        type(player, R.id.cardio_data_speed, "0");

        assertEquals("00:00", text(player, R.id.main_stat_value));
        assertEquals("300", text(player, R.id.cardio_kcal_value));
    }

    @Test
    public void aDistanceTypedForAHalfHourRunSetsTheSpeed() throws Exception {
        ActivityPlayerActivity player = playRun(1800, 0f);

        // 5 km over 0.5 h gives 10 km/h, shown with one decimal.
        type(player, R.id.cardio_data_distance, "5");

        await(() -> "10.0".equals(text(player, R.id.cardio_speed_value)));
    }

    @Test
    public void theHeartRateWithoutDataOrAPairedDeviceAsksToPairOne() throws Exception {
        ActivityPlayerActivity player = playRun(1800, 0f);

        player.findViewById(R.id.heart_rate_info_container).performClick();

        // The dialog's text field is compared with the resource string as the activity resolves
        // it.
        assertEquals(player.getString(R.string.dialog_heart_rate_no_device), ((InfoDialog) ShadowDialog.getLatestDialog()).text);
    }
}
