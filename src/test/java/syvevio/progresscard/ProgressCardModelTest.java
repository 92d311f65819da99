/*
 * Tests the progress card model against the app database, with the real mapper, profile and unit
 * converter objects wired in by hand. setUp stores user 7 as both the profile user and the
 * selected client, then gives the model a repository that reads the metrics table. One test checks
 * which stored rows are loaded for a type and a frame, and in what order. The other two check the
 * change between the first and the last metric, including conversion to pounds when the weight
 * setting is not metric.
 */
package syvevio.progresscard;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import app.android.common.core.data.db.syvevio.SyveVioOldRepository;
import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.progress.detail.model.graph.TimeFrame;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import app.syvevio.data.UnitConverter;
import app.profile.store.UserSettings;
import app.units.WeightConverter;
import app.util.step.NumberStep;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The progress card's data: one user's stored metrics of a type in a time frame, and their change. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCardModelTest {
    private SQLiteDatabase db;
    /**
     * JUnit creates a new instance for each test method, so each test starts with a fresh model;
     * its collaborators are assigned in setUp.
     */
    private final ProgressCardModel model = new ProgressCardModel();

    @Before
    public void setUp() {
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // The build has coaching on, so the active user is the selected client.
        prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        // The repository's fields are assigned directly here, and the profile's resource retriever
        // is given the test Application's context.
        SyveVioOldRepository repository = new SyveVioOldRepository();
        repository.database = db;
        repository.syveVioMapper = new SyveVioMapper();
        repository.userProfile = new UserProfile();
        repository.userProfile.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        model.syveVioOldRepository = repository;
        model.syveVioUnitSystemConverter = new UnitConverter();
    }

    /**
     * Writes one metrics row with only the columns the load filters on; deleted is 0 for a live
     * row and 1 for a deleted one.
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
    public void loadsTheUsersLiveMetricsOfTheTypeFromTheFrameStartOldestFirst() {
        insert(7, "weight", 78.5f, 3000L, 0);
        insert(7, "weight", 80f, 2000L, 0);
        insert(7, "weight", 90f, 500L, 0);   // before the frame
        insert(7, "weight", 70f, 2500L, 1);  // deleted
        insert(7, "fat", 20f, 2500L, 0);     // other type
        insert(8, "weight", 60f, 2500L, 0);  // other user
        // The frame starts at 1000 ms, so the row at 500 ms falls outside it.
        TimeFrame frame = new TimeFrame("month", Timestamp.fromMillis(1000L), "");

        List<SyveVio> metrics = model.getMeltaToByTypeAndTimeFrame("weight", frame).toBlocking().value();

        assertEquals(2, metrics.size());
        // Oldest first: 80 at 2000 ms comes before 78.5 at 3000 ms, and the Result's latest metric
        // is the one at 3000 ms.
        assertEquals(80f, metrics.get(0).value, 0f);
        assertEquals(78.5f, new ProgressCardModel.Result(null, metrics, null, null, frame).getLatestSyveVio().value, 0f);
    }

    @Test
    public void deltaIsNewestMinusOldestAndNeedsTwoMetrics() {
        SyveVioDefinition definition = new SyveVioDefinition("fat", "Fat", SyveVioDefinition.UnitType.DIMENSION_LESS,
                "%", "", 0, 0, null, false, true);
        Timestamp at = Timestamp.fromMillis(1000L);
        SyveVio first = new SyveVio(1L, null, 7, "fat", 22f, at, "%", at, false, true);
        SyveVio last = new SyveVio(2L, null, 7, "fat", 20.5f, at, "%", at, false, true);

        // The delta is last minus first, 20.5 − 22 = −1.5; with a single metric there is no pair,
        // so null comes back.
        assertEquals(-1.5f, model.getDelta(Arrays.asList(first, last), definition), 0.001f);
        assertNull(model.getDelta(Arrays.asList(first), definition));
    }

    @Test
    public void deltaOfKilogramWeightsIsInPoundsInAnArabicLanguageDevice() {
        // Weight is stored as not metric, so a delta of kilogram values comes back in pounds.
        BaseApplication.preferences.prefs.edit().putBoolean("profile.weight_uses_metric", false).commit();
        model.syveVioUnitSystemConverter.settings = new UserSettings();
        model.syveVioUnitSystemConverter.lengthConverter = new WeightConverter();
        SyveVioDefinition definition = new SyveVioDefinition("weight", "Weight", SyveVioDefinition.UnitType.WEIGHT,
                "kg", "lbs", 0, 300, NumberStep.createTenth(), false, true);
        Timestamp at = Timestamp.fromMillis(1000L);
        SyveVio first = new SyveVio(1L, null, 7, "weight", 80f, at, "kg", at, false, true);
        SyveVio last = new SyveVio(2L, null, 7, "weight", 78f, at, "kg", at, false, true);
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("ar"));
        try {
            // A change of −2 kg is about −4.409 lb, so the expected −4.4 within 0.001 holds only
            // if the result is rounded to one decimal.
            assertEquals(-4.4f, model.getDelta(Arrays.asList(first, last), definition), 0.001f);
        } finally {
            // Restored in finally, so later tests get the device locale back even when the
            // assertion fails.
            Locale.setDefault(device);
        }
    }
}
