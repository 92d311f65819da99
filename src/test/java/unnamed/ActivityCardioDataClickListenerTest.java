package unnamed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.cardio.presenter.CardioDataPresenter;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.dialog2.DialogFactory;
import app.dialog2.InfoDialog;
import app.dialog2.UnitInputDialog;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.zallafen.go.device.ZallaFenGoDevice;
import app.zallafen.pulse.ZallaFenPulseDevice;
import ui.tooltips.TooltipManager;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataViewTest;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The player's cardio stats open their editors; an edited distance gives the speed over the duration. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCardioDataClickListenerTest {

    private FragmentActivity screen;

    /** The player's cardio stats for half an hour of running with no distance logged yet. */
    private ActivityCardioDataView runningStats() {
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialogs take their colours from the screen's component.
        ActivityCardioDataView view = new ActivityCardioDataView(screen, null);
        CardioDataPresenter presenter = view.presenter = new CardioDataPresenter();
        presenter.bus = new ActivityDataPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(screen);
        presenter.userDetails = new UserProfile();
        presenter.userDetails.resourceRetriever = presenter.resourceRetriever;
        presenter.tooltipPresenter = new TooltipManager();
        presenter.distanceUnit = DistanceUnit.KM;
        presenter.velocityUnit = SpeedUnit.KPH;
        presenter.dialogFactory = new DialogFactory();
        presenter.dialogFactory.activity = screen;
        presenter.dialogFactory.resourceRetriever = presenter.resourceRetriever;
        presenter.dialogFactory.distanceUnit = DistanceUnit.KM;
        presenter.dialogFactory.velocityUnit = SpeedUnit.KPH;
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 1L, null, null, null, new Duration(1800, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null, null,
                null, SetType.REPS, null, null, null, null, false, null, false, false);
        ActivityDefinition running = new ActivityDefinition(3L, "running", null, true, null, Type.CARDIO, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 8f, null, false, false, false, false, true, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        presenter.bind(view, new ExerciseWrapper(entry, running));
        return view;
    }

    @Test
    public void anEditedDistanceSetsTheSpeedOverTheDurationAndGoesToThePlayerToBeSaved() throws InterruptedException {
        ActivityCardioDataView view = runningStats();
        CardioDataPresenter presenter = view.presenter;
        List<ExerciseWrapper> toSave = new ArrayList<>();
        presenter.bus.subscribeToActivityInfo(toSave::add);
        ShadowLooper.idleMainLooper();

        view.findViewById(R.id.cardio_data_distance).performClick();
        UnitInputDialog dialog = (UnitInputDialog) ShadowDialog.getLatestDialog();
        dialog.numberPicker.editText.setText("5");
        dialog.okButton.performClick();
        for (int i = 0; i < 1000 && toSave.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }

        assertEquals(1, toSave.size());
        assertEquals(5f, toSave.get(0).getDistance().value, 0.01f);
        assertEquals(10f, toSave.get(0).getSpeed().value, 0.01f);
        assertEquals("10.0", ((TextView) view.findViewById(R.id.cardio_speed_value)).getText().toString());
    }

    @Test
    public void theHeartRateWithoutDataOrAPairedDeviceAsksToPairOne() {
        ActivityCardioDataView view = runningStats();
        view.presenter.settings = new ZallaFenGoDevice();
        view.presenter.settings.packageManager = screen.getPackageManager();
        view.presenter.sessionStore = new ZallaFenPulseDevice();
        view.presenter.sessionStore.packageManager = screen.getPackageManager();

        view.findViewById(R.id.heart_rate_info_container).performClick();

        assertEquals(screen.getString(R.string.dialog_heart_rate_no_device), ((InfoDialog) ShadowDialog.getLatestDialog()).text);
    }
}
