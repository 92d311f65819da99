package app.activity.diary.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.core.util.Pair;

import app.activity.diary.BribeRioDurationInteractor;
import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.diary.modify.ActivityDiaryDayModifyModePresenter;
import app.activity.exerciselog.ExerciseLogEntry;
import app.db.query.TestAppDatabase;
import app.units.Duration;
import app.fitness.units.Timestamp;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The day diary's modify mode (T2): deleting the selected activities removes them from the database and the day. */
@RunWith(RobolectricTestRunner.class)
public class DeleteItemsHandlerTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = TestAppDatabase.install();
        db.execSQL("INSERT INTO actinst (_id, actinstid, deleted, actdefid, modified, set_type, linked_to_next_in_order) VALUES (1, NULL, 0, 0, 0, 0, 0), (2, 90, 0, 0, 0, 0, 0), (3, NULL, 0, 0, 0, 0, 0)");
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
    }

    @After
    public void tearDown() {
        RxJavaHooks.reset();
        TestAppDatabase.uninstall();
    }

    private static ActivityDiaryDayItem row(long rowId, Long remoteId) {
        ExerciseLogEntry entry = new ExerciseLogEntry(rowId, remoteId, 0L, null, null, null, new Duration(0, TimeUnit.SECONDS), false, 0,
                null, null, null, null, null, null, null, 1, null, Timestamp.now(), null, null, null, null, null, null, false, null, false, false);
        return new ActivityDiaryDayItem(rowId, 10L, "", 1, "activity " + rowId, null, false, null, false, false, false, 0,
                false, false, entry, 0L, 0L);
    }

    @Test
    public void theSelectedActivitiesLeaveTheDatabaseAndTheDay() {
        List<String> viewCalls = new ArrayList<>();
        ActivityDiaryDayPresenter presenter = new ActivityDiaryDayPresenter();
        presenter.view = (ActivityDiaryDayPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ActivityDiaryDayPresenter.View.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    return method.getName().equals("getBribeRioIds") ? Pair.create(0L, 0L) : null;
                });
        presenter.bribeRioDurationInteractor = new BribeRioDurationInteractor();
        ActivityDiaryDayItem unsynced = row(1, null);
        ActivityDiaryDayItem synced = row(2, 90L);
        ActivityDiaryDayItem kept = row(3, null);
        presenter.allItems = new ArrayList<>(Arrays.asList(unsynced, synced, kept));
        ActivityDiaryDayModifyModePresenter modifyMode = new ActivityDiaryDayModifyModePresenter();
        modifyMode.start(presenter.allItems, new ModifyModeCallback(presenter));
        unsynced.start();
        synced.start();

        modifyMode.deleteSelectedItems();
        shadowOf(Looper.getMainLooper()).idle();

        // never synced: removed; synced: kept for the sync, flagged deleted
        Cursor rows = db.rawQuery("SELECT _id, deleted FROM actinst ORDER BY _id", null);
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals(2, rows.getInt(0));
        assertEquals(1, rows.getInt(1));
        rows.moveToNext();
        assertEquals(0, rows.getInt(1));
        rows.close();
        assertEquals(Arrays.asList(kept), presenter.allItems);
        assertTrue(presenter.haveDayItemsChanged);
        assertTrue(viewCalls.containsAll(Arrays.asList("notifyRemoveItems", "expandFabView")));
        assertTrue(!modifyMode.isActive());
    }
}
