/*
 * Drives the coach's client info fragment on a plain AppCompat host against a test database. The
 * first test stores which client is selected in shared preferences, inserts medical rows for that
 * client and for another one, then adds the fragment and polls the main looper until the medical
 * card fills in, checking that only the selected client's injury and emergency contact appear. The
 * second test calls the fragment's refresh listener directly and checks the action of the service
 * it starts.
 */
package app.coach.clientinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.medical.update.InsertMedicalInfos;
import app.resources.ids.ViewIds;
import medical.info.MedicalInfo;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.coaching.medical.view.MedicalCard;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The coach's client info tab shows the selected client's stored medical info when it resumes. */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoFragmentTest {

    /**
     * JUnit builds a new instance for each test, so this initializer installs the database before
     * every test body runs.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        // Undoes the field's install after each test, including the refresh test, which never
        // touches the database.
        TestAppDatabase.uninstall();
    }

    @Test
    public void theTabShowsTheSelectedClientsMedicalInfo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // Local id 5 and member id 9 match the first two MedicalInfo rows; the third row (6, 10)
        // belongs to another client, so the wrist must not show and the knee must. commit writes
        // synchronously, so the selection is stored before the fragment reads it.
        prefs.edit().putInt("selected_coach_client.local_member_id", 5).putInt("selected_coach_client.member_id", 9).commit();
        // toBlocking().value() waits for the insert to finish, so the rows exist before the screen
        // is built.
        new InsertMedicalInfos(Arrays.asList(
                new MedicalInfo(null, null, 5L, 9L, 3, "injury", "knee", null, null, null, false, false),
                new MedicalInfo(null, null, 5L, 9L, 3, "emergency_contact_name", "Ann", null, null, null, false, false),
                new MedicalInfo(null, null, 6L, 10L, 3, "injury", "wrist", null, null, null, false, false)))
                .execute().toBlocking().value();
        // The screen's results come on the main looper (idled below), where its views may be touched.
        TestAppDatabase.uninstall();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup so the host's AppCompat views can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        AppCompatActivity host = controller.setup().get();
        ClientInfoFragment fragment = new ClientInfoFragment();

        // commitNow attaches the fragment synchronously, so its views exist for the lookup on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MedicalCard card = (MedicalCard) fragment._$_findCachedViewById(ViewIds.medical_card);
        // Polls up to 500 times, 20 ms apart (about 10 s), until both fields have text; the sleep
        // gives background loading time and each idle delivers results posted to the main looper.
        for (int i = 0; i < 500 && (card.emergencyContact.length() == 0 || card.injuries.length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Ann", card.emergencyContact.getText().toString());
        // The stored value "knee" must show as the localized name of Injury.KNEE, not as the raw
        // key.
        assertEquals(context.getString(medical.info.Injury.KNEE.getNameResId()), card.injuries.getText().toString());
    }

    @Test
    public void pullingToRefreshSyncsTheSelectedClient() {
        ClientInfoFragment fragment = new ClientInfoFragment();
        // The launcher is built on the application context, so the service it starts is recorded
        // on the application's shadow.
        fragment.syncCommander = new app.sync.SyncLauncher(RuntimeEnvironment.getApplication());

        // No host activity is needed: the listener is invoked straight on a fragment that was
        // never attached.
        new ClientInfoRefreshListener(fragment).onRefresh();

        assertEquals("SELECTED_COACH_CLIENT_SYNC",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }
}
