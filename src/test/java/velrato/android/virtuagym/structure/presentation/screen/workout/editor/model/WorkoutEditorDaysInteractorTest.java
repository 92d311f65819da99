/*
 * Tests how WorkoutEditorDaysInteractor fills gaps between day keys with empty days and appends an
 * AddDayItem after the day items. It also tests how later days and the selection shift when a day
 * is removed.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.workout.editor.view.AddDayItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem;

@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorDaysInteractorTest {

    @Test
    public void daysWithoutActivitiesInBetweenAreKeptAndRemovingADayMovesTheLaterOnesUp() {
        // Keys 0 and 2 leave day 1 without activities, but it must still become a day.
        Map<Integer, List<Object>> loaded = new LinkedHashMap<>();
        loaded.put(0, Arrays.<Object>asList("a", "b"));
        loaded.put(2, Collections.<Object>singletonList("c"));
        WorkoutEditorDaysInteractor days = new WorkoutEditorDaysInteractor();
        days.setDays(loaded);

        assertEquals(3, days.getDaysWithActivitiesMap().size());
        assertTrue(days.getDaysWithActivitiesMap().get(1).isEmpty());
        // Three day items plus the trailing AddDayItem make four.
        assertEquals(4, days.getDayListItems().size());
        assertTrue(days.getDayListItems().get(3) instanceof AddDayItem);

        days.setSelectedIndex(2);
        // Removing day 1 moves day 2's list to key 1, and the selection at 2 follows it to 1.
        days.removeDay(1);
        assertEquals(Collections.singletonList("c"), days.getDaysWithActivitiesMap().get(1));
        assertEquals(1, days.getSelectedIndex());
        assertEquals(1, ((WorkoutEditorDayListItem) days.getDayListItems().get(1)).getPosition());
    }

    @Test
    public void removingTheOnlyDayLeavesOneEmptyDay() {
        WorkoutEditorDaysInteractor days = new WorkoutEditorDaysInteractor();
        // With no days loaded, removing day 0 must still leave one empty day, selected.
        days.setDays(Collections.<Integer, List<Object>>emptyMap());
        days.removeDay(0);
        assertEquals(1, days.getDaysWithActivitiesMap().size());
        assertEquals(0, days.getSelectedIndex());
    }
}
