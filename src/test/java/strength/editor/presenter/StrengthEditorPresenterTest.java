package strength.editor.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.activity.exerciselog.ExerciseLogEntry;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strength.editor.listeners.StrengthEditorView;
import workout.exercise.ExerciseWrapper;

/** The strength set editor: reps are range-checked before a set changes; selecting past the end adds a set. */
@RunWith(RobolectricTestRunner.class)
public class StrengthEditorPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private int setIndex;
    private StrengthEditorPresenter presenter;

    @Before
    public void setUp() {
        List<SetValue> sets = new ArrayList<>();
        sets.add(new SetValue(10, new WeightValue(20f, WeightUnit.KG), SetType.REPS, 30));
        ExerciseLogEntry entry = new ExerciseLogEntry(null, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, sets, SetType.REPS, "Squat", null, null, null, false, null, false, false);
        presenter = new StrengthEditorPresenter();
        presenter.editor = new ExerciseWrapper(entry, null);
        presenter.weightFormatter = WeightUnit.KG;
        presenter.view = (StrengthEditorView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StrengthEditorView.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length == 1 ? "(" + args[0] + ")" : ""));
                    return method.getName().equals("getSetIndex") ? (Object) setIndex : method.getReturnType() == boolean.class ? (Object) false : null;
                });
    }

    @Test
    public void repsOutsideTheRangeAreRefused() {
        presenter.onRepsChanged(226);
        presenter.onRepsChanged(0);

        assertTrue(calls.contains("showRepsTooHigh") && calls.contains("showRepsTooLow"));
        assertEquals(10, presenter.editor.exercise.setEntries.get(0).value);
    }

    @Test
    public void validRepsReplaceTheSelectedSet() {
        presenter.onRepsChanged(12);

        SetValue set = presenter.editor.exercise.setEntries.get(0);
        assertEquals(12, set.value);
        assertEquals(20f, set.weight.getValue(), 0f);
    }

    @Test
    public void selectingPastTheEndAddsACopyOfTheLastSetAndSelectsIt() {
        presenter.onSetSelected(1);

        assertEquals(2, presenter.editor.getSetCount());
        assertEquals(10, presenter.editor.exercise.setEntries.get(1).value);
        assertTrue(calls.contains("selectSet(1)"));
    }
}
