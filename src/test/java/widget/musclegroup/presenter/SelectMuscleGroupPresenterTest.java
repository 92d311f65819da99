package widget.musclegroup.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.core.structure.presentation.resource.ResourceRetriever;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The muscle group picker highlights the picked group on the side or sides of the body it lies on. */
@RunWith(RobolectricTestRunner.class)
public class SelectMuscleGroupPresenterTest {
    private final List<String> calls = new ArrayList<>();

    private SelectMuscleGroupPresenter presenter() {
        Context context = RuntimeEnvironment.getApplication();
        SelectMuscleGroupPresenter presenter = new SelectMuscleGroupPresenter();
        presenter.setResourceRetriever((ResourceRetriever) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ResourceRetriever.class}, (proxy, method, args) -> new ColorDrawable()));
        presenter.setView(new SelectMuscleGroupPresenter.MuscleGroupView() {
            public void setFrontHighlightDrawable(Drawable drawable) { calls.add("front " + (drawable != null)); }
            public void setBackHighlightDrawable(Drawable drawable) { calls.add("back " + (drawable != null)); }
            public SelectMuscleGroupPresenter.MuscleGroupClickedListener getMuscleGroupClickedListener() { return null; }
            public void clearMuscleHighlights() { calls.add("clear"); }
            public void showFrontMuscles() { calls.add("show front"); }
            public void showBackMuscles() { calls.add("show back"); }
        });
        presenter.getMuscleGroupIndexFront().add("chest");
        presenter.getMuscleGroupIndexBack().add("lats");
        presenter.setMuscleGroupImagesFront(context.getResources().obtainTypedArray(android.R.array.emailAddressTypes));
        presenter.setMuscleGroupImagesBack(context.getResources().obtainTypedArray(android.R.array.emailAddressTypes));
        return presenter;
    }

    @Test
    public void groupOnlyOnTheBackIsHighlightedThereOnly() {
        SelectMuscleGroupPresenter presenter = presenter();
        presenter.highlightMuscleGroup("lats");
        assertEquals(List.of("front false", "back true"), calls.subList(0, 2));
        assertEquals("lats", presenter.getSelectedMuscleGroupKey());
    }

    @Test
    public void noGroupClearsBothHighlights() {
        SelectMuscleGroupPresenter presenter = presenter();
        presenter.highlightMuscleGroup("chest");
        calls.clear();
        presenter.highlightMuscleGroup(null);
        assertEquals(List.of("front false", "back false"), calls);
        assertNull(presenter.getSelectedMuscleGroupKey());
    }
}
