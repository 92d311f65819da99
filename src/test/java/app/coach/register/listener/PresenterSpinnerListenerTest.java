/*
 * Opens the professional profile editor through the navigator, picks one skill and confirms it. It
 * then reopens the choices and cancels them to check that the earlier pick stays in the field. The
 * editor is built from the intent the navigator started for a result from a plain host activity.
 */
package app.coach.register.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import app.coach.register.presenter.ProfessionalProfileEditorActivity;
import app.deeplink.ActivityNavigator;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Closing the skill choices keeps the skills picked before: the "none" text is only for an empty pick. */
@RunWith(RobolectricTestRunner.class)
public class PresenterSpinnerListenerTest {

    @Test
    public void cancellingAfterAPickKeepsThePickedSkills() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openProfessionalProfileEditor(null);
        Activity editor = Robolectric.buildActivity(ProfessionalProfileEditorActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        TextView skills = editor.findViewById(R.id.skills_spinner);

        skills.requestFocus();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Item 4 is the choice labelled by R.string.yoga, which the final assertion expects.
        shadowOf(choices).clickOnItem(4);
        choices.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Focus leaves the field and returns so it opens the choices a second time.
        editor.findViewById(R.id.button_save).requestFocus();
        skills.requestFocus();
        // This is a cancel, not OK. The text must still show yoga, not the none text used for an
        // empty pick.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(editor.getString(R.string.yoga), skills.getText().toString());
    }
}
