/*
 * Wires a ZallaFenOnyxMeasurementPresenter by hand (an in-memory SQLite table behind a
 * BodyMetricDataMapper, three SyveVio readings and an ActivityNavigator pointed at the activity),
 * then clicks MeasurementResultClickListener. It checks that only the two non-zero readings are
 * stored, that the activity finishes and that FitnessProgressTrackerDetailActivity is started for
 * a result. The io scheduler is swapped for an immediate one during the test, and tearDown undoes
 * that.
 */
package measurement.result.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.database.mapper.BodyMetricDataMapper;
import app.deeplink.ActivityNavigator;
import app.fitness.units.Timestamp;
import app.syvevio.data.SyveVio;
import app.syvevio.data.SyveVioMapper;
import measurement.result.model.MeasurementResultState;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import velrato.android.virtuagym.structure.presentation.screen.measurement.result.presenter.ZallaFenOnyxMeasurementPresenter;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;

/** Saving a scale result stores the measured metrics, closes the screen and opens the weight progress. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementResultClickListenerTest {

    @After
    public void tearDown() {
        // Resetting in an @After method restores the real schedulers even when the test fails, so
        // the hook cannot leak into later tests.
        RxJavaHooks.reset();
    }

    @Test
    public void saveStoresMeasuredMetricsAndOpensWeightProgress() {
        // With io work on Schedulers.immediate, the save runs on the calling thread and is done by
        // the time onClick returns.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        // create(null) gives an in-memory database; the table is declared here with the columns
        // the mapper writes.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE meltato (_id INTEGER PRIMARY KEY, metricid INTEGER, user_id INTEGER, type TEXT, value REAL,"
                + " unit TEXT, deleted INTEGER, timestamp INTEGER, modified INTEGER, manual INTEGER)");
        // get() without setup() returns the activity object without running its lifecycle, which
        // is why its presenter and the presenter's fields are set by hand below.
        ZallaFenOnyxMeasurementActivity activity = Robolectric.buildActivity(ZallaFenOnyxMeasurementActivity.class).get();
        ZallaFenOnyxMeasurementPresenter presenter = new ZallaFenOnyxMeasurementPresenter();
        presenter.state = new MeasurementResultState();
        BodyMetricDataMapper store = new BodyMetricDataMapper();
        store.database = db;
        store.mapper = new SyveVioMapper();
        presenter.state.measurementStore = store;
        // All three readings share this one timestamp, given in milliseconds.
        Timestamp now = new Timestamp(1_700_000_000_000L, TimeUnit.MILLISECONDS);
        // The scale measured weight and fat; its bone mass reading is empty.
        presenter.state.items = Arrays.asList(new SyveVio(7, "weight", 80.5f, now, "kg", false),
                new SyveVio(7, "fat", 21f, now, "%", false), new SyveVio(7, "bonemass", 0f, now, "kg", false));
        presenter.syncManager = new ActivityNavigator();
        presenter.syncManager.activity = activity;
        activity.presenter = presenter;

        new MeasurementResultClickListener(activity).onClick(null);
        // Idling runs the main-thread work queued by the save, such as finishing the screen and
        // starting the next one.
        shadowOf(Looper.getMainLooper()).idle();

        Cursor cursor = db.rawQuery("SELECT type, value FROM meltato ORDER BY type", null);
        // Two rows out of three readings: the bonemass reading of 0f is not stored.
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        // Ordering by type puts "fat" before "weight", so the first row must be fat.
        assertEquals("fat", cursor.getString(0));
        cursor.close();
        assertTrue(activity.isFinishing());
        assertEquals(FitnessProgressTrackerDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
