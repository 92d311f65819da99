/*
 * Builds an IncrementPicker with a step (0.5 unless one is given), a maximum of 10 and a value of
 * 4. It then types text into the edit field and checks the value that getInputValue reads back.
 */
package velrato.android.common.ui.picker;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import app.util.step.NumberStep;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Typed values in the device settings pickers snap to the step and stay within the range. */
@RunWith(RobolectricTestRunner.class)
public class IncrementPickerTest {

    private IncrementPicker picker(String typed) {
        return picker(0.5f, typed);
    }

    private IncrementPicker picker(float step, String typed) {
        IncrementPicker picker = new IncrementPicker(RuntimeEnvironment.getApplication(), null);
        picker.setIncrement(NumberStep.create(step));
        picker.setMaxValue(10);
        picker.setValue(4f);
        // The text goes straight into the edit field, so getInputValue has to parse it rather than
        // take the value set above.
        picker.editText.setText(typed);
        return picker;
    }

    @Test
    public void typedValueSnapsToTheNearestStep() {
        // 3 lies halfway between the steps 2 and 4, and the expected result is 4, which is also
        // the value set before typing.
        assertEquals(4f, picker(2f, "3").getInputValue(), 0f);
    }

    @Test
    public void typedValueAboveTheRangeIsCapped() {
        // 12 is above the maximum of 10, so 10 is returned.
        assertEquals(10f, picker("12").getInputValue(), 0f);
    }

    @Test
    public void unreadableInputKeepsThePreviousValue() {
        // ".." does not parse as a number, so the earlier value 4 stays.
        assertEquals(4f, picker("..").getInputValue(), 0f);
    }
}
