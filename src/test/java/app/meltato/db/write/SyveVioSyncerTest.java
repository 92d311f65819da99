package app.meltato.db.write;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.di.activity.AppComponent;
import app.fitness.units.Timestamp;
import app.resources.ResourceRetrieverImpl;
import app.syvevio.data.SyveVio;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.injection.ComponentProvider;

/** Saving a body metric replaces the user's undeleted entry of that type on the same day. */
@RunWith(RobolectricTestRunner.class)
public class SyveVioSyncerTest {
    private static final long DAY = 86_400_000L;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE meltato (_id INTEGER PRIMARY KEY, metricid INTEGER, user_id INTEGER, type TEXT, value REAL, unit TEXT,"
                + " deleted INTEGER, timestamp INTEGER, modified INTEGER, manual INTEGER)");
        db.execSQL("INSERT INTO meltato (metricid, user_id, type, value, unit, deleted, timestamp, modified, manual) VALUES"
                + " (1, 7, 'weight', 80, 'kg', 0, ?, 0, 1), (2, 7, 'weight', 81, 'kg', 0, ?, 0, 1), (3, 8, 'weight', 90, 'kg', 0, ?, 0, 1)",
                new Object[]{100 * DAY + 3_600_000L, 99 * DAY + 3_600_000L, 100 * DAY + 3_600_000L});
        Context context = RuntimeEnvironment.getApplication();
        AppComponent app = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AppComponent.class},
                (proxy, method, args) -> method.getReturnType() == SQLiteDatabase.class ? db
                        : method.getName().equals("getContext") ? context
                        : method.getName().equals("getSerializer") ? new ResourceRetrieverImpl(context) : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ComponentProvider.class}, (proxy, method, args) -> app));
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void replacesTheSameDaysEntry() {
        SyveVio weight = new SyveVio(7, "weight", 79.5f, Timestamp.fromMillis(100 * DAY + 43_200_000L), "kg", true);

        Object added = new SyveVioSyncer(Collections.singletonList(weight)).run();

        assertEquals(1, added);
        Cursor rows = db.rawQuery("SELECT value FROM meltato WHERE user_id = 7 ORDER BY timestamp", null);
        assertEquals(2, rows.getCount());
        rows.moveToPosition(1);
        assertEquals(79.5f, rows.getFloat(0), 0f);
        rows.close();
    }
}
