package app.activity.cardio.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.core.BaseApplication;
import app.dialog2.UnitInputDialog;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.units.Duration;
import app.units.WeightConverter;
import app.workout.setunit.SetType;
import ui.tooltips.TooltipManager;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing a cardio activity on the player: one picked value derives the others. */
@RunWith(RobolectricTestRunner.class)
public class CardioDataPresenterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static ExerciseWrapper run(int seconds, float speed) {
        ExerciseLogEntry entry = new ExerciseLogEntry(1L, null, 0L, null, null, null, new Duration(seconds, TimeUnit.SECONDS), false, 0,
                new SpeedValue(speed, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null, null,
                null, SetType.REPS, null, null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(1L, "run", null, true, null, Type.CARDIO, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 8f, null, false, false, false, false, true, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        return new ExerciseWrapper(entry, definition);
    }

    private static UnitInputDialog picked(Context context, float picked) {
        return new UnitInputDialog(context) {
            @Override
            public float getValue() {
                return picked;
            }
        };
    }

    private CardioDataPresenter presenter(ActivityCardioDataView view, ExerciseWrapper activityInfo) {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // With coaching features the calories follow the selected client's weight.
        prefs.edit().putFloat("profile.weight", 80f).putFloat("selected_coach_client.weight", 80f).commit();
        CardioDataPresenter presenter = view.presenter = new CardioDataPresenter();
        presenter.resourceRetriever = new ResourceRetrieverImpl(context);
        presenter.userDetails = new UserProfile();
        presenter.userDetails.resourceRetriever = presenter.resourceRetriever;
        presenter.tooltipPresenter = new TooltipManager();
        presenter.bus = new ActivityDataPresenter();
        presenter.activityCalorieCalculator = new CalorieCalculator();
        presenter.activityCalorieCalculator.profile = presenter.userDetails;
        presenter.activityCalorieCalculator.exerciseSetStore = new WeightConverter();
        presenter.distanceUnit = DistanceUnit.KM;
        presenter.velocityUnit = SpeedUnit.KPH;
        assertTrue(presenter.bind(view, activityInfo));
        return presenter;
    }

    @Test
    public void aSpeedPickedForAHalfHourRunSetsTheDistanceCovered() {
        ExerciseWrapper run = run(1800, 0f);
        ActivityCardioDataView view = new ActivityCardioDataView(context, null);
        CardioDataPresenter presenter = presenter(view, run);
        List<ExerciseWrapper> published = new ArrayList<>();
        ActivityDataPresenter.activityInfoSubject.subscribe(published::add);

        new SpeedDialogCallback(presenter).onOk(picked(context, 12f));

        assertEquals(6f, run.exercise.sourceInfo.value, 0.001f);
        assertEquals("6.00", ((TextView) view.findViewById(R.id.cardio_distance_value)).getText().toString());
        assertSame(run, published.get(published.size() - 1));
    }

    @Test
    public void aDistanceWithoutATimeDerivesTheTimeAndTheCaloriesFromTheSpeed() {
        ExerciseWrapper run = run(0, 10f);
        ActivityCardioDataView view = new ActivityCardioDataView(context, null);
        CardioDataPresenter presenter = presenter(view, run);

        new DistanceDialogCallback(presenter).onOk(picked(context, 5f));

        // 5 km at 10 km/h: half an hour; at 80 kg and MET 8 that burns 320 kcal.
        assertEquals(1800, run.exercise.duration.totalSeconds());
        assertEquals(320, run.exercise.energy.value);
        assertEquals("30:00", ((TextView) view.findViewById(R.id.main_stat_value)).getText().toString());
    }
}
