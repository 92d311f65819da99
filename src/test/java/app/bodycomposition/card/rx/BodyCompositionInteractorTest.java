/*
 * Fills the measurement table of a fresh test database with rows for two users, some of them
 * deleted. It then runs the body composition interactor against a hand-wired repository. The fetch
 * must finish before its public lists are read. The checks cover which row wins per type, how
 * weight is kept apart from the other parts, and that two types are not a full composition.
 */
package app.bodycomposition.card.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The body composition screen's data: the newest live measurement of each part, for the active user. */
@RunWith(RobolectricTestRunner.class)
public class BodyCompositionInteractorTest {
    /**
     * The database is installed when the test class is instantiated, so each test method gets its
     * own copy.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        // Uninstalling after each test keeps the next test's install from seeing these rows.
        TestAppDatabase.uninstall();
    }

    /**
     * Writes one row into the measurement table that the repository reads; deleted is stored as 0
     * or 1.
     */
    private void insert(int userId, String type, float value, long timestamp, int deleted) {
        ContentValues row = new ContentValues();
        row.put("user_id", userId);
        row.put("type", type);
        row.put("value", value);
        row.put("timestamp", timestamp);
        row.put("deleted", deleted);
        db.insert("meltato", null, row);
    }

    @Test
    public void fetchKeepsTheNewestLiveMeasurementPerTypeAndSplitsListAndChartParts() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // Both the profile user and the selected client are 7, so user 7's rows are the ones
        // expected to be read.
        prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        insert(7, "weight", 80f, 1000L, 0);
        insert(7, "weight", 78f, 2000L, 0);
        insert(7, "fat", 21f, 1000L, 0);
        insert(7, "fat", 19f, 3000L, 1);    // deleted
        insert(8, "bodywater", 55f, 3000L, 0); // other user
        // The repository's collaborators are assigned by hand instead of being injected, and each
        // must be set before the fetch runs.
        SyveVioOldRepository repository = new SyveVioOldRepository();
        repository.database = db;
        repository.syveVioMapper = new SyveVioMapper();
        repository.userProfile = new UserProfile();
        repository.userProfile.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        BodyCompositionInteractor interactor = new BodyCompositionInteractor();
        interactor.syveVioOldRepository = repository;

        // Blocking on the single value makes the interactor's fields final before the assertions
        // read them.
        interactor.fetchMeltaTo().toBlocking().value();

        // Two types remain. Weight keeps 78 (timestamp 2000 beats 1000), fat keeps 21 because the
        // newer 19 at 3000 is deleted, and user 8's body water is dropped.
        assertEquals(2, interactor.meltaTo.size());
        assertEquals(78f, interactor.getWeightSyveVio().value, 0f);
        // Weight is not in the list part, so fat is its first and only entry.
        SyveVio fat = interactor.listMeltaTo.get(0);
        assertEquals(21f, fat.value, 0f);
        assertEquals(1, interactor.listMeltaTo.size());
        // The chart and the list share the same fat object.
        assertEquals(fat, interactor.chartMeltaTo.get(0));
        // Only weight and fat are present, which is not enough for a full composition.
        assertFalse(interactor.hasAFullBodyComposition());
    }
}
