/*
 * Runs the confirmation view inside a real AppCompat activity and steps Robolectric's paused main
 * looper by fixed amounts, reading the inner text view's alpha before and after the automatic
 * hide.
 */
package velrato.android.virtuagym.structure.presentation.widget.confirmation.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.ids.ViewIds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A confirmation slides in when shown and hides itself three seconds later. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationViewTest {

    @Test
    public void aShownConfirmationHidesItselfAfterItsTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConfirmationView view = new ConfirmationView(activity, null);
        // The view is set as the activity's content before it is shown, so it is attached to a
        // window when its animations start.
        activity.setContentView(view);
        TextView confirmation = (TextView) view._$_findCachedViewById(ViewIds.confirmation);

        view.setTitle("Workout saved");
        view.show();
        // Half a second lets the slide-in finish, so alpha should sit at its end value of 1; the
        // 0.01 tolerance absorbs float rounding from the animator.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1f, confirmation.getAlpha(), 0.01f);
        assertEquals("Workout saved", confirmation.getText().toString());

        // A further three seconds (3.5 s after show in all) runs past the automatic hide, and
        // alpha is back at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0f, confirmation.getAlpha(), 0.01f);
    }
}
