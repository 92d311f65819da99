/*
 * Checks ActivitySelectionValidator.isSingleLinkedGroup on diary items that differ only in their
 * id and their last two constructor values.
 */
package app.workout.editor.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.activity.diary.day.model.ActivityDiaryDayItem;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySelectionValidatorTest {

    /**
     * Every constructor argument except the id and the last two values is a fixed filler, so those
     * two values alone decide the grouping.
     */
    private static ActivityDiaryDayItem item(long id, long linked1, long linked2) {
        return new ActivityDiaryDayItem(id, 0L, "", 1, "Row", null, false, null, false, false, false, 0,
                false, false, null, linked1, linked2);
    }

    @Test
    public void selectionOfOnePlanInstanceIsOneLinkedGroup() {
        ActivitySelectionValidator validator = new ActivitySelectionValidator();
        // Two items that share both linked values form one group, while a different second value
        // splits them. A single item does not count as a group.
        assertTrue(validator.isSingleLinkedGroup(Arrays.asList(item(1, 5, 9), item(2, 5, 9))));
        assertFalse(validator.isSingleLinkedGroup(Arrays.asList(item(1, 5, 9), item(2, 5, 8))));
        assertFalse(validator.isSingleLinkedGroup(Collections.singletonList(item(1, 5, 9))));
    }
}
