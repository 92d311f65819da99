/*
 * Drives the intake screen as a coach would, picking a main goal and tapping save, then reads the
 * stored goal back through the medical-info repository. The test sets the selected client in
 * preferences, installs a test database and makes RxJava's IO scheduler run inline, and it must do
 * so before any screen or repository work starts. Clean-up in the after-method undoes the
 * scheduler hook and the database so the next test starts fresh.
 */
package app.coach.intake;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Spinner;

import app.coach.intake.view.EditIntakeActivity;
import app.coach.medical.MedicalInfoRepository;
import app.db.query.TestAppDatabase;
import app.deeplink.ActivityNavigator;
import app.elritec.db.ElriTecRepository;
import medical.info.MedicalInfoTable;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** K6: the coach picks the selected client's main goal on the intake screen; saving stores it for that client. */
@RunWith(RobolectricTestRunner.class)
public class EditIntakeScreenTest {
    /**
     * Holds the installed test database; it is kept so the database stays open for the whole test.
     */
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        // Undoes the IO-scheduler override; if it stayed, later tests would also run their IO work
        // inline.
        RxJavaHooks.reset();
        // Clears the static database handle so no later test picks up this test's database.
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void savedMainGoalIsStoredForTheSelectedClient() {
        // Selects the coach's client as local member 5 and remote member 9; the stored goal is
        // later expected to carry member id 9.
        BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", 5)
                .putInt("selected_coach_client.member_id", 9).apply();
        db = TestAppDatabase.install();
        // Runs IO work on the calling thread so the save has finished by the time the main looper
        // is idled.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        // Goes through the navigator as the app does, so the intake screen gets the same intent
        // the guide-goals path builds.
        navigator.openGuideGoals();

        EditIntakeActivity screen = Robolectric.buildActivity(EditIntakeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs the main-looper tasks queued during setup so the goal spinner gets its options.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner goals = screen.findViewById(R.id.main_goal_spinner);
        assertTrue(goals.getAdapter().getCount() > 1);
        // The assertion below expects spinner position 1 to hold goalOptions entry 0, so the
        // spinner's first row sits before the goal options.
        goals.setSelection(1);
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        // Saving goes through the options menu, so the menu is built first and then the save item
        // is passed in as a tap.
        screen.onOptionsItemSelected(menu.findItem(R.id.menu_save));
        shadowOf(Looper.getMainLooper()).idle();

        MedicalInfoRepository repository = new MedicalInfoRepository();
        repository.elriTecRepository = new ElriTecRepository();
        repository.mapper = new MedicalInfoTable();
        // Reads the goal back through a separately wired repository, showing that the save reached
        // the database and not just the screen.
        medical.info.MedicalInfo stored = repository.findMainGoalForSelectedClient().toBlocking().value();
        assertEquals(9L, (long) stored.memberId);
        assertEquals(screen.mPresenter.goalOptions.get(0).getValue(), stored.value);
        assertTrue(screen.isFinishing());
    }
}
