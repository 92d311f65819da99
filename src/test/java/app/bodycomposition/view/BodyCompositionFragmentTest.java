/*
 * Fills a test database with five metric definitions and user 7's measurements, then attaches the
 * body composition fragment to a bare activity. The fragment loads the data and draws a pie chart,
 * a water circle and a list. IO work is made synchronous and the main looper is idled so the views
 * are filled before the checks. The expected pie and list values are derived from the newest
 * measurement per type.
 */
package app.bodycomposition.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.resources.ids.ViewIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.presentation.widget.percentagecircle.PercentageCircle;
import velrato.android.virtuagym.structure.presentation.screen.progress.bodycomposition.view.chart.BodyCompositionChart;

/** The body composition screen shows the user's latest stored measurements: the pie, the water circle and the list. */
@RunWith(RobolectricTestRunner.class)
public class BodyCompositionFragmentTest {
    /**
     * Installed per test instance and removed in tearDown, so rows never carry over between tests.
     */
    private final SQLiteDatabase db = TestAppDatabase.install();

    @After
    public void tearDown() {
        // The IO scheduler hook set in the test is global to RxJava and must be cleared for later
        // tests.
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    /**
     * Adds a metric definition; metric and imperial units are the same string, so the unit system
     * cannot change the shown text.
     */
    private void definition(String type, String name, int unitType, String unit) {
        ContentValues row = new ContentValues();
        row.put("type", type);
        row.put("name", name);
        row.put("unit_type", unitType);
        row.put("unit_metric", unit);
        row.put("unit_imperial", unit);
        row.put("increment", 0.1f);
        db.insert("bodymetricdef", null, row);
    }

    /**
     * Every measurement belongs to user 7 and is live, matching the user set in the preferences
     * below.
     */
    private void measurement(String type, float value, String unit, long timestamp) {
        ContentValues row = new ContentValues();
        row.put("user_id", 7);
        row.put("type", type);
        row.put("value", value);
        row.put("unit", unit);
        row.put("timestamp", timestamp);
        row.put("deleted", 0);
        db.insert("meltato", null, row);
    }

    @Test
    public void showsTheLatestStoredBodyComposition() {
        Context context = RuntimeEnvironment.getApplication();
        definition("weight", "Weight", 1, "kg");
        definition("fat", "Fat", 0, "%");
        definition("muscle_perc", "Muscle", 0, "%");
        definition("bonemass_percent", "Bone mass", 0, "%");
        definition("bodywater", "Body water", 0, "%");
        // Two fat values: the one at 2000 is newer and is the one expected on screen.
        measurement("fat", 25f, "%", 1000L);
        measurement("fat", 20f, "%", 2000L);
        measurement("muscle_perc", 40f, "%", 2000L);
        measurement("bonemass_percent", 5f, "%", 2000L);
        measurement("bodywater", 55f, "%", 2000L);
        measurement("weight", 80f, "kg", 2000L);
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        // IO work runs at once on the calling thread, so the load finishes inside the fragment
        // transaction and the idle below.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BodyCompositionFragment fragment = new BodyCompositionFragment();
        // commitNow() attaches the fragment synchronously instead of waiting for a later pass.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the main-thread work posted during start-up, such as delivering the loaded data to
        // the views.
        shadowOf(Looper.getMainLooper()).idle();

        // fat, muscle and bone mass, plus the remaining tissue (35 %)
        BodyCompositionChart chart = (BodyCompositionChart) fragment._$_findCachedViewById(ViewIds.chart);
        assertEquals(4, chart.getData().getDataSet().getEntryCount());
        // Taken from the newest values: 100 − 20 (fat) − 40 (muscle) − 5 (bone) = 35.
        assertEquals(35f, chart.getData().getDataSet().getEntryForIndex(3).getValue(), 0.01f);
        RecyclerView list = (RecyclerView) fragment._$_findCachedViewById(ViewIds.list);
        assertEquals(5, list.getAdapter().getItemCount()); // the four parts and the remaining tissue
        // Body water's 55 is shown with one decimal, its unit and the word Water.
        assertEquals("55.0 % Water", ((PercentageCircle) fragment._$_findCachedViewById(ViewIds.water)).caption.getText().toString());
    }
}
