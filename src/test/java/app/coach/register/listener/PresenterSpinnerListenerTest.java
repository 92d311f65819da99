package app.coach.register.listener;

import static org.junit.Assert.assertEquals;

import app.coach.register.presenter.CoachRegisterPresenter;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresenterSpinnerListenerTest {

    private int emptyShown;

    @Test
    public void cancellingShowsTheEmptySelectionOnlyWhenNothingIsPicked() {
        CoachRegisterScreen screen = new CoachRegisterScreen();
        screen.presenter = new CoachRegisterPresenter();
        screen.presenter.view = new CoachRegisterScreen() {
            @Override
            public void showEmptySelection() { emptyShown++; }
        };
        PresenterSpinnerListener listener = new PresenterSpinnerListener(screen);
        listener.onSelectionCancelled();
        listener.onIndicesSelected(Arrays.asList(0, 2));
        listener.onSelectionCancelled();
        assertEquals(1, emptyShown);
        assertEquals(Arrays.asList(0, 2), screen.presenter.selectedIndices);
    }
}
