/*
 * Exercises the skills field of the professional profile editor, opened the way the app's
 * navigator opens it. Focusing the skills field shows a multi-choice dialog. The tests pick,
 * unpick or cancel in that dialog and then read the field text. The first test also saves the
 * profile and polls the server until the picked skill is stored.
 */
package app.coach.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.coach.register.presenter.ProfessionalProfileEditorActivity;
import app.deeplink.ActivityNavigator;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class CoachRegisterSkillsTest {

    /** The skills picked in the professional profile editor are shown and sent with the saved profile; closing the choices with none picked says so. */
    @Test
    public void pickedSkillsAreSavedWithTheProfile() throws Exception {
        RestServer server = TestApi.standIn();
        Activity editor = openEditor();
        TextView skills = editor.findViewById(R.id.skills_spinner);

        // Focus alone opens the choices dialog. Cancelling it with nothing picked sets the none
        // text.
        skills.requestFocus();
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(editor.getString(R.string.coach_skills_none), skills.getText().toString());

        // Focus is moved away and back because requesting focus on the field that already has it
        // would not open the dialog again.
        editor.findViewById(R.id.button_save).requestFocus();
        skills.requestFocus();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Item 4 is the choice whose label the next assertion expects, R.string.yoga.
        shadowOf(choices).clickOnItem(4);
        choices.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(editor.getString(R.string.yoga), skills.getText().toString());

        editor.findViewById(R.id.button_save).performClick();
        String saved = "";
        // The save completes later. This polls up to 500 × 20 ms, about 10 seconds, draining the
        // looper each pass, until the stored profile mentions yoga.
        for (int i = 0; i < 500 && !saved.contains("\"yoga\""); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            saved = TestApi.call(server, "GET", "/v1/coach_profiles", null);
        }
        // Compares the whole array, so exactly one skill, yoga, must be stored and nothing else.
        assertTrue(saved, new JSONObject(saved).getJSONObject("result").getJSONArray("skills").toString().equals("[\"yoga\"]"));
    }

    /** A skill picked and unpicked again, then OK: the field says that none is picked, as closing the choices does. */
    @Test
    public void okWithNoSkillPickedSaysSo() throws Exception {
        TestApi.standIn();
        Activity editor = openEditor();
        TextView skills = editor.findViewById(R.id.skills_spinner);

        skills.requestFocus();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking the same item twice toggles it on and then off, which leaves the pick empty.
        shadowOf(choices).clickOnItem(4);
        shadowOf(choices).clickOnItem(4);
        choices.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(editor.getString(R.string.coach_skills_none), skills.getText().toString());
    }

    /** The professional profile editor, as the navigator opens it. */
    private static Activity openEditor() {
        // A plain activity hosts the navigator, so the intent it starts for a result can be
        // captured. The editor is then built from that intent with exactly the extras the
        // navigator put in.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openProfessionalProfileEditor(null);
        Activity editor = Robolectric.buildActivity(ProfessionalProfileEditorActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        return editor;
    }
}
