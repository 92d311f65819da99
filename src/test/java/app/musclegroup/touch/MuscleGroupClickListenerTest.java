package app.musclegroup.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.ui.activity.presentation.widget.musclegroup.view.RotatingSelectMuscleGroupView;
import widget.musclegroup.presenter.SelectMuscleGroupPresenter;

/** A tap on the muscle man turns it to its other side. */
@RunWith(RobolectricTestRunner.class)
public class MuscleGroupClickListenerTest {

    @Test
    public void eachTapTurnsToTheOtherSide() {
        List<String> shown = new ArrayList<>();
        SelectMuscleGroupPresenter presenter = new SelectMuscleGroupPresenter();
        presenter.setView(new SelectMuscleGroupPresenter.MuscleGroupView() {
            public void setFrontHighlightDrawable(Drawable drawable) { }
            public void setBackHighlightDrawable(Drawable drawable) { }
            public SelectMuscleGroupPresenter.MuscleGroupClickedListener getMuscleGroupClickedListener() { return null; }
            public void clearMuscleHighlights() { }
            public void showFrontMuscles() { shown.add("front"); }
            public void showBackMuscles() { shown.add("back"); }
        });
        RotatingSelectMuscleGroupView view = new RotatingSelectMuscleGroupView(RuntimeEnvironment.getApplication(), null);
        view.presenter = presenter;
        MuscleGroupClickListener listener = new MuscleGroupClickListener(view);

        listener.onClick(view);
        assertFalse(presenter.isFrontViewActive);
        listener.onClick(view);
        assertEquals(List.of("back", "front"), shown);
    }
}
