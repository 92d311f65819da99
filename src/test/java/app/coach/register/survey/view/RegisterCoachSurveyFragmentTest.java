/*
 * Checks that the coach sign-up survey's register button becomes enabled only after a client-range
 * answer, a goal and a location answer are all checked. The fragment is added to a bare
 * FragmentActivity with commitNow so its view exists at once. The answer buttons are checked in
 * code rather than clicked.
 */
package app.coach.register.survey.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.resources.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.structure.presentation.widget.outlinedimagebutton.SelectableOutlinedImageButton;

/** The coach sign-up survey: register is enabled only once a client range, a goal and the location question are answered. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCoachSurveyFragmentTest {

    @Test
    public void registerNeedsAllThreeAnswers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RegisterCoachSurveyFragment fragment = new RegisterCoachSurveyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();

        ((SelectableOutlinedImageButton) root.findViewById(ViewIds.client_size_4_till_10_button)).setChecked(true);
        ((SelectableOutlinedImageButton) root.findViewById(ViewIds.nutrition_coaching_button)).setChecked(true);
        // Drains the looper before reading the button, so any work posted by the checked changes
        // has run. With two of the three answers the button stays disabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(root.findViewById(ViewIds.register_button).isEnabled());

        ((SelectableOutlinedImageButton) root.findViewById(ViewIds.physical_location_no_button)).setChecked(true);
        // The location answer completes the set, so register turns enabled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.findViewById(ViewIds.register_button).isEnabled());
    }
}
