package app.activity.presentation.highlight;

import static org.junit.Assert.assertEquals;

import app.activitydefinition.ActivityDefinition;
import app.workout.setunit.SetType;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.ui.activity.presentation.widget.activityusedmusclegroups.presenter.MuscleGroupsUsedPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The used-muscles body view: cleared first, secondary groups drawn faint, primary ones at full strength. */
@RunWith(RobolectricTestRunner.class)
public class MuscleHighlighterTest {

    @Test
    public void secondaryGroupsAreFaintAndPrimaryOnesWinOverThem() {
        List<String> drawn = new ArrayList<>();
        MuscleGroupsUsedPresenter presenter = new MuscleGroupsUsedPresenter();
        presenter.view = new MuscleGroupsUsedPresenter.View() {
            @Override
            public void clearHighlight() {
                drawn.clear();
                drawn.add("cleared");
            }

            @Override
            public void highlightMusclegroup(String muscleGroup, float alpha) {
                drawn.add(muscleGroup + "@" + alpha);
            }
        };
        ActivityDefinition squat = new ActivityDefinition(1L, "Squat", null, true, null, Type.STRENGTH, null, null, null, null,
                Arrays.asList("legs_all"), null, Arrays.asList("fullbody_all", "legs_all"), null, null, null, null, 0, false, 0f, null,
                false, false, false, false, false, false, null, null, false, false, SetType.REPS, null, null, null, 0, null);

        new MuscleHighlighter(presenter).invoke(squat);

        assertEquals(Arrays.asList("cleared", "fullbody_all@0.4", "legs_all@0.4", "legs_all@1.0"), drawn);
    }
}
