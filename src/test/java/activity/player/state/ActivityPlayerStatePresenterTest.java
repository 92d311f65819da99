package activity.player.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.fitness.units.DistanceUnit;
import app.fitness.units.DistanceValue;
import app.fitness.units.SpeedUnit;
import app.fitness.units.SpeedValue;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

import androidx.fragment.app.FragmentActivity;
import velrato.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataViewTest;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The player's stats panel follows the activity in play: its kind, its sets, paused or not. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerStatePresenterTest {

    private static ExerciseWrapper benchPress() {
        WeightValue kg80 = new WeightValue(80f, WeightUnit.KG);
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 1L, null, null, null, new Duration(0, TimeUnit.SECONDS), false, 0,
                new SpeedValue(0f, SpeedUnit.KPH), new DistanceValue(0f, DistanceUnit.KM), null, null, null, null, null, 1, null, null,
                Arrays.asList(new SetValue(12, kg80, SetType.REPS, 0), new SetValue(10, kg80, SetType.REPS, 0)),
                SetType.REPS, null, null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(2L, "bench press", null, true, null, Type.STRENGTH, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 5f, null, false, true, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        return new ExerciseWrapper(entry, definition);
    }

    private FragmentActivity screen;

    @Before
    public void setUp() {
        // The panel wires its strength sets from the screen's component (texts, units, navigator).
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void aPausedStrengthActivityShowsItsSetsAndThePause() {
        ActivityMetadataView view = new ActivityMetadataView(screen, null);
        ActivityPlayerStatePresenter presenter = new ActivityPlayerStatePresenter();
        presenter.view = view;
        presenter.strengthPaused = true;

        presenter.setActivity(benchPress());

        assertEquals(ActivityPlayerStatePresenter.ActivityType.STRENGTH, presenter.activityType);
        assertEquals(View.VISIBLE, view.findViewById(R.id.strength_metadata).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.cardio_metadata).getVisibility());
        assertEquals("12x\n80 kg", ((TextView) view.getSetsView().getChildAt(0)).getText().toString());
        // Five slots always: the missing sets show as empty ones.
        assertEquals("0x", ((TextView) view.getSetsView().getChildAt(4)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.button_pause).getVisibility());
        assertTrue(view.findViewById(R.id.next_button).isActivated());
    }

    @Test
    public void setsAndPauseChangesBeforeAnActivityIsSetLeaveTheViewAlone() {
        ActivityMetadataView view = new ActivityMetadataView(screen, null);
        ActivityPlayerStatePresenter presenter = new ActivityPlayerStatePresenter();
        presenter.view = view;
        presenter.showSets = false;
        presenter.updateSetControls();
        assertEquals(View.VISIBLE, view.findViewById(R.id.sets_container).getVisibility());

        presenter.setActivity(benchPress());
        assertEquals(View.GONE, view.findViewById(R.id.sets_container).getVisibility());
        assertFalse(view.findViewById(R.id.button_pause).getVisibility() == View.VISIBLE);
    }
}
