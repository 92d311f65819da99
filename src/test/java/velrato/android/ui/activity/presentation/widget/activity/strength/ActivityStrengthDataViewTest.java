/*
 * Tests ActivityStrengthDataView on a bare FragmentActivity with a bench press exercise of two rep
 * sets, 12 and 10, at 80 kg. One test resumes the view, emits two values on ViewEventBus and polls
 * until the panel shows the second set with 7 reps. Another taps the second set chip, checks that
 * a single null is sent on the strength stream of ActivityPlayerBus, and reads the position from
 * the editor intent. The third enables the note button and checks that the notes intent carries
 * the exercise as JSON. Bus events arrive asynchronously, so a polling helper drains the main
 * looper between checks.
 */
package velrato.android.ui.activity.presentation.widget.activity.strength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import activity.player.strength.ActivityPlayerBus;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.player.ViewEventBus;
import app.activitydefinition.ActivityDefinition;
import app.core.AppPreferences;
import app.activity.rest.update.DependencyFactory;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.resources.ResourceRetrieverImpl;
import app.theme.color.Colored;
import app.units.DpConverter;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.ui.activity.presentation.screen.activity.editor.strength.view.StrengthActivityEditorActivity;
import velrato.android.ui.activity.presentation.screen.activity.notes.view.ActivityNotesActivity;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The player's strength panel: it follows the set in play, a tapped set opens in the editor, the note button the notes. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStrengthDataViewTest {

    /** A strength panel on a screen, wired from an app component that gives the context, texts, units and colours. */
    static ActivityStrengthDataView panel() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No attribute set is passed, so the view is built with its default attributes.
        return new ActivityStrengthDataView(screen, null);
    }

    static ExerciseWrapper benchPress() {
        WeightValue kg80 = new WeightValue(80f, WeightUnit.KG);
        // The sets are copied into an ArrayList, so the list is mutable.
        List<SetValue> sets = new ArrayList<>(Arrays.asList(new SetValue(12, kg80, SetType.REPS, 0), new SetValue(10, kg80, SetType.REPS, 0)));
        ExerciseLogEntry entry = new ExerciseLogEntry(4L, null, 1L, null, null, null, null, false, 0, null, null, null, null, null, null, null, 1,
                null, null, sets, SetType.REPS, null, null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(2L, "bench press", null, true, null, Type.STRENGTH, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 5f, null, false, true, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        // The log entry and the strength definition, named bench press, are passed positionally;
        // the wrapper pairs them as the exercise every test loads.
        return new ExerciseWrapper(entry, definition);
    }

    /**
     * Polls the condition up to 1000 times, draining the main looper and sleeping 10 ms between
     * tries, so it waits at most about 10 seconds. On timeout it returns silently, leaving the
     * following assertions to report the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void theSetInPlayIsSelectedWithTheRepsItHasLeft() throws InterruptedException {
        ActivityStrengthDataView view = panel();
        view.loadActivityInfoData(benchPress());
        // Before any player event the panel titles the first set: 0-based position 0 is shown as
        // Set 1.
        assertEquals("Set 1", ((TextView) view.findViewById(R.id.main_stat_title)).getText().toString());
        // Resumed before the bus events below are emitted; the test pauses the view again at the
        // end.
        view.onViewResumed();
        ShadowLooper.idleMainLooper();

        // The player moves on to the second set and counts its reps down.
        new ViewEventBus().emitCount(1);
        // A fresh ViewEventBus is created for each emit, so the view must receive these events
        // through state shared between instances, not through the instance itself.
        new ViewEventBus().emitPage(7);
        // Polls on the rep text because the update lands on a later main-looper pass; "7 x" is the
        // count, a space and x.
        await(() -> "7 x".equals(((TextView) view.findViewById(R.id.main_stat_value)).getText().toString()));

        assertEquals("Set 2", ((TextView) view.findViewById(R.id.main_stat_title)).getText().toString());
        // currentSetPosition is 0-based, so 1 is the second set, titled Set 2.
        assertEquals(1, view.getPresenter().currentSetPosition);
        assertEquals("7 x", ((TextView) view.findViewById(R.id.main_stat_value)).getText().toString());
        view.onViewPaused();
    }

    @Test
    public void aTappedSetPausesThePlayerAndOpensInTheEditor() throws InterruptedException {
        ActivityStrengthDataView view = panel();
        view.loadActivityInfoData(benchPress());
        List<ExerciseWrapper> strengthEvents = new ArrayList<>();
        // Subscribes before the tap and collects every value of the strength stream; the cast lets
        // null through, which is what the tap sends.
        new ActivityPlayerBus().subscribeStrength(e -> strengthEvents.add((ExerciseWrapper) e));
        ShadowLooper.idleMainLooper();

        ((ViewGroup) view.findViewById(R.id.sets)).getChildAt(1).performClick();
        // Waits for the asynchronous delivery on the bus.
        await(() -> !strengthEvents.isEmpty());

        // The player's controller pauses on the cleared strength stream.
        assertEquals(1, strengthEvents.size());
        assertNull(strengthEvents.get(0));
        // The view's context is the FragmentActivity from panel(), whose shadow recorded the
        // editor start.
        Intent editor = shadowOf((FragmentActivity) view.getContext()).getNextStartedActivity();
        assertEquals(StrengthActivityEditorActivity.class.getName(), editor.getComponent().getClassName());
        // The extra holds the tapped chip's index, 1 for the second set; -1 would mean the extra
        // is absent.
        assertEquals(1, editor.getIntExtra("extra_set_position", -1));
        // The set opens editable; false would be returned if the extra were absent.
        assertEquals(true, editor.getBooleanExtra("extra_editable", false));
    }

    @Test
    public void theNoteButtonOpensTheActivitysNotes() {
        ActivityStrengthDataView view = panel();
        view.loadActivityInfoData(benchPress());
        // Called with true, false before the click; the click below relies on the note button then
        // opening the notes.
        view.setStrengthActivityNote(true, false);

        view.findViewById(R.id.activity_note).performClick();

        Intent notes = shadowOf((FragmentActivity) view.getContext()).getNextStartedActivity();
        assertEquals(ActivityNotesActivity.class.getName(), notes.getComponent().getClassName());
        // The exercise travels as JSON under extra_activity_info_json; a substring check for the
        // definition's name avoids parsing it.
        assertTrue(notes.getStringExtra("extra_activity_info_json").contains("bench press"));
    }
}
