/*
 * Tests the medical-info repository for the coach's selected client against a test database. The
 * set-up method installs the database and selects local client 5 (remote member 9) in preferences,
 * which the repository's "selected client" queries depend on. One test stores entries for that
 * client and another client and checks the lookups by type and the unsynced and updated lists. The
 * other matches the stored main goal to a plan goal through the goal interactor.
 */
package app.coach.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.coach.client.goal.ElriTecGoalInteractor;
import app.elritec.db.ElriTecRepository;
import app.goal.PlanDataSource;
import app.medical.update.InsertMedicalInfos;
import medical.info.MedicalInfo;
import medical.info.MedicalInfoTable;
import medical.info.MedicalInfoType;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MedicalInfoRepositoryTest {

    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Must run before the repositories are built, since they read the installed database.
        db = TestAppDatabase.install();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // The coach has client 5 (remote member 9) selected.
        prefs.edit().putInt("selected_coach_client.local_member_id", 5)
                .putInt("selected_coach_client.member_id", 9).apply();
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    /**
     * Wires a repository by hand with its database helper and row mapper, the two fields its
     * queries need.
     */
    private MedicalInfoRepository repository() {
        MedicalInfoRepository repository = new MedicalInfoRepository();
        repository.elriTecRepository = new ElriTecRepository();
        repository.mapper = new MedicalInfoTable();
        return repository;
    }

    @Test
    public void selectedClientsEntriesAreFoundAndUnsyncedOnesListed() {
        MedicalInfoFactory factory = new MedicalInfoFactory();
        factory.elriTecRepository = new ElriTecRepository();
        // The assertions below rely on the factory tying this entry to the selected client.
        MedicalInfo goal = factory.createMedicalInfo(MedicalInfoType.MAIN_GOAL, "Run 10 km", 3);
        // Belongs to client 6 / member 10, so none of the selected-client lookups should return
        // it.
        MedicalInfo otherClient = new MedicalInfo(null, "g-2", 6L, 10L, 3, "main_goal", "Gain muscle",
                null, null, null, false, false);
        // An injury for the selected client with guid g-3: it is the one injury found and the one
        // entry listed as updated.
        MedicalInfo synced = new MedicalInfo(null, "g-3", 5L, 9L, 3, "injury", "Knee", null, null, null,
                false, true);
        // The insert reports how many rows it wrote: three entries give 3.
        assertEquals(Integer.valueOf(3), new InsertMedicalInfos(Arrays.asList(goal, otherClient, synced))
                .execute().toBlocking().value());

        MedicalInfoRepository repository = repository();
        assertEquals("Run 10 km", repository.findMainGoalForSelectedClient().toBlocking().value().value);
        assertEquals(1, repository.findInjuriesForSelectedClient().toBlocking().value().size());
        // Only the entry never sent (no guid) is unsynced; the synced dirty one counts as updated.
        assertEquals("Run 10 km", repository.findUnsynced().toBlocking().value().get(0).value);
        assertEquals("Knee", repository.findUpdated().toBlocking().value().get(0).value);
        // No emergency-contact entry was stored, so the lookup yields null rather than failing.
        assertNull(repository.findEmergencyContactForSelectedClient().toBlocking().value());
    }

    @Test
    public void selectedClientsMainGoalIsMatchedToAPlanGoal() {
        // A main goal stored as the key "build_muscle" rather than free text, so it can be matched
        // to a plan goal.
        MedicalInfo goal = new MedicalInfo(null, null, 5L, 9L, 3, "main_goal", "build_muscle", null, null, null,
                false, true);
        new InsertMedicalInfos(Arrays.asList(goal)).execute().toBlocking().value();
        ElriTecGoalInteractor interactor = new ElriTecGoalInteractor();
        interactor.medicalInfoRepository = repository();
        interactor.goalRetrieveInteractor = new PlanDataSource();
        // The plan-goal source needs a context, presumably to read its goal list.
        interactor.goalRetrieveInteractor.context = RuntimeEnvironment.getApplication();

        ElriTecGoalInteractor.ElriTecGoal clientGoal = interactor.getSelectedMainGoal().toBlocking().value();

        // The key "build_muscle" is expected to map to plan goal id 2.
        assertEquals(2, clientGoal.goal.id);
        assertEquals("build_muscle", clientGoal.medicalInfo.value);
    }
}
