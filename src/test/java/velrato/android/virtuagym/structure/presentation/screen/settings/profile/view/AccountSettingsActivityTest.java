package velrato.android.virtuagym.structure.presentation.screen.settings.profile.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;
import app.core.AppPreferences;
import app.core.BaseApplication;
import android.view.View;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.dialog2.GenderPickerDialog;
import app.profile.username.EditNameDialog;
import app.profile.username.EditUserEmailDialog;
import app.profile.username.SaveCredentialsAction;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.auth.api.credentials.Credential;
import velrato.android.common.structure.presentation.google.smartlock.view.GoogleSmartLockView;
import android.widget.EditText;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;
import app.units.DpConverter;
import app.workout.model.Gender;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import java.lang.reflect.Proxy;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

/** Account settings: the name row opens its dialog; the gender dialog stores what the user picks and the screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsActivityTest {

    /**
     * Built fresh for each test in setUp.
     */
    AccountSettingsActivity activity;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The values are written before the screen is built, so it reads "m", 180 and "Ann" when
        // it is created.
        BaseApplication.preferences.prefs.edit().putString("profile.gender", "m").putFloat("profile.length", 180).putString("profile.firstname", "Ann").apply();
        activity = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
    }

    @Test
    public void nameRowOpensTheNameDialog() {
        activity.findViewById(R.id.name_view).performClick();
        // The dialog fragment is added asynchronously, so the looper must idle before it can be
        // found by tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        EditNameDialog dialog = (EditNameDialog) activity.getSupportFragmentManager().findFragmentByTag("edit_name");
        // The name dialog is prefilled with the stored first name.
        assertEquals("Ann", ((EditText) dialog.dialogView.findViewById(ViewIds.input_firstname)).getText().toString());
    }

    @Test
    public void pickedGenderIsStoredAndShown() {
        activity.findViewById(R.id.gender_view).performClick();
        GenderPickerDialog dialog = (GenderPickerDialog) ShadowDialog.getLatestDialog();
        // Idling lets the dialog finish setting up before its radio button is clicked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((RadioButton) dialog.radioGroup.getChildAt(1)).performClick();

        // Child 1 of the radio group is expected to be the female option.
        assertEquals(Gender.FEMALE, activity.getUserDetails().getGender());
        // The row shows the localized name of the stored gender.
        assertEquals(activity.getString(Gender.FEMALE.getNameResId()), ((TextView) activity.findViewById(R.id.gender_view)).getText().toString());
    }

    @Test
    public void weightRowOpensTheWeightProgress() {
        activity.findViewById(R.id.weight).performClick();

        android.content.Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the metric type, so the graph screen opens on weight.
        assertEquals("weight", next.getStringExtra("extra_metric_type"));
    }

    @Test
    public void acceptedEmailIsStoredShownAndSavedAsTheSmartLockLogin() {
        // Gives the account a stored password next to the email the test will accept.
        BaseApplication.preferences.putEncryptedString("profile.password", "pw");
        // A one-element array, because the anonymous view below can write only to an effectively
        // final variable.
        String[] savedLogin = {null};
        // Replacing the presenter's view routes the credential-saved callback into the test. The
        // callback records the username at that moment, which shows that the new email was already
        // stored when the save finished.
        activity.smartLockPresenter.view = new GoogleSmartLockView() {
            @Override public FragmentActivity getFragmentActivity() { return activity; }
            @Override public void onCredentialReceived(Credential credential) { }
            @Override public void onCredentialSaved() { savedLogin[0] = activity.getUserDetails().getUsername(); }
        };
        activity.findViewById(R.id.email_view).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        EditUserEmailDialog dialog = (EditUserEmailDialog) activity.getSupportFragmentManager().findFragmentByTag("edit_email");

        // what the dialog runs once the server accepted the address
        new SaveCredentialsAction<>(dialog, "ann@example.com").call(null);
        // Lets the work the action posted, including the dialog's dismissal, run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ann@example.com", BaseApplication.preferences.getEmail());
        assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.email_view)).getText().toString());
        assertEquals("ann@example.com", savedLogin[0]);
        // After the save, the dialog is no longer in the fragment manager.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("edit_email"));
    }

    /** Taps the row, enters the text in the dialog's field and saves; returns the row once the dialog closed. */
    private static TextView save(AccountSettingsActivity screen, int row, String tag, int field, String text) throws Exception {
        screen.findViewById(row).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a DialogFragment, and its AlertDialog holds the text field and the
        // buttons.
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        android.app.AlertDialog shown = (android.app.AlertDialog) dialog.getDialog();
        ((EditText) shown.findViewById(field)).setText(text);
        // -1 is DialogInterface.BUTTON_POSITIVE, the save button.
        shown.getButton(-1).performClick();
        // The dialog closes only after the server answers, so this polls up to 200 rounds of 50
        // ms. If the dialog never closes, the row returned below shows the old text.
        for (int i = 0; i < 200 && screen.getSupportFragmentManager().findFragmentByTag(tag) != null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return screen.findViewById(row);
    }

    @Test(timeout = 60_000)
    public void savedNameIsShownInItsRow() throws Exception {
        SignedIn.member(TestApi.standIn());
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        // Only the first name is typed, so "Lee" must already be in the signed-in member's stored
        // profile.
        assertEquals("Anna Lee", save(controller.get(), R.id.name_view, "edit_name", ViewIds.input_firstname, "Anna").getText().toString());
        // Ending the screen's lifecycle keeps it from reacting to later tests.
        controller.pause().stop().destroy();
    }

    /** A name saved after a height was picked is shown in its row; the height goes with it as a body value. */
    @Test(timeout = 60_000)
    public void aNameSavedAfterAPickedHeightIsShownAndTheHeightSent() throws Exception {
        server.standin.RestServer server = TestApi.standIn();
        SignedIn.member(server);
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        controller.get().findViewById(R.id.height_view).performClick();
        app.ui.heightpicker.HeightPickerDialog picker = (app.ui.heightpicker.HeightPickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts in centimeters; 181 differs from any earlier value, so finding it on
        // the server shows that this pick was sent.
        picker.cmPicker.setValue(181);
        picker.findViewById(ViewIds.button_ok).performClick();
        assertEquals("Anna Lee", save(controller.get(), R.id.name_view, "edit_name", ViewIds.input_firstname, "Anna").getText().toString());
        // One-element array so the lambda can keep the latest response.
        String[] sent = {""};
        // Runs queued services and repeats the check until it returns true; a failed request
        // counts as not yet sent and is retried.
        app.sync.SignIn.runServicesUntil(() -> {
            try {
                sent[0] = TestApi.call(server, "GET", "/v0/syvevio", null);
            } catch (Exception notYet) {
            }
            return sent[0].contains("181");
        });
        // The poll stops once "181" appears anywhere in the response, so this checks that the
        // response also carries a height key.
        org.junit.Assert.assertTrue(sent[0], sent[0].contains("\"height\""));
        controller.pause().stop().destroy();
    }

    @Test(timeout = 60_000)
    public void savedUsernameIsShownInItsRow() throws Exception {
        SignedIn.member(TestApi.standIn());
        ActivityController<AccountSettingsActivity> controller = Robolectric.buildActivity(AccountSettingsActivity.class).setup();
        assertEquals("ann_lee", save(controller.get(), R.id.username_view, "edit_username", R.id.input_username, "ann_lee").getText().toString());
        controller.pause().stop().destroy();
    }
}
